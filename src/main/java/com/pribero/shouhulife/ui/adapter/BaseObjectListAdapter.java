/*
 * Base for ListView adapters that hold a list of Basebean subclasses. The count and items come
 * straight from mDatas, item ids are the positions, and setData swaps the list and redraws.
 */
package com.pribero.shouhulife.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import com.pribero.shouhulife.entity.Basebean;

import java.util.ArrayList;
import java.util.List;

/**
 * A ListView adapter over a list of beans; subclasses build the rows in getView.
 */
public abstract class BaseObjectListAdapter extends BaseAdapter {
    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * Never null: it starts empty, and both the constructor and setData keep an empty list in
     * place of null.
     */
    protected List<? extends Basebean> mDatas = new ArrayList<>();

    public BaseObjectListAdapter(Activity context, List<? extends Basebean> datas) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        if (datas != null) mDatas = datas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id equals the row index, not anything taken from the bean.
        return position;
    }

    public List<? extends Basebean> getDatas() {
        return mDatas;
    }

    public void setData(List<? extends Basebean> datas) {
        mDatas = datas == null ? new ArrayList<Basebean>() : datas;
        notifyDataSetChanged();
    }
}
