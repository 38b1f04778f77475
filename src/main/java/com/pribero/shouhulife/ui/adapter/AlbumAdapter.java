/*
 * Binds a list of PhotoAlbum items to item_album rows. Each row loads the item's photo address
 * into its image view through ImageUtils, and the constructor appends the given list as the
 * starting data.
 */
package com.pribero.shouhulife.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.PhotoAlbum;
import com.pribero.shouhulife.util.ImageUtils;

import java.util.List;

public class AlbumAdapter extends BaseQuickAdapter<PhotoAlbum, com.chad.library.adapter.base.BaseViewHolder> {
    public AlbumAdapter(List<PhotoAlbum> datas) {
        super(R.layout.item_album);
        addData(datas);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, PhotoAlbum item) {

        ImageUtils.loadImage(item.getPhoto_addr(), (ImageView) helper.getView(R.id.iv_album));
    }
}
