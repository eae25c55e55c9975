/*
 * Shows announcements in five lists: a combined list plus one list each for avsan, shardhanjali,
 * business and wishesh. The source data lives in MainActivity's static lists. onCreate first
 * rebuilds the combined list from the four category lists, then attaches an adapter to each
 * RecyclerView. Finally it wires five header views, and a tap on any of them shows exactly one
 * list and hides the other four. The activity is also the click callback for every adapter, but
 * its handler is empty.
 */
package com.zalrolia.vataliyaprajaptisamaj;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class JaheratEventActivity extends AppCompatActivity implements InterFace.OnClickData {

    /**
     * These are fields rather than locals because every header click listener has to toggle the
     * visibility of all five views.
     */
    RecyclerView recycletamam,avsanrecylce,recycleshrdhanjali,recyclebusiness,recyclewishesh;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jaherat_event);


        // Removing a list's own elements empties it. The static combined list is cleared before
        // being filled, so coming back to this screen does not add every entry a second time.
        MainActivity.tamamlist.removeAll(MainActivity.tamamlist);
        // The order of the addAll calls sets the combined order. For example, with 2 avsan, 3
        // shardhanjali, 1 business and 0 wishesh entries, positions 0-1 are avsan, 2-4 are
        // shardhanjali and 5 is business, giving 6 in all.
        MainActivity.tamamlist.addAll(MainActivity.avsanlist);
        MainActivity.tamamlist.addAll(MainActivity.jaheratshardhanjalilist);
        MainActivity.tamamlist.addAll(MainActivity.businessadslist);
        MainActivity.tamamlist.addAll(MainActivity.wisheshlist);


        recycletamam=findViewById(R.id.recycletamam);
        LinearLayoutManager tamam = new LinearLayoutManager(this);
        DividerItemDecoration dividertamam = new DividerItemDecoration(recycletamam.getContext(), tamam.getOrientation());
        recycletamam.addItemDecoration(dividertamam);
        // The combined, avsan and shardhanjali lists use ShadhanjaliAdapter. The business and
        // wishesh lists use BusinesAdapter.
        ShadhanjaliAdapter adaptertamam=new ShadhanjaliAdapter(JaheratEventActivity.this,MainActivity.tamamlist,this);
        recycletamam.setAdapter(adaptertamam);
        recycletamam.setLayoutManager(tamam);

        avsanrecylce=findViewById(R.id.avsanrecylce);
        LinearLayoutManager avsan = new LinearLayoutManager(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(avsanrecylce.getContext(), avsan.getOrientation());
        avsanrecylce.addItemDecoration(dividerItemDecoration);
        // Each adapter gets the static list object itself, so it shows what that list holds at
        // bind time.
        ShadhanjaliAdapter adapter=new ShadhanjaliAdapter(JaheratEventActivity.this,MainActivity.avsanlist,this);
        avsanrecylce.setAdapter(adapter);
        avsanrecylce.setLayoutManager(avsan);

        recycleshrdhanjali=findViewById(R.id.recycleshrdhanjali);
        LinearLayoutManager shradhanjali = new LinearLayoutManager(this);
        DividerItemDecoration dividershradhanjali = new DividerItemDecoration(recycleshrdhanjali.getContext(), shradhanjali.getOrientation());
        recycleshrdhanjali.addItemDecoration(dividershradhanjali);
        ShadhanjaliAdapter adaptershradhanjali=new ShadhanjaliAdapter(JaheratEventActivity.this,MainActivity.jaheratshardhanjalilist,this);
        recycleshrdhanjali.setAdapter(adaptershradhanjali);
        recycleshrdhanjali.setLayoutManager(shradhanjali);

        recyclebusiness=findViewById(R.id.recyclebusiness);
        LinearLayoutManager business = new LinearLayoutManager(this);
        DividerItemDecoration dividerbusiness = new DividerItemDecoration(recyclebusiness.getContext(), business.getOrientation());
        recyclebusiness.addItemDecoration(dividerbusiness);
        // BusinesAdapter treats every string in the list as an image source for Glide.
        BusinesAdapter businessAdapter=new BusinesAdapter(JaheratEventActivity.this,MainActivity.businessadslist,this);
        recyclebusiness.setAdapter(businessAdapter);
        recyclebusiness.setLayoutManager(business);

        recyclewishesh=findViewById(R.id.recyclewishesh);
        LinearLayoutManager wishesh = new LinearLayoutManager(this);
        DividerItemDecoration dividerwishesh = new DividerItemDecoration(recyclewishesh.getContext(), wishesh.getOrientation());
        recyclewishesh.addItemDecoration(dividerwishesh);
        BusinesAdapter adapterwishesh=new BusinesAdapter(JaheratEventActivity.this,MainActivity.wisheshlist,this);
        recyclewishesh.setAdapter(adapterwishesh);
        recyclewishesh.setLayoutManager(wishesh);





        // Which list shows first is set by the layout, not here. Each of the five listeners below
        // sets one list to VISIBLE and the other four to GONE.
        RelativeLayout totalevent=findViewById(R.id.tamamrelative);
        totalevent.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.button_push);
                view.startAnimation(animation);
                recycletamam.setVisibility(View.VISIBLE);
                avsanrecylce.setVisibility(View.GONE);
                recycleshrdhanjali.setVisibility(View.GONE);
                recyclebusiness.setVisibility(View.GONE);
                recyclewishesh.setVisibility(View.GONE);

            }
        });

        RelativeLayout avsannodh=findViewById(R.id.avsannodh);
        avsannodh.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.button_push);
                view.startAnimation(animation);
                avsanrecylce.setVisibility(View.VISIBLE);
                recycletamam.setVisibility(View.GONE);
                recycleshrdhanjali.setVisibility(View.GONE);
                recyclebusiness.setVisibility(View.GONE);
                recyclewishesh.setVisibility(View.GONE);

            }
        });

        RelativeLayout shardhanjalirelative=findViewById(R.id.shadhanjalirelative);
        shardhanjalirelative.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.button_push);
                view.startAnimation(animation);
                recycleshrdhanjali.setVisibility(View.VISIBLE);
                recycletamam.setVisibility(View.GONE);
                recyclebusiness.setVisibility(View.GONE);
                recyclewishesh.setVisibility(View.GONE);
                avsanrecylce.setVisibility(View.GONE);

            }
        });


        RelativeLayout businessrelative=findViewById(R.id.businesrelative);
        businessrelative.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.button_push);
                view.startAnimation(animation);
                recycletamam.setVisibility(View.GONE);
                recycleshrdhanjali.setVisibility(View.GONE);
                recyclebusiness.setVisibility(View.VISIBLE);
                recyclewishesh.setVisibility(View.GONE);
                avsanrecylce.setVisibility(View.GONE);

            }
        });


        RelativeLayout wisheshrelative=findViewById(R.id.wishrelative);
        wisheshrelative.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.button_push);
                view.startAnimation(animation);
                recycletamam.setVisibility(View.GONE);
                recycleshrdhanjali.setVisibility(View.GONE);
                recyclebusiness.setVisibility(View.GONE);
                recyclewishesh.setVisibility(View.VISIBLE);
                avsanrecylce.setVisibility(View.GONE);

            }
        });

    }


    /**
     * Back navigation starts at once, without waiting for the push animation to end.
     */
    public void backs(View view) {
        Animation animation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.button_push);
        view.startAnimation(animation);
        super.onBackPressed();
    }

    /**
     * Every adapter on this screen reports taps here. The body is empty, so tapping any item in
     * any of the five lists has no effect.
     */
    @Override
    public void OnClickData(int position) {

    }
}
