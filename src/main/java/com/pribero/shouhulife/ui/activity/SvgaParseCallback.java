/*
 * Plays a parsed SVGA animation on the owner's mSVGAImageView, or logs the failure and stops any
 * animation still running.
 */
package com.pribero.shouhulife.ui.activity;

import com.pribero.shouhulife.util.LogUtil;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

class SvgaParseCallback implements SVGAParser.ParseCompletion {

    SvgaParseCallback(VideoCallActivity activity) {
        this.owner = activity;
    }

    final VideoCallActivity owner;


    @Override
    public void onError() {
        LogUtil.e("动画礼物播放出错");
        if (owner.mSVGAImageView.isAnimating()) {
            owner.mSVGAImageView.stopAnimation();
        }
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        // The parsed entity is wrapped in a drawable and set before startAnimation, so the new
        // animation is the one that plays.
        SVGADrawable drawable = new SVGADrawable(videoItem);
        owner.mSVGAImageView.setImageDrawable(drawable);
        owner.mSVGAImageView.startAnimation();
    }
}
