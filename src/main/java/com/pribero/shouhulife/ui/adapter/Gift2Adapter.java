/*
 * Shows gifts in an R.layout.item_gift grid, seeded with the list given to the constructor. A
 * selected gift gets a highlighted border and a looping pulse on its image, and an unselected gift
 * loses both. Selection is read from SongliBean.isSelect, so callers change selection on the beans
 * and then rebind.
 */
package com.pribero.shouhulife.ui.adapter;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.SongliBean;
import com.pribero.shouhulife.util.ImageUtils;

import java.util.List;

public class Gift2Adapter extends BaseQuickAdapter<SongliBean, BaseViewHolder> {

    public Gift2Adapter(List<SongliBean> mGiftList) {
        super(R.layout.item_gift);
        // addData appends the given list to the adapter's data at construction.
        addData(mGiftList);
    }

    @Override
    protected void convert(BaseViewHolder holder, SongliBean item) {
        ImageUtils.loadImage(item.getUrl(), (ImageView) holder.getView(R.id.image));
        holder.setText(R.id.songli_name, item.getName());
        // The cost is turned into text with + "" so that setText receives a string, not a resource
        // id.
        holder.setText(R.id.songli_text, item.getCost() + "");
        ImageView iv = holder.getView(R.id.image);
        if (item.isSelect()) {
            holder.setBackgroundRes(R.id.item_border, R.drawable.gift_item_selected);
            // Passing true makes both scale steps share the set's interpolator.
            AnimationSet animationSet = new AnimationSet(true);
            // Pivots at 0.5 relative to the view keep the scale centred on the image. This step
            // grows from 0.9 to 1.1 over 500 ms.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f
                    , Animation.RELATIVE_TO_SELF, 0.5f
                    , Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(500);
            animationSet.addAnimation(scaleAnimation);
            ScaleAnimation scaleAnimation2 = new ScaleAnimation(1.1f, 0.9f, 1.1f, 0.9f
                    , Animation.RELATIVE_TO_SELF, 0.5f
                    , Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation2.setDuration(500);
            // Starting at 500 ms, the shrink follows the grow, so one cycle lasts 1000 ms.
            scaleAnimation2.setStartOffset(500);
            animationSet.addAnimation(scaleAnimation2);
            animationSet.setRepeatMode(Animation.RESTART);
            animationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                // The set loops because each end resets and restarts it. It keeps looping until
                // clearAnimation detaches it from the view.
                @Override
                public void onAnimationEnd(Animation animation) {
                    animationSet.reset();
                    animationSet.start();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // Clearing first drops any pulse left on a recycled view before the new one starts.
            iv.clearAnimation();
            iv.startAnimation(animationSet);
        } else {
            iv.clearAnimation();
            // Background colour 0 is fully transparent, which removes the selected border.
            holder.setBackgroundColor(R.id.item_border, 0);
        }
    }
}
