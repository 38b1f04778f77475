// Stand-in for SVGAPlayer (a renderer, not served): draws a still of a loaded animation - its
// largest image, scaled to fit the canvas size of the file and centred in the bounds.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private Bitmap still;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        // The dynamic images are copied into the entity's own map, so every drawable built from
        // that entity shows them afterwards. In SVGAPlayer the dynamic entity is only read while
        // drawing and the video item is left as loaded.
        videoItem.getImages().putAll(dynamicItem.images);
        int bestArea = -1;
        for (Bitmap b : videoItem.getImages().values()) {
            int area = b.getWidth() * b.getHeight();
            if (area > bestArea) {
                bestArea = area;
                still = b;
            }
        }
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) videoItem.getVideoWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) videoItem.getVideoHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        if (still == null) return;
        Rect bounds = getBounds();
        float scale = Math.min(bounds.width() / (float) still.getWidth(), bounds.height() / (float) still.getHeight());
        float w = still.getWidth() * scale;
        float h = still.getHeight() * scale;
        float left = bounds.left + (bounds.width() - w) / 2f;
        float top = bounds.top + (bounds.height() - h) / 2f;
        canvas.drawBitmap(still, null, new RectF(left, top, left + w, top + h), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
