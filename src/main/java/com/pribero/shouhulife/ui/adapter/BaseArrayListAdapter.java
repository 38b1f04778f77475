/*
 * A BaseAdapter whose item count comes either from a string list or, for types 1001 and 1002, from
 * one 32-slot page of a global emoticon list in BaseApplicasion chosen by the bean's tag. getItem
 * and getItemId both just return the position.
 */
package com.pribero.shouhulife.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pribero.shouhulife.entity.Emotionbean;
import com.pribero.shouhulife.helper.BaseApplicasion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BaseArrayListAdapter extends BaseAdapter {
    /**
     * Starts empty so getCount returns 0 when a list-based constructor gets null or empty data;
     * the varargs constructor otherwise uses Arrays.asList, a fixed-size list backed by the array.
     */
    protected List<String> mDatas = new ArrayList<>();
    protected LayoutInflater mInflater;
    protected Context mContext;
    /**
     * Set only by the Emotionbean constructor; types 1001 and 1002 read its tag, so they must be
     * built with that constructor.
     */
    private Emotionbean bean;
    /**
     * 1001、1002 按表情页计数，其他按 mDatas 计数
     */
    private int type;

    public BaseArrayListAdapter(Context context, int type, Emotionbean bean) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.bean = bean;
        this.type = type;
    }

    public BaseArrayListAdapter(Context context, int type, String... datas) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        if (datas != null && datas.length > 0)
            mDatas = Arrays.asList(datas);
        this.type = type;
    }

    public BaseArrayListAdapter(Context context, int type, List<String> datas) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        if (datas != null && datas.size() > 0)
            mDatas = datas;
        this.type = type;
    }

    @Override
    public int getCount() {
        if (type == 1001) {
            // Tags count pages from 1. With 70 emoticons, tag 1 gives 70 - 0 = 70, capped to 32,
            // and tag 3 gives 70 - 64 = 6.
            int y = BaseApplicasion.mEmoticons_Zem.size() - ((bean.getTag() - 1) * 32);
            return y > 32 ? 32 : y;
        } else if (type == 1002) {
            int y = BaseApplicasion.mEmoticons_Zem_d.size() - ((bean.getTag() - 1) * 32);
            return y > 32 ? 32 : y;
        }
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        return null;
    }


}
