package com.pribero.shouhulife.util;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * Small view animations of the live room and the call screen.
 */
public class AnimationUtil {
    private static final long SLIDE = 500;

    /**
     * A pulse from 80% to full size: repeat 0 is one quick 100 ms tap pulse, any other count
     * pulses with a 1000 ms cycle that many times more. The view stays at full size.
     */
    public static Animation getAnimatorSet(int repeat) {
        // The pivot is the view's centre (0.5, 0.5), so it grows evenly in every direction.
        ScaleAnimation animation = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(repeat == 0 ? 100 : 1000);
        animation.setFillAfter(true);
        // Android's repeat count adds plays. 0 plays once, and 2 plays three times.
        animation.setRepeatCount(repeat);
        animation.setRepeatMode(Animation.RESTART);
        return animation;
    }

    private static Animation slide(float fromX, float toX) {
        // The x values are in view widths, so 1.0 is one full width to the right. y never changes.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX,
                Animation.RELATIVE_TO_SELF, toX, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        // Every slide lasts 500 ms.
        animation.setDuration(SLIDE);
        return animation;
    }

    /** Slides a view in from the right. */
    public static Animation moveToViewLeft() {
        return slide(1.0f, 0);
    }

    /** Slides a view out to the right. */
    public static Animation moveToViewRight() {
        return slide(0, 1.0f);
    }

    /** Slides a view (a gift banner) out to the left. */
    public static Animation moveToViewLeft1() {
        return slide(0, -1.0f);
    }

    /** Slides a view (a gift banner) in from the left. */
    public static Animation moveToViewRight1() {
        return slide(-1.0f, 0);
    }
}
