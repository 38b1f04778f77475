/*
 * Supplies the square cells of a post's photo grid. Every cell is mColumnWidth wide and tall. One
 * DynamicBean covers all cells, so its price and unlock flag decide, for every photo alike,
 * whether the photo is blurred and which lock icon appears.
 */
package com.pribero.shouhulife.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.DynamicBean;
import com.pribero.shouhulife.helper.FeedPhotoModel;
import com.pribero.shouhulife.helper.GlideApp;
import com.pribero.shouhulife.util.ImageUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class FeedPhotoAdapter extends BaseWeiBoAdapter<FeedPhotoModel> {

    private int mColumnWidth;
    private LayoutInflater mInflater;
    DynamicBean dynamicBean;

    /**
     * columnWidth is the cell size in pixels. The Activity provides the layout inflater.
     */
    public FeedPhotoAdapter(Activity context, List<FeedPhotoModel> list, int columnWidth, DynamicBean dynamicBean) {
        super(context, list);
        mColumnWidth = columnWidth;
        this.dynamicBean = dynamicBean;
        mInflater = context.getLayoutInflater();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        FeedPhotoModel model = getDatas().get(i);
        // A view is inflated only when none is recycled. The image and lock views are looked up on
        // every call, with no holder caching.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_feed_photo, null);
        }
        ImageView iv_photo = view.findViewById(R.id.iv_photo);
        ImageView lock = view.findViewById(R.id.iv_lock);
        ViewGroup.LayoutParams layoutParams = iv_photo.getLayoutParams();
        layoutParams.width = mColumnWidth;
        layoutParams.height = mColumnWidth;

        // This choice reads only the post's cost and unlock flag, not who the viewer is.
        if (dynamicBean.getMessage_cost()>0){
            lock.setVisibility(View.VISIBLE);
            // A locked paid photo is blurred with radius 50 and sampling 1, with a placeholder
            // while loading and an error drawable on failure, and shows lock icon sm1. Once
            // unlocked, the photo loads plainly with icon sm2.
            if (dynamicBean.getIs_unlock()==0){
                GlideApp.with(iv_photo)
                        .load(model.getOriginalurl())
                        .placeholder(R.mipmap.photo100_zwt)//图片加载出来前，显示的图片
                        .error(R.drawable.duang)
                        .optionalTransform(new BlurTransformation(50,1))
                        .into(iv_photo)
                ;
                lock.setImageResource(R.mipmap.icon20_sm1);
            }else{
                ImageUtils.loadImage(model.getOriginalurl(), iv_photo);
                lock.setImageResource(R.mipmap.icon20_sm2);
            }
        }else {
            ImageUtils.loadImage(model.getOriginalurl(), iv_photo);
            // Free posts hide the lock icon entirely.
            lock.setVisibility(View.GONE);
        }
        return view;
    }
}
