package com.pribero.shouhulife.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.pribero.shouhulife.helper.BaseApplicasion;

/**
 * Plays the lucky-draw wheel with this draw's prizes drawn into it: prize i (from 1) fills the
 * animation's slots "name&lt;i&gt;" (its name) and "img&lt;i&gt;" (its downloaded picture).
 */
public class LuckDrawSvga {

    /**
     * @param isSpin  the spinning wheel (luck2): it plays once; the resting wheel loops
     * @param winName the prize won; its name is drawn in the slot "win"
     */
    public static void playCPAnimSVGA(Activity activity, String[] names, String[] pics, SVGAVideoEntity videoItem,
                                      SVGAImageView imageView, boolean isSpin, String winName) {
        // A finishing or missing activity gets no animation, and the view is left as it was.
        if (activity == null || activity.isFinishing()) return;
        SVGADynamicEntity entity = new SVGADynamicEntity();
        TextPaint paint = new TextPaint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(22);
        for (int i = 0; names != null && i < names.length; i++) {
            // Slots count from 1: names[0] fills "name1". An empty name leaves the animation's own
            // text in its slot.
            if (!TextUtils.isEmpty(names[i])) entity.setDynamicText(names[i], paint, "name" + (i + 1));
            if (pics != null && i < pics.length && !TextUtils.isEmpty(pics[i])) {
                // Only the last path segment names the local file, so ".../a/b.png" is looked up
                // as GIFT_PATH_LUCKY/b.png.
                String file = BaseApplicasion.GIFT_PATH_LUCKY + "/" + pics[i].substring(pics[i].lastIndexOf("/") + 1);
                // A picture that is not downloaded yet, or cannot be decoded, leaves the
                // animation's own image in that slot.
                Bitmap bitmap = FileUtils.isFileExists(file) ? BitmapFactory.decodeFile(file) : null;
                if (bitmap != null) entity.setDynamicImage(bitmap, "img" + (i + 1));
            }
        }
        if (!TextUtils.isEmpty(winName)) entity.setDynamicText(winName, paint, "win");
        // setLoops(0) loops without end. 1 plays the spin once.
        imageView.setLoops(isSpin ? 1 : 0);
        imageView.setImageDrawable(new SVGADrawable(videoItem, entity));
        imageView.startAnimation();
    }
}
