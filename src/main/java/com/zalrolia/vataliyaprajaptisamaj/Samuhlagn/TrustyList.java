/*
 * Lists trustee contacts by giving the shared DashboardSamuhlagan.trustyinfo list to
 * MyTrustyAdapter in a vertical RecyclerView with dividers; the back control plays a push
 * animation and returns.
 */
package com.zalrolia.vataliyaprajaptisamaj.Samuhlagn;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolia.vataliyaprajaptisamaj.R;

public class TrustyList extends AppCompatActivity {
    private RecyclerView contactrecycle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trussty_list);

        contactrecycle = findViewById(R.id.recycleviewcontactlist);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(this,
                        layoutManager.getOrientation());
        contactrecycle.addItemDecoration(dividerItemDecoration);

        // The list is shown unsorted, in its stored order, and the adapter keeps the reference, so
        // later edits to trustyinfo appear only after the adapter is notified.
        MyTrustyAdapter adapter = new MyTrustyAdapter(this, DashboardSamuhlagan.trustyinfo);
        contactrecycle.setAdapter(adapter);
        contactrecycle.setLayoutManager(layoutManager);
        }

    /**
     * Goes back right after starting the animation, without waiting for it.
     */
    public void backs(View view) {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push);
        view.startAnimation(animation);
        super.onBackPressed();
    }
}
