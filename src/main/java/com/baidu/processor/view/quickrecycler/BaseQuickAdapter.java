/*
 * A RecyclerView adapter for lists with one row layout: subclasses only fill a row in convert,
 * while the adapter holds the items, inflates rows and routes taps to the click listener. Rows are
 * created as plain BaseViewHolder and cast to K, so K has to be BaseViewHolder itself for the
 * holder to be usable as K.
 */
package com.baidu.processor.view.quickrecycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-layout list adapter: rows are inflated from layoutResId and filled by convert; a row tap
 * goes to the item click listener.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    private final int mLayoutResId;
    /**
     * Never null: both constructors and setNewData replace a null list with an empty one.
     */
    private List<T> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public BaseQuickAdapter(int layoutResId) {
        mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this(layoutResId);
        if (data != null) {
            mData = data;
        }
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    /** Replaces the list (the given list itself is kept). */
    public void setNewData(List<T> data) {
        // The caller's list is used as is, so later changes to it reach the screen only after a
        // notify call.
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void addData(T item) {
        mData.add(item);
        // Only the new last position is notified, so rows already bound are not bound again.
        notifyItemInserted(mData.size() - 1);
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false);
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final K holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind time, since
                // inserts or removals may have moved the row; NO_POSITION, as while the row is
                // being removed, means the tap is ignored.
                int pos = holder.getAdapterPosition();
                if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, pos);
                }
            }
        });
        // getItem returns null for a position outside the list, so convert can receive a null
        // item.
        convert(holder, getItem(position));
    }
}
