// Stand-in for SVGAPlayer's dynamic entity (a renderer part, not served): keeps the texts and
// images that replace the named slots of an animation; the still drawable shows the slot images.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.TextPaint;

import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {
    final Map<String, String> texts = new HashMap<>();
    final Map<String, Bitmap> images = new HashMap<>();

    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        // textPaint is ignored here. SVGAPlayer draws the text with it.
        texts.put(forKey, text);
    }

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        images.put(forKey, bitmap);
    }
}
