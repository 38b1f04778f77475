/*
 * Base for adapters over a list of T, where the count, the items and the ids (the position) come
 * from mDatas and subclasses supply getView.
 */
package com.pribero.shouhulife.ui.adapter;

import android.app.Activity;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A ListView/GridView adapter over a list of items; subclasses build the cells in getView.
 */
public abstract class BaseWeiBoAdapter<T> extends BaseAdapter {
    protected Activity mContext;
    /**
     * Final with no setter, and null becomes an empty list, so the rows change only when the list
     * returned by getDatas changes.
     */
    private final List<T> mDatas;

    public BaseWeiBoAdapter(Activity context, List<T> datas) {
        mContext = context;
        mDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
