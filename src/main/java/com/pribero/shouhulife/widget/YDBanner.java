/*
 * Builds a ViewPager and a bottom-centred row of dots in code. setImagesUrl replaces the list,
 * rebuilds one dot per picture, or no dots for a single picture, installs a fresh adapter, marks
 * the first dot and restarts auto-play. Auto-play is one runnable on a main-thread handler that
 * reposts itself every INTERVAL; detaching removes it and attaching reposts it if auto-play had
 * been started. Page changes, from a swipe or from auto-play, update the dots through the page
 * listener.
 */
package com.pribero.shouhulife.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel of the home list header: one page per picture (a URL, or an OSS key turned into
 * its URL as ImageUtils does; layout R.layout.item_banner), a dot
 * row marking the current page, and auto-play that moves to the next page every few seconds and
 * wraps from the last page to the first.
 */
public class YDBanner extends FrameLayout {
    /**
     * Milliseconds between automatic page moves.
     */
    static final long INTERVAL = 3000;

    private final ViewPager pager;
    private final LinearLayout dots;
    private final List<String> urls = new ArrayList<>();
    /**
     * Bound to the main looper, so the runnable touches the views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnItemClickListener onItemClickListener;
    /**
     * Set by startAutoPlay; onAttachedToWindow reads it to resume after a detach.
     */
    private boolean playing;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // With zero or one picture no page moves, but the runnable still reschedules itself.
            if (urls.size() > 1) {
                // Example: 4 pages and current page 3 give (3 + 1) % 4 = 0, back to the first
                // page.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % urls.size());
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    public YDBanner(Context context) {
        this(context, null);
    }

    public YDBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams dotParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Keeps the dots 8 dp above the bottom edge.
        dotParams.bottomMargin = Utils.dp2px(context, 8);
        addView(dots, dotParams);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markDot(position);
            }
        });
    }

    public void setImagesUrl(List<String> list) {
        urls.clear();
        // The contents are copied, so later changes to the caller's list do not reach the pages.
        urls.addAll(list);
        dots.removeAllViews();
        int gap = Utils.dp2px(getContext(), 3);
        // The size > 1 test skips the whole loop for a single picture, so no dots are shown and
        // markDot finds nothing to mark.
        for (int i = 0; i < urls.size() && urls.size() > 1; i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(gap, 0, gap, 0);
            dots.addView(dot, lp);
        }
        pager.setAdapter(new BannerAdapter());
        // The first dot is marked directly, because the page listener is only called on a change
        // of page.
        markDot(0);
        // Restarting means a full interval passes after new pictures before the first automatic
        // move.
        startAutoPlay();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void startAutoPlay() {
        // Removing first means repeated calls never leave two chains running, which would move
        // pages twice as often.
        handler.removeCallbacks(next);
        playing = true;
        handler.postDelayed(next, INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only resumes if auto-play had been started, so a banner never given pictures stays
        // still.
        if (playing) startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the runnable, so the handler no longer moves a pager that is off screen.
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    /**
     * Dot i stands for page i; a position with no matching dot leaves every dot normal.
     */
    private void markDot(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            ((ImageView) dots.getChildAt(i)).setImageResource(i == position ? R.drawable.dot_selected : R.drawable.dot_normal);
        }
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so identity is the match.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // The layout's root must be an ImageView for this cast to succeed.
            ImageView view = (ImageView) View.inflate(getContext(), R.layout.item_banner, null);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageUtils.loadImage(urls.get(position), view);
            // position is captured per page, so the click reports the index of the page tapped.
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onItemClick(position);
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // object is the view returned by instantiateItem for this page.
            container.removeView((View) object);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
