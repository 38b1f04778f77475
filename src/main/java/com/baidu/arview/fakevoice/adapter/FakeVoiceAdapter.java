/*
 * Shows a copied list of FakeVoiceInfo in a RecyclerView and builds each cell in code as a 50dp
 * icon above a name. The selection is held as an item rather than a position and matched with
 * FakeVoiceInfo.equals, so it survives setData with a new list that contains an equal item.
 * Changing the data or the selection rebinds every row through notifyDataSetChanged. Clicks are
 * only reported; the highlight moves only when the listener calls setSelectFakeVoice.
 */
package com.baidu.arview.fakevoice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.arview.fakevoice.bean.FakeVoiceInfo;
import com.baidu.arview.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The voice changer strip: icon and name per effect, the selected one highlighted.
 */
public class FakeVoiceAdapter extends RecyclerView.Adapter<FakeVoiceAdapter.Holder> {
    public interface OnItemClickListener {
        void onItemClick(View view, int position, FakeVoiceInfo fakeVoiceInfo);
    }

    private final Context mContext;
    /**
     * The adapter keeps its own copy, so later changes to the caller's list do not reach it until
     * setData is called again.
     */
    private final List<FakeVoiceInfo> mData = new ArrayList<>();
    private OnItemClickListener mListener;
    /**
     * Matched by id and effectType, not by identity.
     */
    private FakeVoiceInfo mSelected;

    public FakeVoiceAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<FakeVoiceInfo> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /** Null selects none (the original voice). */
    public void setSelectFakeVoice(FakeVoiceInfo info) {
        mSelected = info;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int size = UIUtils.dip2px(mContext, 50);
        ImageView icon = new ImageView(mContext);
        root.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(mContext);
        name.setGravity(Gravity.CENTER);
        root.addView(name);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(root, icon, name);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final FakeVoiceInfo info = mData.get(position);
        holder.icon.setImageResource(info.iconId);
        holder.name.setText(info.name);
        // When mSelected is null, equals is false for every item, so all names are white.
        holder.name.setTextColor(info.equals(mSelected) ? Color.YELLOW : Color.WHITE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is read at click time because the bound position can be stale
                    // after changes. It can be RecyclerView.NO_POSITION (-1) while the row is
                    // being removed.
                    mListener.onItemClick(v, holder.getAdapterPosition(), info);
                }
            }
        });
    }

    /**
     * Holds the icon and name views so each bind can set them without searching the view tree.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        Holder(View itemView, ImageView icon, TextView name) {
            super(itemView);
            this.icon = icon;
            this.name = name;
        }
    }
}
