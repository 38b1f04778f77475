/*
 * Shows gifts in an R.layout.item_gift_live grid for the live screen, seeded with the
 * constructor's list. Selection, read from SongliBean.isSelect, swaps the border to
 * icon_live_gift_bg and starts a looping pulse on the image. Deselection clears both, which
 * matters because views are recycled and may still be animating from an earlier bind.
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

public class GiftLiveAdapter extends BaseQuickAdapter<SongliBean, BaseViewHolder> {

    public GiftLiveAdapter(List<SongliBean> mGiftList) {
        super(R.layout.item_gift_live);
        // The given list is appended to the adapter's data right away.
        addData(mGiftList);
    }

    @Override
    protected void convert(BaseViewHolder holder, SongliBean item) {
        ImageUtils.loadImage(item.getUrl(), (ImageView) holder.getView(R.id.image));
        holder.setText(R.id.songli_name, item.getName());
        // Concatenating with "" makes the cost a string, so setText does not treat the number as a
        // resource id.
        holder.setText(R.id.songli_text, item.getCost() + "");
        ImageView iv = holder.getView(R.id.image);
        if (item.isSelect()) {
            holder.setBackgroundRes(R.id.item_border, R.mipmap.icon_live_gift_bg);
            // With true, both scale steps use the set's shared interpolator.
            AnimationSet animationSet = new AnimationSet(true);
            // Both steps scale about the image centre. This step runs from 0.9 to 1.1 in 500 ms.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f
                    , Animation.RELATIVE_TO_SELF, 0.5f
                    , Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(500);
            animationSet.addAnimation(scaleAnimation);
            ScaleAnimation scaleAnimation2 = new ScaleAnimation(1.1f, 0.9f, 1.1f, 0.9f
                    , Animation.RELATIVE_TO_SELF, 0.5f
                    , Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation2.setDuration(500);
            // Offsetting the shrink by 500 ms puts it right after the grow, for a 1000 ms cycle.
            scaleAnimation2.setStartOffset(500);
            animationSet.addAnimation(scaleAnimation2);
            animationSet.setRepeatMode(Animation.RESTART);
            animationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                // Restarting on every end keeps the pulse going until clearAnimation removes the
                // set.
                @Override
                public void onAnimationEnd(Animation animation) {
                    animationSet.reset();
                    animationSet.start();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // Removes a pulse still running on a reused view before attaching the new set.
            iv.clearAnimation();
            iv.startAnimation(animationSet);
        } else {
            iv.clearAnimation();
            // Colour 0 is transparent, so the selected background disappears.
            holder.setBackgroundColor(R.id.item_border, 0);
        }
    }
}
