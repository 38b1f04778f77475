package com.pribero.shouhulife.ui.logic;

import android.view.animation.Animation;

import com.pribero.shouhulife.util.AnimationUtil;

/**
 * The tap pulse of the live-room buttons; the same as AnimationUtil.getAnimatorSet.
 */
public class AnimatorLogic {

    /**
     * A repeat of 0 gives one 100 ms pulse.
     */
    public static Animation getAnimatorSet(int repeat) {
        return AnimationUtil.getAnimatorSet(repeat);
    }
}
