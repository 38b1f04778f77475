/*
 * Plays a gift's SVGA animation once over the whole screen, with its sound if a voice file exists,
 * and closes when playback ends. The constructor looks up the gift's local file. init decodes that
 * file, starts the animation when decoding completes, and starts the music service. Finishing, a
 * tap, a decode error and an exception all call dismiss, and any dismiss, including an outside
 * touch, runs the listener that sends the stop-music action.
 */
package com.pribero.shouhulife.util.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.Tools;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;

public class PlaySvgaPop extends PopupWindow {
    private SVGAImageView imageView;
    private SVGAParser parser;
    private final Activity activity;
    private String giftFile;
    private int giftid;

    /**
     * An empty path calls dismiss before the popup is shown, but init still runs; opening the file
     * then throws, and the catch dismisses again.
     */
    public PlaySvgaPop(Activity activity, int giftid) {
        this.activity = activity;
        this.giftid = giftid;
        giftFile = Tools.getGiftFileLoc(giftid, activity);
        if (TextUtils.isEmpty(giftFile))
            dismiss();
        LogUtil.e("gift",giftFile);
        init();
    }

    /**
     * Returns before setting a content view if the activity is finishing.
     */
    private void init() {
        if (activity.isFinishing()) {
            return;
        }
        @SuppressLint("InflateParams")
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_svag_play, null);

        // Tapping anywhere on the root stops playback and closes the popup.
        contentView.findViewById(R.id.cl_root).setOnClickListener(v -> {
            if (imageView.isAnimating()) {
                imageView.stopAnimation();
            }
            dismiss();
        });

        imageView = contentView.findViewById(R.id.imageViewsvga);
        parser = new SVGAParser(activity);
        // One loop, so onFinished fires after a single play; onRepeat closes as well, so playback
        // also ends at a repeat.
        imageView.setLoops(1);
        imageView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                if (imageView.isAnimating()) {
                    imageView.stopAnimation();
                }
                dismiss();
            }

            @Override
            public void onRepeat() {
                if (imageView.isAnimating()) {
                    imageView.stopAnimation();
                }
                dismiss();
            }

            @Override
            public void onStep(int i, double v) {

            }
        });
        try {
            File file = new File(giftFile);
            BufferedInputStream is = new BufferedInputStream(new FileInputStream(file));
            // Only a successful decode sets the drawable and starts playback; a decode error
            // closes the popup.
            parser.decodeFromInputStream(is, file.getAbsolutePath(), new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {
                    if (imageView.isAnimating()) {
                        imageView.stopAnimation();
                    }
                    dismiss();
                }

                @Override
                public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    imageView.setImageDrawable(drawable);
                    imageView.startAnimation();

                }
            }, true);

            // The sound is optional: with no voice file for this gift, only the animation plays.
            String giftFileVoiceLoc = Tools.getGiftFileVoiceLoc(giftid, activity);
            LogUtil.e("gift","========"+giftFileVoiceLoc);
            if (!TextUtils.isEmpty(giftFileVoiceLoc)) {
                Tools.StartGiftMusicService(activity,"com.meida.startMusic.action",giftFileVoiceLoc);
            }

        } catch (Exception e) {
            e.printStackTrace();
            dismiss();
        }
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Sends the stop action to the music service, so the sound ends with the popup whichever
        // way it closes.
        setOnDismissListener(() -> {
            Tools.StartGiftMusicService(activity,"com.meida.stopMusic.action","");
        });

        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    public void show() {
        // Centers the full-screen popup on the activity's window.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
