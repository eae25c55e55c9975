/*
 * Binds a list of Trustydata records to contact rows that show photo, name, designation and mobile
 * number, with buttons to message or dial that number. onCreateViewHolder inflates the one row
 * layout, onBindViewHolder fills it and attaches both click handlers, and getItemCount follows the
 * list size. The list is held by reference, so changes to it appear only after the adapter is
 * notified.
 */
package com.zalrolia.vataliyaprajaptisamaj.Samuhlagn;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolia.vataliyaprajaptisamaj.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class MyTrustyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<Trustydata> trustyList;
    private Context context;
    String c, type;
    public static String category = "";
    private static final int NATIVE_AD = 1;


    public MyTrustyAdapter(Context context, ArrayList<Trustydata> trustyList) {
        this.trustyList = trustyList;
        this.context = context;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recylceitemcontactlist, viewGroup, false);
        return new MyViewHolder(itemView);

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        MyViewHolder viewHolder = (MyViewHolder) holder;

        // Placeholder and error both show the loading drawable, and DiskCacheStrategy.ALL keeps
        // both source and resized copies on disk, so rows scrolled back into view reload from
        // cache.
        String dp = trustyList.get(position).getDp();
        Glide.with(context)
                .load(dp.toString())
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.photo);

        // Each getter result is dereferenced with toString(), so a null name, designation or
        // mobile throws here.
        String name = trustyList.get(position).getName().toString();

        viewHolder.txtName.setText(name);

        String designation = trustyList.get(position).getDesignation().toString();
        viewHolder.txtdesigna.setText(designation);

        String mob = trustyList.get(position).getMobile().toString();
        viewHolder.mobilenumber.setText(mob);

        // Listeners are set again on every bind, so a recycled holder always acts on the number
        // captured in mob for the row it now shows.
        viewHolder.msgme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // The number and the fixed message are joined into the query string.
                    // ACTION_VIEW lets WhatsApp or a browser open it; if no app can, startActivity
                    // throws and the catch only logs it.
                    String url = "http://api.whatsapp.com/send?phone=" + mob + "&text=" + "હું તમારો સંપર્ક કરવા માંગુ છું";
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    context.startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        viewHolder.callme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed and the user still places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + mob));
                context.startActivity(intent);
            }
        });

    }
    @Override
    public int getItemCount() {
        return trustyList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Every row has the same view type, so onCreateViewHolder ignores viewType.
        return 0;

    }

    private static class MyViewHolder extends RecyclerView.ViewHolder  {

        TextView txtName, txtdesigna, mobilenumber;
        CardView cardCategory;
        ImageView photo;
        RelativeLayout msgme, callme;

        MyViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtCategory);
            txtdesigna = itemView.findViewById(R.id.txtdesigna);
            mobilenumber = itemView.findViewById(R.id.mobilenumber);
            cardCategory = itemView.findViewById(R.id.cardCategory);
            photo = itemView.findViewById(R.id.aa);
            msgme = itemView.findViewById(R.id.sendmsg);
            callme = itemView.findViewById(R.id.callme);

        }
    }
}
