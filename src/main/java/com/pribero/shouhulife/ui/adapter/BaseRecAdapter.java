package com.pribero.shouhulife.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list: subclasses make the holder (onCreateHolder, inflating with
 * getViewByRes) and fill it (onHolder).
 */
public abstract class BaseRecAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private List<T> list;
    private ViewGroup parent;

    public BaseRecAdapter(List<T> list) {
        // A null list becomes an empty one, so getItemCount and binding never see null.
        this.list = list == null ? new ArrayList<T>() : list;
    }

    public abstract void onHolder(VH holder, T bean, int position);

    public abstract VH onCreateHolder();

    /** Inflates a row layout into the list being built. */
    public View getViewByRes(int res) {
        // parent is set only in onCreateViewHolder, so this works only from onCreateHolder.
        // attachToRoot is false, which leaves RecyclerView to add the row.
        return LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored so getViewByRes inflates with the right parent and layout params.
        this.parent = parent;
        return onCreateHolder();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onHolder(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setNewData(List<T> list) {
        this.list = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }
}
