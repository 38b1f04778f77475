/*
 * Shows chosen photos for a new post as a grid followed by one add tile. Photos take positions
 * below list.size(), and the tile takes the final position. Every tap, photo or tile, goes to
 * OnItemClickListener with its position, so the receiver compares it with the list size to tell
 * them apart.
 */
package com.pribero.shouhulife.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.util.ImageUtils;

import java.util.List;

public class DeliverPhotoAdapter extends RecyclerView.Adapter<DeliverPhotoAdapter.MyViewHolder> {

    private List<String> list;
    private Activity activity;
    private OnItemClickListener onItemClickLishener;

    public DeliverPhotoAdapter(List<String> list, Activity activity, OnItemClickListener onItemClickLishener) {
        this.list = list;
        this.activity = activity;
        this.onItemClickLishener = onItemClickLishener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(View.inflate(activity, R.layout.item_deliver_pictrue, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Photos are cropped to fill the cell. The add icon at 598 is stretched with FIT_XY, so
        // each branch sets its own scale type for recycled views.
        if (position < list.size()) {
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageUtils.loadImage(list.get(position), holder.imageView);
        } else {
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.imageView.setImageResource(R.mipmap.ic_image_add);
        }

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickLishener != null) {
                    onItemClickLishener.onItemClick(null, null, position, position);
                }
            }
        });
    }

    /**
     * There is always exactly one add tile and no upper limit. For example, 3 paths give 4 cells,
     * and an empty list gives just the tile.
     */
    @Override
    public int getItemCount() {
        return list.size() + 1;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView = ((ImageView) itemView.findViewById(R.id.deliver_activity_upload_img));
        }
    }

    /**
     * Keeps the list object passed to the constructor and replaces its contents, so the caller's
     * original list changes too.
     */
    public void setList(List<String> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }
}
