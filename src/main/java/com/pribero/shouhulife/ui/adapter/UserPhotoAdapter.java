/*
 * Shows a user's album as a grid of photos, loading each PhotoAlbum address into the row's
 * iv_photo view.
 */
package com.pribero.shouhulife.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.PhotoAlbum;
import com.pribero.shouhulife.util.ImageUtils;

/**
 * 用户相册的适配器
 */
public class UserPhotoAdapter extends BaseQuickAdapter<PhotoAlbum, BaseViewHolder> {
    public UserPhotoAdapter() {
        super(R.layout.item_userphoto);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoAlbum item) {
        ImageView imageView = helper.getView(R.id.iv_photo);
        // The image is loaded from the photo address on each bind through ImageUtils.loadImage.
        ImageUtils.loadImage(item.getPhoto_addr(), imageView);
    }
}
