package am.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * A drawable that draws one line of text, centred; its size is the text's size.
 */
public class TextDrawable extends Drawable {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mText;

    /** textSize is in sp. */
    public TextDrawable(Context context, int textSize, int color, String text) {
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                context.getResources().getDisplayMetrics()) / 3f);
        mPaint.setColor(color);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mText = text == null ? "" : text;
    }

    public void setText(String text) {
        String t = text == null ? "" : text;
        if (!t.equals(mText)) {
            mText = t;
            invalidateSelf();
        }
    }

    public String getText() {
        return mText;
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) Math.ceil(mPaint.measureText(mText));
    }

    @Override
    public int getIntrinsicHeight() {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        return (int) Math.ceil(fm.bottom - fm.top);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float baseline = b.exactCenterY() - (fm.top + fm.bottom) / 2f;
        canvas.drawText(mText, b.exactCenterX(), baseline, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
