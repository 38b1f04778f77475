/*
 * Draws a grid of local photos and videos for a picker, marking each item whose path is in a
 * caller-supplied list of selected paths. That list is held by reference, so when a caller edits
 * it and refreshes the adapter, the marks follow. The picture and the select mark are both
 * registered as child clicks.
 */
package com.pribero.shouhulife.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.MediaBean;

import java.util.ArrayList;

public class PhotoGridAdapter extends BaseQuickAdapter<MediaBean, BaseViewHolder> {
    Context context;
    /**
     * The pick limit defaults to 1 and is exposed to callers through getMaxCount and setMaxCount.
     */
    int maxCount = 1;
    ArrayList<String> images;

    public PhotoGridAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaBean item) {
        // The placeholder and the empty border are set first, and the colour filter is cleared
        // below, so a recycled holder drops the previous item's picture and selection.
        helper.setImageResource(R.id.id_item_image, R.drawable.pictures_no);
        helper.setImageResource(R.id.id_item_select, R.mipmap.icon_border_white);

        Glide.with(context).load(item.getPath()).into((ImageView) helper.getView(R.id.id_item_image));

        if (item.getType() == 2) {
            helper.setVisible(R.id.item_video, true);
            helper.setText(R.id.item_time, item.getTime());
        } else {
            helper.setVisible(R.id.item_video, false);
        }

        helper.addOnClickListener(R.id.id_item_image);
        helper.addOnClickListener(R.id.id_item_select);

        //图片选中效果
        ImageView iv_pic = helper.getView(R.id.id_item_image);
        iv_pic.setColorFilter(null);
        // setImages must be called before the first bind. A selected path gets the checked mark
        // and a translucent black tint over its picture.
        if (images.contains(item.getPath())) {
            helper.setImageResource(R.id.id_item_select, R.mipmap.icon_selected);
            iv_pic.setColorFilter(Color.parseColor("#77000000"));
        }
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
