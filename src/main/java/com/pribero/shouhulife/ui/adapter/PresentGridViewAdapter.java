/*
 * Feeds a grid of gift entries to an AdapterView: each PresentInfo becomes a cell whose image and
 * name are both looked up from its gid through Tools, with a count prefixed by "X". Cells are
 * recycled through a ViewHolder kept in the view's tag. refresh swaps the whole backing list and
 * triggers a redraw.
 */
package com.pribero.shouhulife.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.PresentInfo;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.Tools;

import java.util.List;

public class PresentGridViewAdapter extends BaseAdapter {
    /**
     * The list is held by reference, not copied, and getCount reads it directly, so it must not be
     * null.
     */
    private List<PresentInfo> list;
    private Context context;

    public PresentGridViewAdapter(List<PresentInfo> presentInfoList, Context context) {
        this.list = presentInfoList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public PresentInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A cell is inflated only when no recycled view is passed in. The holder is stored as the
        // tag so later binds skip the findViewById lookups.
        if(convertView ==null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.present_gridview_item, null);
            holder.kind = convertView.findViewById(R.id.present_item_kind);
            holder.num = convertView.findViewById(R.id.present_item_num);
            holder.name = convertView.findViewById(R.id.present_item_name);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        PresentInfo entity=getItem(position);
        ImageUtils.loadImage(Tools.getGift2Drwable(entity.getGid(),context),holder.kind);
        holder.name.setText(Tools.getGiftName(entity.getGid(),context));
        // For example, num 25 shows "X25" and num 12345 shows "X1万".
        holder.num.setText("X"+getNumText(entity.getNum()));

        return convertView;
    }

    /**
     * Replaces the list reference instead of editing it, then notifies so getCount and getView
     * read the new list.
     */
    public void refresh(List<PresentInfo> presentInfoList){
        this.list = presentInfoList;
        notifyDataSetChanged();
    }

    class ViewHolder{
        ImageView kind;
        TextView name;
        TextView num;
        View rightline;
    }

    /**
     * Counts above 9999 are divided by 10000 with integer division, so the remainder is dropped,
     * and then suffixed with 万. For example, 9999 stays "9999", while both 10000 and 19999 give
     * "1万".
     */
    public String getNumText(int num){
        if(num>9999){
            num = num/10000;
            return num+"万";
        }else{
            return num+"";
        }
    }
}
