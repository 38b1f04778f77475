/*
 * Plain BaseAdapter for the doodle option grid. getView inflates item_tuya2 only for new rows and
 * caches its children in a ViewHolder tag. Each bind sets the image background from the bean's
 * getBack resource and marks the checked entry with an orange frame and the tuya_gou tick. refresh
 * swaps the list and invalidates the view.
 */
package com.pribero.shouhulife.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.TuyaBean2;

import java.util.List;

/**
 * 涂鸦选项的适配器
 */
public class TuyaAdapter2 extends BaseAdapter {
    Context context;
    List<TuyaBean2> beans;

    public TuyaAdapter2(Context context, List<TuyaBean2> beans) {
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
        // The position doubles as the item id, so ids shift when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Inflation happens only when no recycled view exists; otherwise the holder comes back
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_tuya2, null);
            viewHolder = new ViewHolder();
            viewHolder.layout = convertView
                    .findViewById(R.id.tuya_item_layout);
            viewHolder.image = convertView
                    .findViewById(R.id.tuya_item_image);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A checked entry gets the orange frame and the tick image; an unchecked one gets a white
        // frame and the transparent lucency color as its image, which clears any tick left by a
        // recycled row.
        if (beans.get(position).isChecked()) {
            viewHolder.layout.setBackgroundResource(R.color.orange);
            viewHolder.image.setImageResource(R.drawable.tuya_gou);
        } else {
            viewHolder.layout.setBackgroundResource(R.color.white);
            viewHolder.image.setImageResource(R.color.lucency);
        }
        // getBack must return a drawable or color resource id, because it is passed to
        // setBackgroundResource.
        viewHolder.image.setBackgroundResource(beans.get(position).getBack());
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
     * Replaces the list reference and calls notifyDataSetInvalidated so the attached view rebuilds
     * from the new list.
     */
    public void refresh(List<TuyaBean2> beans) {
        this.beans = beans;
        notifyDataSetInvalidated();
    }
}
