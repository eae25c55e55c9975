/*
 * Fills a RecyclerView with one image per string in the supplied list, loading each string through
 * Glide as the image source. Taps are reported back to the caller only as the item's position,
 * through the OnClickData callback, so the caller must look the item up in its own copy of the
 * list.
 */
package com.zalrolia.vataliyaprajaptisamaj;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class BusinesAdapter extends RecyclerView.Adapter<BusinesAdapter.List_Holder> {
    Activity activity;
    InterFace.OnClickData onClickData;
    /**
     * The empty list created here is always replaced by the constructor's argument, so the adapter
     * works on the caller's own list and sees its changes.
     */
    ArrayList<String> Array_List=new ArrayList<>();
    public class List_Holder extends RecyclerView.ViewHolder {
        public ImageView imgSong;

        public List_Holder(View view) {
            super(view);
            this.imgSong = view.findViewById(R.id.imgSong);
        }
    }



    public BusinesAdapter(Activity activity, ArrayList<String> arrayList, InterFace.OnClickData onClickData) {
        this.activity = activity;
        // A null list would make getItemCount throw when the RecyclerView first asks for the size.
        this.Array_List = arrayList;
        this.onClickData = onClickData;
    }

    @Override
    public List_Holder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with a null parent means the item layout's root layout_width and layout_height
        // are not applied.
        return new List_Holder(LayoutInflater.from(this.activity).inflate(R.layout.shardhanjaliadapteritem, null));
    }

    @Override
    public void onBindViewHolder(List_Holder list_Holder, final int position) {

        // The same drawable serves as placeholder and error image, so a failed load looks the same
        // as one still in progress.
        Glide.with(this.activity).load(this.Array_List.get(position)).placeholder(R.drawable.loading).error(R.drawable.loading).diskCacheStrategy(DiskCacheStrategy.ALL).into(list_Holder.imgSong);
        list_Holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The position captured here is the one from bind time, not read again when the
                // tap happens.
                BusinesAdapter.this.onClickData.OnClickData(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.Array_List.size();
    }
}
