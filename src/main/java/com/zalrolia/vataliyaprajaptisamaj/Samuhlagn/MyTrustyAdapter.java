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

/**
 * Binds Trustydata entries to contact rows showing a photo, name, designation and mobile number,
 * with buttons to call and to message on WhatsApp.
 */
public class MyTrustyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<Trustydata> recipeList;
    private Context context;
    String c, type;
    public static String category = "";
    private static final int NATIVE_AD = 1;


    public MyTrustyAdapter(Context context, ArrayList<Trustydata> recipeList) {
        this.recipeList = recipeList;
        this.context = context;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup1, int viewType) {

        View itemView1 = LayoutInflater.from(viewGroup1.getContext()).inflate(R.layout.recylceitemcontactlist, viewGroup1, false);
        return new MyViewHolder1(itemView1);

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        MyViewHolder1 holder1 = (MyViewHolder1) holder;

        // Every field of a Trustydata entry must be non-null, because each one is dereferenced
        // with toString and a null throws NullPointerException.
        String dp = recipeList.get(position).getDp();
        ImageView aa = holder1.aa;
        Glide.with(context)
                .load(dp.toString())
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(aa);

        TextView txtCategory = holder1.txtCategory;
        String name = recipeList.get(position).getName().toString();

        RelativeLayout callme = holder1.callme;
        RelativeLayout msgme = holder1.msgme;


        txtCategory.setText(name);

        String designation = recipeList.get(position).getDesignation().toString();
        holder1.txtdesigna.setText(designation);

        String mob = recipeList.get(position).getMobile().toString();
        // The click listeners below capture this number.
        String finalMob = mob;
        holder1.mobilenumber.setText(mob);

        msgme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // startActivity throws when no app can open the link. The exception is caught
                // here, so the tap then does nothing.
                try {
                    String url = "http://api.whatsapp.com/send?phone=" + finalMob + "&text=" + "હું તમારો સંપર્ક કરવા માંગુ છું";
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    context.startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        callme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only fills in the dialer and places no call. Unlike the message
                // button, it is not wrapped in try/catch.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + finalMob));
                context.startActivity(intent);
            }
        });

    }
    @Override
    public int getItemCount() {
        return recipeList.size();
    }

    @Override
    public int getItemViewType(int position) {

        return 0;

    }

    private static class MyViewHolder1 extends RecyclerView.ViewHolder  {

        TextView txtCategory, txtdesigna, mobilenumber;
        CardView cardCategory;
        ImageView aa;
        RelativeLayout msgme, callme;

        /**
         * Looks up the child views once per holder so that binding does not repeat findViewById.
         */
        MyViewHolder1(View itemView1) {
            super(itemView1);
            txtCategory = itemView1.findViewById(R.id.txtCategory);
            txtdesigna = itemView1.findViewById(R.id.txtdesigna);
            mobilenumber = itemView1.findViewById(R.id.mobilenumber);
            cardCategory = itemView1.findViewById(R.id.cardCategory);
            aa = itemView1.findViewById(R.id.aa);
            msgme = itemView1.findViewById(R.id.sendmsg);
            callme = itemView1.findViewById(R.id.callme);

        }
    }
}
