/*
 * Shows the chat panel's action grid, one cell per label string in listData. Each known label is
 * mapped to a built-in icon in onBindViewHolder. A tap hands the label itself, not its position,
 * to the OnItemClickListener set through setOnItemClickListener, so the receiver dispatches on the
 * label text.
 */
package com.pribero.shouhulife.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribero.shouhulife.R;

import java.util.List;

public class ChatGridAdapter extends RecyclerView.Adapter<ChatGridAdapter.viewHolder> {
    private List<String> listData;
    private Activity context;
    private boolean isVip;

    public ChatGridAdapter(Activity context, List<String> listData, boolean isVip) {

        this.listData = listData;
        this.context = context;
        this.isVip = isVip;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        viewHolder holder = new viewHolder(View.inflate(parent.getContext(), R.layout.chat_other_grid_item, null));
        return holder;
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(viewHolder holder, final int position) {
        // Labels must match the case strings exactly, so renaming a label requires changing both
        // the data and this switch.
        String data = listData.get(position);


        // Any other label, including an empty or null one, skips the switch and leaves the
        // ImageView as it already is.
        if (!TextUtils.isEmpty(data))
            switch (data) {

                case "相册":
                    holder.name.setImageResource(R.mipmap.icon_chat_photo);
                    break;
                case "视频通话":
                    holder.name.setImageResource(R.mipmap.icon_chat_video);
                    break;
                case "位置":
                    holder.name.setImageResource(R.mipmap.ic_location);
                    break;
                case "红包":
                    holder.name.setImageResource(R.mipmap.ic_redpacket);
                    break;
                case "拍摄":
                    holder.name.setImageResource(R.mipmap.ic_camera);
                    break;
                case "礼物":
                    holder.name.setImageResource(R.mipmap.icon_videopage_liwu);
                    break;
                case "私密照片":
                    holder.name.setImageResource(R.mipmap.ic_photo_private);
                    break;
                case "私密视频":
                    holder.name.setImageResource(R.mipmap.dzlt_dbcd_sp_private);
                    break;
            }

        // Looks up the label again at click time using the position fixed at bind time, so the
        // list should not change without a rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(listData.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        ImageView name;

        public viewHolder(View itemView) {
            super(itemView);
            name = ((ImageView) itemView.findViewById(R.id.grid_text));
        }
    }

    /**
     * Set after construction. A tap before any listener is set does nothing.
     */
    public interface OnItemClickListener {
        void onClick(String item);
    }
}
