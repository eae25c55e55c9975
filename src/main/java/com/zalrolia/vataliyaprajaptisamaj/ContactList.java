/*
 * Shows the shared MainActivity.iteminfo list as a vertical, divided list using MyTrustyAdapter,
 * and offers a back action with a push animation.
 */
package com.zalrolia.vataliyaprajaptisamaj;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolia.vataliyaprajaptisamaj.Samuhlagn.MyTrustyAdapter;

public class ContactList extends AppCompatActivity {
   private RecyclerView contactrecycle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_list);


        contactrecycle=findViewById(R.id.recycleviewcontactlist);

        LinearLayoutManager recyclemanager = new LinearLayoutManager(this);
        // The divider takes its orientation from the layout manager, which is vertical by default,
        // so lines fall between rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(contactrecycle.getContext(), recyclemanager.getOrientation());
        contactrecycle.addItemDecoration(dividerItemDecoration);
        // The adapter reads the static list as MainActivity left it, so this screen shows whatever
        // that list holds when it opens.
        MyTrustyAdapter myContactAdapter=new MyTrustyAdapter(ContactList.this,MainActivity.iteminfo);
        contactrecycle.setAdapter(myContactAdapter);
        contactrecycle.setLayoutManager(recyclemanager);





    }

    /**
     * The push animation is started, and back navigation follows at once without waiting for the
     * animation to finish.
     */
    public void backs(View view) {
        Animation animation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.button_push);
        view.startAnimation(animation);
        super.onBackPressed();
    }
}
