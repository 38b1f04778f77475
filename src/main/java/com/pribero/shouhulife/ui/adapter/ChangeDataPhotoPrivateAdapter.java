/*
 * Shows private album photos in a grid whose first cell, position 0, is always an add tile, with
 * the photos following at positions 1 and up. onBindViewHolder maps adapter position p to list
 * index p-1, and getItemCount adds one slot for the tile. Taps on any cell go to
 * OnItemClickListener with the adapter position, so the receiver must subtract one to find the
 * photo.
 */
package com.pribero.shouhulife.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.PhotoAlbumPrivate;
import com.pribero.shouhulife.util.ImageUtils;

import java.util.List;

public class ChangeDataPhotoPrivateAdapter extends RecyclerView.Adapter<ChangeDataPhotoPrivateAdapter.MyViewHolder> {

    private List<PhotoAlbumPrivate> list;
    private boolean addEnable = true;
    private OnItemClickListener onItemClickLishener;


    public ChangeDataPhotoPrivateAdapter(List<PhotoAlbumPrivate> list, OnItemClickListener onItemClickLishener) {
        this.list = list;
        this.onItemClickLishener = onItemClickLishener;
        addEnable = true;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(View.inflate(parent.getContext(), R.layout.item_changedatapictrue_private, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Position 0 is the add tile. Position 3, for example, shows list item 2.
        if (position > 0) {
            PhotoAlbumPrivate photoAlbum = list.get(position-1);
            ImageUtils.loadSmallImage(photoAlbum.getPhoto_addr(), holder.uploadimg);

            // Each audit_status branch sets the label to INVISIBLE, so no photo cell shows it
            // whatever the status.
            if (photoAlbum.getAudit_status() == 0) {
                holder.textView.setVisibility(View.INVISIBLE);
            } else if(photoAlbum.getAudit_status() == 1) {
                holder.textView.setVisibility(View.INVISIBLE);
            } else {
                holder.textView.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.uploadimg.setImageResource(R.mipmap.ic_image_add);
            holder.textView.setVisibility(View.INVISIBLE);
        }

        // The add tile also reports through here with position 0. Photo taps report index plus
        // one.
        holder.uploadimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickLishener != null) {
                    onItemClickLishener.onItemClick(null, null, position, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The add cell is always bound at position 0, so every photo needs one extra slot.
        if (addEnable) {
            // addEnable starts true and nothing in this class changes it, so the count is size
            // plus one on both sides of this check. For example, 10 photos give 11 cells.
            if (list.size() >= 10) {
                return list.size() + 1;
            }
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView uploadimg;
        TextView textView;//认证或封面

        public MyViewHolder(View itemView) {
            super(itemView);
            uploadimg = ((ImageView) itemView.findViewById(R.id.deliver_activity_upload_img));
            textView = (TextView) itemView.findViewById(R.id.deliver_certi);
        }
    }

    /**
     * Replaces the list reference and redraws everything. The add tile stays at position 0.
     */
    public void setList(List<PhotoAlbumPrivate> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

}
