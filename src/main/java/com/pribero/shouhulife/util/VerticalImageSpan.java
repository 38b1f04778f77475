/*
 * An image span that centers its drawable vertically within the text line instead of sitting on
 * the baseline. getSize widens the line metrics to the drawable's height, and draw offsets the
 * canvas so the drawable sits midway between the line's top and bottom.
 */
package com.pribero.shouhulife.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class VerticalImageSpan extends ImageSpan {

    public VerticalImageSpan(Drawable d) {
        super(d);
    }

    public VerticalImageSpan(Bitmap b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;

            // Example: drawable height 40 and font height 20 give ascent -25 and bottom 15. The
            // span is 40 tall, shifted up by a quarter of the font height.
            fm.ascent = -(drHeight / 2 + fontHeight / 4);
            fm.top = fm.ascent;
            fm.bottom = drHeight / 2 - fontHeight / 4;
            fm.descent = fm.bottom;
        }
        // The reported width is the drawable's right bound.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        int h = bottom - top;
        canvas.save();
        // Example: top 0, bottom 50 and drawable bottom 40 give (50-40)/2+0 = 5, so there are 5
        // pixels of space above and below.
        int transY = h - d.getBounds().bottom;

        transY = transY / 2 + top;

        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }

}
