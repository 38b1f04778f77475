/*
 * Shows a list of TemplateInfo entries as text cells in a RecyclerView and lets the user pick one
 * at a time. The adapter keeps a reference to the caller's list, and each row's holder writes the
 * selection into the isSelected flags of those same objects. A tap clears every flag, sets the
 * tapped one, rebinds all rows and then reports the choice through OnChooseEffectCallback. Each
 * holder takes the callback when it is created, so set the callback before the RecyclerView builds
 * its rows.
 */
package com.baidu.processor.effectsdk;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.processor.R;
import com.baidu.ugc.editvideo.record.entity.TemplateInfo;

import java.util.List;

public class ChooseEffectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so the isSelected changes made on tap are visible to whoever supplied or
     * later reads this list through getData.
     */
    private List<TemplateInfo> mData;
    private OnChooseEffectCallback mCallback;

    public void setData(List<TemplateInfo> data) {
        mData = data;
    }

    public List<TemplateInfo> getData() {
        return mData;
    }

    public void setOnChooseEffectCallback(OnChooseEffectCallback callback) {
        mCallback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The callback is copied into the holder here, so holders built before
        // setOnChooseEffectCallback keep the old value.
        return new ChooseEffectVH(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.choose_effect_item_layout, parent, false), mCallback);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, which only builds ChooseEffectVH, so this
        // cast matches.
        ChooseEffectVH myHolder = (ChooseEffectVH) holder;
        TemplateInfo meta = mData.get(position);
        myHolder.bindData(meta);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is not called before setData.
        return mData != null ? mData.size() : 0;
    }

    class ChooseEffectVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TemplateInfo mTemplateInfo;
        private OnChooseEffectCallback mCallback;

        public ChooseEffectVH(View itemView, OnChooseEffectCallback callback) {
            super(itemView);
            mCallback = callback;
            itemView.setOnClickListener(this);
        }

        public void bindData(TemplateInfo templateInfo) {
            mTemplateInfo = templateInfo;
            // The label prefers trackConfig.name, then name, then the text "NO". For example, an
            // entry with no trackConfig and an empty name shows "NO".
            if (templateInfo.trackConfig == null) {
                if (TextUtils.isEmpty(mTemplateInfo.name)) {
                    ((TextView) itemView).setText("NO");
                } else {
                    ((TextView) itemView).setText(mTemplateInfo.name);
                }
            } else {
                ((TextView) itemView).setText(templateInfo.trackConfig.name);
            }
            // Both branches set a background because holders are recycled; a reused row would
            // otherwise keep the previous row's highlight.
            if (mTemplateInfo.isSelected) {
                itemView.setBackgroundResource(R.drawable.bg_select_sticker);
            } else {
                itemView.setBackgroundResource(android.R.color.transparent);
            }
        }


        @Override
        public void onClick(View v) {
            // Does nothing until the row is bound and a callback exists.
            if (mTemplateInfo != null && mCallback != null) {
                // Clears the flag on the adapter's whole list so at most one entry stays selected.
                for (TemplateInfo info : mData) {
                    info.isSelected = false;
                }
                mTemplateInfo.isSelected = true;
                // A full refresh is needed so the previously selected row, wherever it is, loses
                // its highlight.
                notifyDataSetChanged();
                mCallback.onChooseEffect(mTemplateInfo);
            }
        }
    }

    public interface OnChooseEffectCallback {
        void onChooseEffect(TemplateInfo templateInfo);
    }
}
