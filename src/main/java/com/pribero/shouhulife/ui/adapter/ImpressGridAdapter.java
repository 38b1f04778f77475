/*
 * Shows a grid of Impress tags, each a text cell whose background drawable is tinted with the
 * item's colour string. refresh swaps in a new list and redraws the grid.
 */
package com.pribero.shouhulife.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.Impress;
import com.pribero.shouhulife.util.DensityUtil;

import java.util.List;

public class ImpressGridAdapter extends BaseAdapter {

    List<Impress> beans;
    Activity context;
    private int baseSize;

    public ImpressGridAdapter(Activity context, List<Impress> beans) {
        this.beans = beans;
        this.context = context;
        // One fifth of the display width in pixels, computed once at construction.
        baseSize = DensityUtil.getDisplayWidth(context) / 5;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Impress getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with a null parent, so layout_ attributes on the item's root element are
            // not applied from the XML.
            convertView = LayoutInflater.from(context).inflate(R.layout.impress_grid_item, null);
            viewHolder = new ViewHolder();
            viewHolder.name = convertView.findViewById(R.id.grid_text);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Impress impress = getItem(position);
        // The next statement casts the label's background to GradientDrawable, so the item layout
        // must use that drawable type. Color.parseColor throws IllegalArgumentException if the
        // item's colour string is malformed.
        viewHolder.name.setText(impress.getName());
        ((GradientDrawable) viewHolder.name.getBackground()).setColor(Color.parseColor(impress.getColor()));
        return convertView;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up on the next redraw.
     */
    public void refresh(List<Impress> beans) {
        this.beans = beans;
        this.notifyDataSetChanged();
    }

    class ViewHolder {
        TextView name;
    }
}
