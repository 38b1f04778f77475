/*
 * Binds DynamicBean items into photo cells, using each item's message cost and unlock flag to
 * decide how the image is drawn and which lock badge shows. Free items load the image plainly and
 * hide the badge. Paid items keep the badge visible: blurred with one icon while locked, sharp
 * with another once unlocked.
 */
package com.pribero.shouhulife.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.DynamicBean;
import com.pribero.shouhulife.helper.GlideApp;
import com.pribero.shouhulife.util.ImageUtils;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 私密相册
 */
public class PrivatePhotoAdapter extends BaseQuickAdapter<DynamicBean, BaseViewHolder> {
    public PrivatePhotoAdapter() {
        super(R.layout.item_private_photo);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicBean item) {
        // Any cost above zero marks the photo as paid; zero or a negative cost is treated as free.
        if (item.getMessage_cost() > 0) {
            helper.setVisible(R.id.item_iv_private, true);
            // Only an unlock flag of exactly 0 gives the blurred view; every other value counts as
            // unlocked.
            if (item.getIs_unlock() == 0) {
                ImageView iv = helper.getView(R.id.item_imageview);
                GlideApp.with(iv)
                        .load(item.getFile_image_path())
                        .placeholder(R.mipmap.photo100_zwt)
                        .error(R.drawable.duang)
                        .optionalTransform(new BlurTransformation(30, 1))
                        .into(iv);
                helper.setImageResource(R.id.item_iv_private, R.mipmap.icon20_sm1);
            } else {
                ImageUtils.loadImage(item.getFile_image_path(), (ImageView) helper.getView(R.id.item_imageview));
                helper.setImageResource(R.id.item_iv_private, R.mipmap.icon20_sm2);
            }
        } else {
            ImageUtils.loadImage(item.getFile_image_path(), (ImageView) helper.getView(R.id.item_imageview));
            // Holders are recycled, so the badge must be hidden explicitly or one left from an
            // earlier paid item would stay visible.
            helper.setVisible(R.id.item_iv_private, false);
        }
    }
}
