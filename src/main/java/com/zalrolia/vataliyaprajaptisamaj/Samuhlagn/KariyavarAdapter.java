/*
 * RecyclerView adapter that shows one image per URL string, loaded with Glide, and reports taps by
 * list position to an InterFace.OnClickData callback. The list reference passed in is stored, not
 * copied, so the adapter reads the caller's list.
 */
package com.zalrolia.vataliyaprajaptisamaj.Samuhlagn;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrolia.vataliyaprajaptisamaj.InterFace;
import com.zalrolia.vataliyaprajaptisamaj.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class KariyavarAdapter extends RecyclerView.Adapter<KariyavarAdapter.List_Holder> {

    Activity activity;
    ArrayList<String> Array_List=new ArrayList<>();
    InterFace.OnClickData onClickData;

    public KariyavarAdapter(Activity activity, ArrayList<String> Array_list, InterFace.OnClickData onClickData){
        this.activity=activity;
        this.Array_List=Array_list;
        this.onClickData=onClickData;
    }
    @Override
    public List_Holder onCreateViewHolder(ViewGroup parent, int viewType){
        // Inflating with a null parent means the item layout's own root layout params are not
        // applied.
        return new List_Holder(LayoutInflater.from(activity).inflate(R.layout.kariyavaritem, null));
    }
    @Override
    public void onBindViewHolder(final List_Holder holder, final int position){
        // dontTransform shows the image without Glide's scaling transform; the loading drawable
        // covers both the wait and any failure.
        Glide.with(activity).load(Array_List.get(position)).placeholder(R.drawable.loading).dontTransform().error(R.drawable.loading).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imgSong);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position this holder was bound with to the callback.
                onClickData.OnClickData(position);
            }
        });
    }
    @Override
    public int getItemCount(){
        return Array_List.size();
    }

    public class List_Holder extends RecyclerView.ViewHolder{
        public ImageView imgSong;
        public List_Holder(View view){
            super(view);
            imgSong = view.findViewById(R.id.imgSong);
        }
    }
}
