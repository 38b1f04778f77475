/*
 * Feeds city names from a list of Citybean to a WheelView through a classic BaseAdapter with
 * tag-held view holders. Each getView call also styles the row by its distance from the wheel's
 * selected item, so the centre row is larger and darker than its neighbours and the rows farther
 * out. setData and setList both swap the list reference and notify the wheel to redraw.
 */
package com.pribero.shouhulife.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.Citybean;
import com.pribero.shouhulife.widget.TosGallery;
import com.pribero.shouhulife.widget.Utils;
import com.pribero.shouhulife.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class CityAdapter extends BaseAdapter {
    Context mContext = null;
    List<Citybean> mData = null;
    /**
     * -1 is the platform's MATCH_PARENT value, so each row spans the wheel's width at height
     * mHeight.
     */
    int mWidth = -1;
    int mHeight = 50;

    public CityAdapter(Context mContext, List<Citybean> data) {

        this.mContext = mContext;
        this.mData = data;

        // Row height is the value Utils.pixelToDp returns for 50, replacing the field's default of
        // 50.
        mHeight = (int) Utils.pixelToDp(mContext, 50);
    }


    public void setData(ArrayList<Citybean> items) {
        this.mData = items;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    class ViewHolder {

        TextView spacialtv;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.text_layout, null);
            holder.spacialtv = (TextView) convertView.findViewById(R.id.spacal_text);
            // Layout params are set only when the row is first inflated. Recycled rows keep them
            // and their ViewHolder through the tag.
            convertView.setLayoutParams(new TosGallery.LayoutParams(mWidth, mHeight));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only rows within the list get a name. A recycled row otherwise keeps its earlier text.
        if (mData.size() != 0) {
            if (position < mData.size() || position == mData.size() - 1) {
                Citybean bean = mData.get(position);
                holder.spacialtv.setText(bean.getName());
            }
        }
        /**
         * 字体显示大小
         */
        int mainPostion = ((WheelView) parent).getSelectedItemPosition();
        // parent must be the WheelView this adapter is attached to, or the cast above throws. If
        // the selected position is 5, row 5 gets 20 sp in #333333, rows 4 and 6 get 16 sp in
        // #bbbbbb, and rows 3 and below or 7 and above get 12 sp in #999999.
        int distance = mainPostion - position;
        if (mainPostion == position) {
            holder.spacialtv.setTextSize(20);
            holder.spacialtv.setTextColor(Color.parseColor("#333333"));
        } else {
            if (Math.abs(distance) > 1) {
                holder.spacialtv.setTextSize(12);
                holder.spacialtv.setTextColor(Color.parseColor("#999999"));
            } else if (Math.abs(distance) == 1) {
                holder.spacialtv.setTextSize(16);
                holder.spacialtv.setTextColor(Color.parseColor("#bbbbbb"));
            }
        }

        return convertView;
    }

    /**
     * Same effect as setData but takes any List.
     */
    public void setList(List<Citybean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

}
