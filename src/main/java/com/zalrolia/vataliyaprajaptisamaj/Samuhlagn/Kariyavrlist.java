/*
 * Shows one of four shared image lists in a vertical RecyclerView with dividers and opens the
 * tapped item full screen. onCreate picks the list from the "from" Intent extra, sorts it in
 * place, gives it to a KariyavarAdapter with this activity as click callback, and sets the
 * matching heading. OnClickData then reads the same static list by position and sends that item to
 * ZoomImageAct as "uris", so both steps rely on fromcount keeping the value onCreate gave it.
 */
package com.zalrolia.vataliyaprajaptisamaj.Samuhlagn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolia.vataliyaprajaptisamaj.InterFace;
import com.zalrolia.vataliyaprajaptisamaj.MainActivity;
import com.zalrolia.vataliyaprajaptisamaj.R;

import java.util.Collections;

public class Kariyavrlist extends AppCompatActivity implements InterFace.OnClickData {

    RecyclerView recyclelist;
    TextView head;

    // Selects which list is shown: 0 kariyavar, 1 varghodiya, 2 datao, 3 samajik
    int fromcount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kariyavarlist);

        Intent in = getIntent();
        // A missing extra falls back to 0. Any value outside 0 to 3 matches no branch below, so
        // the list gets no adapter and the heading keeps its layout text.
        fromcount = in.getIntExtra("from", 0);



        recyclelist = findViewById(R.id.recycleshrdhanjali);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(this,
                        layoutManager.getOrientation());
        recyclelist.addItemDecoration(dividerItemDecoration);

        head = findViewById(R.id.head);

        if (fromcount == 0){

            // Sorting changes the shared static list itself, so every other reader of it sees the
            // new order; the other three branches do the same to their lists.
            Collections.sort(DashboardSamuhlagan.kariyavarlist);
            KariyavarAdapter kariyavarAdapter = new KariyavarAdapter(this, DashboardSamuhlagan.kariyavarlist,this);
            recyclelist.setAdapter(kariyavarAdapter);
            recyclelist.setLayoutManager(layoutManager);

            head.setText("કરિયાવર ની યાદી");
        }
        else if (fromcount == 1){

            Collections.sort(DashboardSamuhlagan.varghodiyalist);
            KariyavarAdapter kariyavarAdapter = new KariyavarAdapter(this, DashboardSamuhlagan.varghodiyalist,this);
            recyclelist.setAdapter(kariyavarAdapter);
            recyclelist.setLayoutManager(layoutManager);

            head.setText("વરઘોડિયા ની યાદી");
        }
        else if (fromcount == 2){

            Collections.sort(DashboardSamuhlagan.dataolist);
            KariyavarAdapter kariyavarAdapter = new KariyavarAdapter(this, DashboardSamuhlagan.dataolist,this);
            recyclelist.setAdapter(kariyavarAdapter);
            recyclelist.setLayoutManager(layoutManager);

            head.setText("દાતાશ્રીઓ ની યાદી");
        }
        else if (fromcount == 3){

            Collections.sort(MainActivity.samajiklist);
            KariyavarAdapter kariyavarAdapter = new KariyavarAdapter(this, MainActivity.samajiklist,this);
            recyclelist.setAdapter(kariyavarAdapter);
            recyclelist.setLayoutManager(layoutManager);

            head.setText("સામાજિક પ્રવૃતિઓ");
        }

    }


    /**
     * Starts the push animation on the tapped view and goes back at once, without waiting for the
     * animation to end.
     */
    public void backs(View view) {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
        view.startAnimation(animation);
        super.onBackPressed();
    }

    @Override
    public void OnClickData(int pos) {
        // Each branch reads the list that onCreate sorted and gave the adapter, so pos refers to
        // the row as shown. If fromcount matched no list, the Intent starts without a "uris"
        // extra.
        Intent in = new Intent(Kariyavrlist.this, ZoomImageAct.class);
        if (fromcount == 0){
            in.putExtra("uris", DashboardSamuhlagan.kariyavarlist.get(pos));

        }
        else if (fromcount == 1){
            in.putExtra("uris", DashboardSamuhlagan.varghodiyalist.get(pos));

        }
        else if (fromcount == 2){
            in.putExtra("uris", DashboardSamuhlagan.dataolist.get(pos));

        }
        else if (fromcount == 3){
            in.putExtra("uris", MainActivity.samajiklist.get(pos));

        }
        startActivity(in);

    }
}
