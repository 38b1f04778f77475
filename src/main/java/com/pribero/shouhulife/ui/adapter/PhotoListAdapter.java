/*
 * Lists media folders and labels each with its name and item count, such as "Camera(12)". The
 * first item of each folder is shown as the folder's cover.
 */
package com.pribero.shouhulife.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.DirBean;
import com.pribero.shouhulife.entity.MediaBean;

public class PhotoListAdapter extends BaseQuickAdapter<DirBean, BaseViewHolder> {
    Context context;

    public PhotoListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DirBean item) {
        helper.setText(R.id.item_name, item.getName() + "(" + item.getList().size() + ")");

        // Each folder must hold at least one item, because the cover is read with get(0).
        MediaBean mediaBean = item.getList().get(0);

        Glide.with(context).load(mediaBean.getPath()).into((ImageView) helper.getView(R.id.item_image));
    }
}
