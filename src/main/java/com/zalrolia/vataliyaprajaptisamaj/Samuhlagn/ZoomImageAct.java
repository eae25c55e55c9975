/*
 * Displays one image full screen with pinch zoom: the address comes from the "uris" string extra,
 * Glide loads it into the ImageView, and a PhotoViewAttacher supplies zoom and pan gestures.
 */
package com.zalrolia.vataliyaprajaptisamaj.Samuhlagn;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrolia.vataliyaprajaptisamaj.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ZoomImageAct extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoom_image);

        Intent intent = getIntent();
        String uris = intent.getStringExtra("uris");

        ImageView imageView = findViewById(R.id.img);

        // Adds pinch zoom and pan to the ImageView. update() syncs the attacher with the drawable
        // currently set, so it runs again once the loaded image is set.
        PhotoViewAttacher photoAttacher = new PhotoViewAttacher(imageView);

        // dontTransform keeps Glide from scaling or cropping the image, so zooming shows the full
        // loaded detail. The custom target refreshes the attacher each time it sets a resource, so
        // zoom bounds follow the loaded image.
        Glide.with(this)
                .load(uris)
                .placeholder(R.drawable.loading)
                .dontTransform()
                .error(R.drawable.loading)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new DrawableImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Drawable resource) {
                        super.setResource(resource);
                        photoAttacher.update();
                    }
                });

        // Runs once more right after the request starts, matching the attacher to whatever the
        // ImageView holds at that moment, such as the placeholder.
        photoAttacher.update();

    }
}
