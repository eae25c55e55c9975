package com.zalrolia.vataliyaprajaptisamaj;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrolia.vataliyaprajaptisamaj.Samuhlagn.DashboardSamuhlagan;
import com.zalrolia.vataliyaprajaptisamaj.Samuhlagn.Kariyavrlist;
import com.zalrolia.vataliyaprajaptisamaj.Samuhlagn.Trustydata;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The home screen. Loads the shared lists that the other screens show, then opens them.
 */
public class MainActivity extends AppCompatActivity {
    ProgressDialog pDialog;
    public static ArrayList<Trustydata> iteminfo = new ArrayList<>();
    public static ArrayList<String> tamamlist = new ArrayList<>();
    public static ArrayList<String> avsanlist = new ArrayList<>();
    public static ArrayList<String> jaheratshardhanjalilist = new ArrayList<>();
    public static ArrayList<String> businessadslist = new ArrayList<>();
    public static ArrayList<String> wisheshlist = new ArrayList<>();
    public static ArrayList<String> samajiklist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        new GetLists().execute();
    }

    public void contacts(View view) {
        open(view, new Intent(MainActivity.this, ContactList.class));
    }

    public void jaherat(View view) {
        open(view, new Intent(MainActivity.this, JaheratEventActivity.class));
    }

    public void samajik(View view) {
        open(view, new Intent(MainActivity.this, Kariyavrlist.class).putExtra("from", 3));
    }

    public void contactus(View view) {
        open(view, new Intent(MainActivity.this, ContactUs.class));
    }

    public void samuhlagan(View view) {
        open(view, new Intent(MainActivity.this, DashboardSamuhlagan.class));
    }

    private void open(View view, Intent intent) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        startActivity(intent);
    }

    private class GetLists extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(MainActivity.this);
            pDialog.setMessage("લિસ્ટ પ્રાપ્ત થાય છે...!");
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected Boolean doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();
            String[] folders = {APIHelper.avsan, APIHelper.shardhanjalijaherat, APIHelper.business, APIHelper.wishesh, APIHelper.samajik};
            List<ArrayList<String>> lists = Arrays.asList(avsanlist, jaheratshardhanjalilist, businessadslist, wisheshlist, samajiklist);
            boolean loaded = true;
            for (int k = 0; k < folders.length; k++) {
                lists.get(k).removeAll(lists.get(k));
                JSONArray jsonArray = getarray(sh, APIHelper.API_URL + folders[k]);
                loaded &= jsonArray != null;
                for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                    lists.get(k).add(jsonArray.optString(i));
                }
            }
            iteminfo.removeAll(iteminfo);
            JSONArray jsonArray = getarray(sh, APIHelper.domainbase);
            loaded &= jsonArray != null;
            try {
                for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    iteminfo.add(new Trustydata(jsonObject.getString("name"), jsonObject.getString("designation"), jsonObject.getString("mobile"), jsonObject.getString("dp")));
                }
            } catch (JSONException e) {
                Log.e("TAG", "Json parsing error: " + e.getMessage());
                return false;
            }
            return loaded;
        }

        private JSONArray getarray(HttpHandler sh, String url) {
            String jsonStr = sh.makeServiceCall(url);
            try {
                return jsonStr != null ? new JSONArray(jsonStr) : null;
            } catch (JSONException e) {
                Log.e("TAG", "Json parsing error: " + e.getMessage());
                return null;
            }
        }

        @Override
        protected void onPostExecute(Boolean loaded) {
            pDialog.dismiss();
            if (!loaded) {
                Toast.makeText(getApplicationContext(), "No Data Available.", Toast.LENGTH_LONG).show();
            }
        }
    }
}
