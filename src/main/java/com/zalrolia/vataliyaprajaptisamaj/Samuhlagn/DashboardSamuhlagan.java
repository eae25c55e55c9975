/*
 * Screen whose buttons load one of several lists from the server and then open the screen that
 * shows it, or download a PDF form. Two buttons set type to a letter and run gettrustys, which
 * fetches member records over OkHttp, keeps those whose type matches, and opens TrustyList. Three
 * buttons set counting to 0, 1 or 2 and run Getkariyavarvarghodiya, which fetches an array of
 * image URLs into the matching static list and opens Kariyavrlist with that number as "from". The
 * lists are static, so they outlive this activity instance, and pDialog is shared: whoever shows
 * it relies on a task's onPostExecute to dismiss it.
 */
package com.zalrolia.vataliyaprajaptisamaj.Samuhlagn;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrolia.vataliyaprajaptisamaj.Global_Class;
import com.zalrolia.vataliyaprajaptisamaj.HttpHandler;
import com.zalrolia.vataliyaprajaptisamaj.R;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashboardSamuhlagan extends AppCompatActivity {
    /**
     * Created fresh by each button handler or task setup and dismissed in onPostExecute.
     */
    ProgressDialog pDialog;
    /**
     * Letter matched, ignoring case, against each record's type field in gettrustys.
     */
    String type = "";
    /**
     * Picks both the server folder and the target list: 0, 1 or 2.
     */
    int counting=0;
    /**
     * Refilled on each member-list fetch.
     */
    public static ArrayList<Trustydata> trustyinfo = new ArrayList<>();
    public static ArrayList<String> kariyavarlist = new ArrayList<>();
    public static ArrayList<String> varghodiyalist = new ArrayList<>();
    public static ArrayList<String> dataolist = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_samuhlagan);

    }

    /**
     * Plays the press animation, then behaves like the system back key.
     */
    public void backs(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        super.onBackPressed();
    }

    /**
     * Selects records of type "t" before starting the fetch.
     */
    public void kalyantrust(View view) {
        this.type = "t";
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        new gettrusty().gettrusty(this);
    }

    /**
     * Same fetch as kalyantrust but keeps records of type "k".
     */
    public void samuhkarobari(View view) {
        this.type = "k";
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        new gettrusty().gettrusty(this);
    }

    public void purava(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        startActivity(new Intent(DashboardSamuhlagan.this,FormDetails.class));
    }

    /**
     * Records the calling context and starts a new gettrustys; a new task is needed on every tap
     * because an AsyncTask runs only once.
     */
    private class gettrusty {
        Context mContext;

        public void gettrusty(Context mContext) {
            this.mContext = mContext;
            new gettrustys().execute();
        }
    }

    private class gettrustys extends AsyncTask<String, Void, String> {
        private String ou_response;
        @Override
        protected void onPreExecute() {
            // Empties the shared list and then points the field at a new one, so a second tap does
            // not append to the first result.
            trustyinfo.removeAll(trustyinfo);
            trustyinfo = new ArrayList<>();
            pDialog = new ProgressDialog(DashboardSamuhlagan.this);
            pDialog.setMessage("લિસ્ટ પ્રાપ્ત થાય છે...!");
            pDialog.setCancelable(false);
            pDialog.show();
        }

        /**
         * On a background thread, fetches a JSON array whose objects must each have name,
         * designation, mobile, type and dp, or getString throws, the loop stops and null is
         * returned. Only objects whose type equals this.type ignoring case are added, in server
         * order; for example "T" matches a tap that set "t". Entries added before a failure stay
         * in the list.
         */
        @Override protected String doInBackground(String... params) {
            OkHttpClient client = new OkHttpClient(); Request request = new Request.Builder().url("http://app-server.example/vataliyasamaj/gettrustyandkamiti.php?type=trustyandsamulkamiti&token=YOUR_API_TOKEN").build(); try { Response response = client.newCall(request).execute(); ou_response = response.body().string().trim(); response.body().close(); if (ou_response != null) { JSONArray jsonArray = new JSONArray(ou_response); for (int i = 0; i < jsonArray.length(); i++) { JSONObject jsonObject = jsonArray.getJSONObject(i); String name = jsonObject.getString("name"); String designation = jsonObject.getString("designation"); String mobile = jsonObject.getString("mobile"); String type = jsonObject.getString("type"); String dp = jsonObject.getString("dp"); if (type.equalsIgnoreCase(DashboardSamuhlagan.this.type)) { trustyinfo.add(new Trustydata(name, designation, mobile, dp)); } } } } catch (IOException | JSONException e) { e.printStackTrace(); ou_response = null; } return ou_response;
        }

        @Override
        protected void onPostExecute(String res) {
            pDialog.dismiss();
            // A failure only adds a toast; TrustyList still opens, with an empty or partly filled
            // list.
            if (res == null)
                Toast.makeText(DashboardSamuhlagan.this, "No Data Available.", Toast.LENGTH_LONG).show();
            Intent intent=new Intent(DashboardSamuhlagan.this,TrustyList.class);
            startActivity(intent);
        }
    }

    /**
     * Shows the dialog before the task starts; the task's onPostExecute dismisses it. All three
     * lists are cleared so that only the one picked by counting = 1 holds data.
     */
    public void varghodiya(View view) {
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("વરઘોડિયા લિસ્ટ પ્રાપ્ત થાય છે..!");
        pDialog.setCancelable(false);
        pDialog.show();
        varghodiyalist.removeAll(varghodiyalist);
        kariyavarlist.removeAll(kariyavarlist);
        dataolist.removeAll(dataolist);
        counting=1;
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        new Getkariyavarvarghodiya().execute();
    }
    /**
     * Background fetch shared by the three image-list buttons; counting must be set before execute
     * because both doInBackground and onPostExecute read it.
     */
    private class Getkariyavarvarghodiya extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();
            // Making a request to url and getting response
            String url;
            // Any value other than 0, 1 or 2 leaves url null, which falls through to the "No Data
            // Available." branch.
            if (counting==0){
                url = "http://app-server.example/vataliyasamaj/wallpaper.php?foldername=kariyavar";
            }else if (counting==1){
                url = "http://app-server.example/vataliyasamaj/wallpaper.php?foldername=varghoiyaa";
            }else if (counting==2){
                url = "http://app-server.example/vataliyasamaj/wallpaper.php?foldername=datao";
            }
            else
                url = null;
            String jsonStr = url != null ? sh.makeServiceCall(url) : null;

            if (jsonStr != null) {
                try {
                    JSONArray jsonArray=new JSONArray(jsonStr);

                    // Each array element is taken as a URL string and appended to the list for
                    // counting; for example ["a.jpg","b.jpg"] with counting 2 leaves dataolist
                    // with two entries.
                    for (int i=0;i<jsonArray.length();i++) {
                        String url1 = jsonArray.getString(i);
                        if (counting==0) {
                            kariyavarlist.add(url1);
                        }else if (counting==1) {
                            varghodiyalist.add(url1);
                        }else if (counting==2){
                            dataolist.add(url1);
                        }
                    }
                } catch (final JSONException e) {
                    Log.e("TAG", "Json parsing error: " + e.getMessage());
                    // doInBackground runs off the main thread, so the toast is posted to the UI
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(),
                                    "No Data Available." + e.getMessage(),
                                    Toast.LENGTH_LONG)
                                    .show();
                        }
                    });
                }

            } else {
                Log.e("TAG", "Couldn't get json from server.");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(),
                                "No Data Available.",
                                Toast.LENGTH_LONG)
                                .show();
                    }
                });
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // dismissing progress dialog
            pDialog.dismiss();
            // Opens Kariyavrlist even after an error; "from" tells it which of the three lists was
            // filled.
            Intent intent=new Intent(DashboardSamuhlagan.this,Kariyavrlist.class);
            if (counting==0) {
                intent.putExtra("from", 0);
            }else if (counting==1) {
                intent.putExtra("from", 1);
                // counting goes back to 0 after list 1 or 2.
                counting=0;
            }else if (counting==2){
                intent.putExtra("from", 2);
                counting=0;
            }
            startActivity(intent);
        }
    }

    public void kariyavar(View view) {
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("કરિયાવર લિસ્ટ પ્રાપ્ત થાય છે..!");
        pDialog.setCancelable(false);
        pDialog.show();
        varghodiyalist.removeAll(varghodiyalist);
        kariyavarlist.removeAll(kariyavarlist);
        dataolist.removeAll(dataolist);
        counting=0;
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        new Getkariyavarvarghodiya().execute();
    }

    public void datshree(View view) {
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("દાતાશ્રીઓ લિસ્ટ પ્રાપ્ત થાય છે..!");
        pDialog.setCancelable(false);
        pDialog.show();
        varghodiyalist.removeAll(varghodiyalist);
        kariyavarlist.removeAll(kariyavarlist);
        dataolist.removeAll(dataolist);
        counting=2;
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        new Getkariyavarvarghodiya().execute();
    }

    /**
     * When Global_Class.checkAndRequestPermissions returns false the method stops, and the user
     * has to tap again to start the download.
     */
    public void  formdown(View v){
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
        // Saves into a subfolder of the public Downloads directory under a fixed file name.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"સમુહ લગ્ન/ફોર્મ_ડાઉનલોડ");
        DownloadManager manager= (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        final long id = manager.enqueue(request);
        final Handler handler = new Handler();
        // Checks the status once, 5000 ms after enqueueing; a slower download gets no toast, only
        // the completion notification set above.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Tells of the download only if the download manager has completed it by then.
                Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id));
                if (cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL)
                    Toast.makeText(DashboardSamuhlagan.this, "ફોર્મ ડાઉનલોડ થઈ ગયું છે", Toast.LENGTH_SHORT).show();
                cursor.close();
            }
        }, 5000);
    }
}
