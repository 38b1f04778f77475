/*
 * Plain BaseAdapter for the palette of doodle colors. getView inflates item_tuya only when no
 * recycled view is given and caches its two children in a ViewHolder stored as the view's tag.
 * Each bind paints the swatch from the bean's color string and frames the checked entry in orange.
 * refresh swaps the list and invalidates the view.
 */
package com.pribero.shouhulife.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.TuyaBean;

import java.util.List;

/**
 * 涂鸦颜色的适配器
 */
public class TuyaAdapter extends BaseAdapter {
    Context context;
    List<TuyaBean> beans;

    public TuyaAdapter(Context context, List<TuyaBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids are not stable across a refresh.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated only when there is no recycled view; otherwise the cached holder
        // is read back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_tuya, null);
            viewHolder = new ViewHolder();
            viewHolder.layout = convertView
                    .findViewById(R.id.tuya_item_layout);
            viewHolder.image = convertView
                    .findViewById(R.id.tuya_item_image);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the frame so a recycled row never keeps the previous highlight.
        if (beans.get(position).isChecked()) {
            viewHolder.layout.setBackgroundResource(R.color.orange);
        } else {
            viewHolder.layout.setBackgroundResource(R.color.lucency);
        }
        // The bean's color must be a string Color.parseColor accepts, such as "#FF0000"; any other
        // text makes it throw IllegalArgumentException.
        viewHolder.image.setBackgroundColor(Color.parseColor(beans.get(position).getColor()));
        return convertView;
    }

    /**
     * 定义了两个UI针对行为的控制变量
     */
    class ViewHolder {
        RelativeLayout layout;
        ImageView image;
    }

    /**
     * Replaces the list reference and calls notifyDataSetInvalidated, which tells the attached
     * view the old data is no longer valid.
     */
    public void refresh(List<TuyaBean> beans) {
        this.beans = beans;
        notifyDataSetInvalidated();
    }
}
