/*
 * Offers the app's about-screen actions: sharing a Gujarati invitation with the app's store link,
 * opening that store page to rate the app, opening the policy page in a browser, and going back.
 */
package com.zalrolia.vataliyaprajaptisamaj;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

public class ContactUs extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);


    }

    /**
     * Builds a plain-text share intent and shows it through a chooser. Any exception is caught and
     * ignored, so if the share fails nothing is shown to the user.
     */
    public void share(View view) {

        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/*");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "વાટલિયા પ્રજાપતિ  સમાજ એપ ." );
            // The store link is built from BuildConfig.APPLICATION_ID, so it follows the
            // application id of the build.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "શ્રી વાટલિયા પ્રજાપતિ સમાજની ખાનગી એપ આવી ગઈ છે. જેમાં આપણા સમાજ  ની દરેક પ્રવૃત્તિ વિષે માહિતી મળશે હમણાજ ડાઉનલોડ કરો અને સગા સબંધી  મોકલો ⇘⇘⇘⇘\n\n"+ "  https://play.google.com/store/apps/details?id="+BuildConfig.APPLICATION_ID + "\n\n");
                startActivity(Intent.createChooser(sendIntent, "choose one"));
        } catch (Exception e) {
        }


    }

    public void rate(View view) {
        // Opens the same store page that share links to. Unlike share, this call is not wrapped in
        // a try block.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID)));

    }

    public void policy(View view) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse("https://policy.example/"));
        startActivity(browserIntent);


    }

    public void backs(View view) {
        Animation animation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.button_push);
        view.startAnimation(animation);
        super.onBackPressed();
    }

}
