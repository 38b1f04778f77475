/*
 * Binds PhotoAlbumPrivate items to item_album_private rows, choosing per row between an owner view
 * and a viewer view by comparing oid with the signed-in user's id from UserModel. The owner sees
 * every photo plainly with a clickable delete icon. Other viewers see photos with a cost marked by
 * a lock-state icon, and blurred while not unlocked.
 */
package com.pribero.shouhulife.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.PhotoAlbumPrivate;
import com.pribero.shouhulife.helper.GlideApp;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.ImageUtils;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class AlbumPrivateAdapter
        extends BaseQuickAdapter<PhotoAlbumPrivate, com.chad.library.adapter.base.BaseViewHolder> {
    /**
     * Id of the album's owner, set only in the constructor and compared with the current user's id
     * on every bind.
     */
    int oid = 0;

    public AlbumPrivateAdapter(int oid) {
        super(R.layout.item_album_private);
        this.oid = oid;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, PhotoAlbumPrivate item) {
        // 说明是自己的
        if (oid == UserModel.getMyUid(mContext)) {
            helper.setVisible(R.id.item_iv_private, false);
            ImageUtils.loadImage(item.getPhoto_addr(), (ImageView) helper.getView(R.id.iv_album));
            helper.setVisible(R.id.iv_delete, true);
            // Routes delete-icon clicks to the adapter's child-click listener instead of the row's
            // item click.
            helper.addOnClickListener(R.id.iv_delete);
        } else {
            if (item.getBeaut_cost() > 0) {
                helper.setVisible(R.id.item_iv_private, true);
                // With a cost above zero, is_unlock 0 gives a blurred load and the icon20_sm1
                // marker; any other value loads the photo normally with icon20_sm2.
                if (item.getIs_unlock() == 0) {
                    ImageView imageView = helper.getView(R.id.iv_album);
                    GlideApp.with(imageView).load(item.getPhoto_addr()).placeholder(R.mipmap.photo100_zwt).error(R.drawable
                            .duang).optionalTransform(new BlurTransformation(50, 1)).into(imageView);
                    helper.setImageResource(R.id.item_iv_private, R.mipmap.icon20_sm1);
                } else {
                    ImageUtils.loadImage(item.getPhoto_addr(), (ImageView) helper.getView(R.id.iv_album));
                    helper.setImageResource(R.id.item_iv_private, R.mipmap.icon20_sm2);
                }
            } else {
                helper.setVisible(R.id.item_iv_private, false);
                ImageUtils.loadImage(item.getPhoto_addr(), (ImageView) helper.getView(R.id.iv_album));
            }
        }
    }
}
