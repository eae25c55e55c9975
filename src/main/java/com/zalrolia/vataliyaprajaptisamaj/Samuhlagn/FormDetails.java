/*
 * Screen that shows one image from the server and lets the user download the same PDF form offered
 * on DashboardSamuhlagan. Glide loads the image on creation with a loading drawable as placeholder
 * and error image. The download button checks permission, enqueues the file with DownloadManager,
 * and after five seconds shows a toast if it has finished by then.
 */
package com.zalrolia.vataliyaprajaptisamaj.Samuhlagn;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrolia.vataliyaprajaptisamaj.Global_Class;
import com.zalrolia.vataliyaprajaptisamaj.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.net.MalformedURLException;
import java.net.URL;

public class FormDetails extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_details);
        ImageView iv=findViewById(R.id.puravo);
        String purava="http://app-server.example/vataliyasamaj/purava/purava.jpg";
        // DiskCacheStrategy.ALL keeps both the downloaded source and the resized result, so
        // reopening the screen can load from disk.
        Glide.with(this).load(purava).placeholder(R.drawable.loading).error(R.drawable.loading).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);
    }

    /**
     * Plays the press animation, then goes back as the system back key would.
     */
    public void backs(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        super.onBackPressed();
    }

    /**
     * Does nothing further when the permission helper returns false, so a second tap is needed
     * once access is granted.
     */
    public void  formdownkaro(View v){
        if (!Global_Class.checkAndRequestPermissions(this))
            return;

        URL url = null;
        try {
            String form="http://app-server.example/vataliyasamaj/forms/lagnform.pdf";
            url = new URL(form);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        final DownloadManager.Request request = new DownloadManager.Request(Uri.parse(""+url));
        request.setTitle("ફોર્મ_ડાઉનલોડ"); request.setMimeType("application/pdf");
        request.allowScanningByMediaScanner();
        request.setAllowedOverMetered(true);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file lands in a subfolder of the public Downloads directory, and a notification is
        // shown when it completes.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"સમુહ લગ્ન/ફોર્મ_ડાઉનલોડ");
        DownloadManager manager= (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        final long id = manager.enqueue(request);
        final Handler handler = new Handler();
        // A single status check 5000 ms after enqueueing; a download still running then gets no
        // toast.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Tells of the download only if the download manager has completed it by then.
                Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id));
                if (cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL)
                    Toast.makeText(FormDetails.this, "ફોર્મ ડાઉનલોડ થઈ ગયું છે", Toast.LENGTH_SHORT).show();
                cursor.close();
            }
        }, 5000);
    }
}
