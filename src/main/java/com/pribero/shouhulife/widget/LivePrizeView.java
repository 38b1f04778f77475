package com.pribero.shouhulife.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pribero.shouhulife.R;

/**
 * Live-room strip announcing a big win (layout R.layout.view_live_prize): each entry slides across
 * the view from right to left and removes itself at the end.
 */
public class LivePrizeView extends FrameLayout {
    /** How long one entry takes to cross. */
    static final long DURATION = 6000;

    public LivePrizeView(Context context) {
        super(context);
    }

    public LivePrizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param cost     the amount won, shown as is
     * @param isAlways kept for the callers' shape; every entry crosses once
     */
    public void addDanmu(String nick, String head, String cost, boolean isAlways) {
        final View itemView = View.inflate(getContext(), R.layout.view_live_prize, null);
        ((TextView) itemView.findViewById(R.id.tv_nick)).setText(nick);
        ((TextView) itemView.findViewById(R.id.tv_cost)).setText(cost);
        ImageView ivHead = itemView.findViewById(R.id.iv_head);
        Glide.with(getContext()).load(head).into(ivHead);
        // The item is inflated without a parent, so its params are given here; each call adds its
        // own view, and several entries can overlap.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(itemView, params);
        slideAcross(this, itemView);
    }

    /** Moves item from the parent's right edge until it is past the left edge, then removes it. */
    static void slideAcross(final FrameLayout parent, final View item) {
        // Before the first layout the width is 0, so the screen width is used instead.
        int w = parent.getWidth() > 0 ? parent.getWidth() : parent.getResources().getDisplayMetrics().widthPixels;
        // Measures at natural size in both directions, since the item has not been laid out yet
        // and its width sets the end point.
        item.measure(0, 0);
        // It starts just off the right edge and ends fully off the left, e.g. w 1080 and item 400
        // travel 1480 px in DURATION.
        Animation animation = new TranslateAnimation(w, -item.getMeasuredWidth(), 0, 0);
        animation.setDuration(DURATION);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The removal is posted so it runs after the draw pass that ends the animation,
                // not inside it.
                parent.post(() -> parent.removeView(item));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        item.startAnimation(animation);
    }
}
