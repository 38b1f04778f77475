/*
 * Draws a selection frame for a sticker cell. A background drawable is turned into a bitmap, then
 * a rounded rectangle inset by 3 dp is cleared out of it, which leaves only a border. The cell
 * size starts at 58 dp and is recomputed once, just before the first draw, from the screen width,
 * so the frame fits a five-column grid. The bitmap, its canvas and the eraser paint are shared
 * state that onDraw reuses on every pass.
 */
package com.baidu.arview.sticker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.baidu.arview.R;
import com.baidu.arview.utils.UIUtils;

public class MaskStrokeView extends View {

    //橡皮擦Bitmap
    private Bitmap mEraserBitmap;
    //绘制橡皮擦的画笔
    private Paint mEraser;
    //画布
    private Canvas mEraserCanvas;
    /**
     * These stay 0 until the first pre-draw pass; while they are 0, getDefaultWidth and
     * getDefaultHeight fall back to 58 dp.
     */
    private int itemWidth = 0;
    private int itemHeight = 0;

    public MaskStrokeView(Context context) {
        this(context, null);
    }

    public MaskStrokeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaskStrokeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        try {
            mEraserBitmap = drawableToBitmap(getResources().getDrawable(R.drawable.ugc_capture_sticker_selected_bg));

            mEraserCanvas = new Canvas(mEraserBitmap);

            mEraser = new Paint();
            mEraser.setColor(Color.WHITE);
            // CLEAR mode makes every painted pixel transparent, so the eraser cuts a hole rather
            // than drawing white.
            mEraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            mEraser.setFlags(Paint.ANTI_ALIAS_FLAG);

            this.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // The listener removes itself first so the size is computed only once.
                            // Returning false skips this frame, and invalidate asks for a redraw
                            // with the new bitmap.
                            MaskStrokeView.this
                                    .getViewTreeObserver()
                                    .removeOnPreDrawListener(this);
                            // Screen width minus 102 dp, split across five columns: on a 1080 px
                            // screen where 102 dp is 306 px, each cell is (1080 - 306) / 5 = 154
                            // px.
                            itemWidth = (UIUtils.getScreenWidth(getContext()) - UIUtils.dip2px(getContext(), 102)) / 5;
                            itemHeight = (UIUtils.getScreenWidth(getContext()) - UIUtils.dip2px(getContext(), 102)) / 5;
                            mEraserBitmap = drawableToBitmap(getResources().getDrawable(R.drawable.ugc_capture_sticker_selected_bg));
                            mEraserCanvas = new Canvas(mEraserBitmap);
                            MaskStrokeView.this.invalidate();
                            return false;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF rectF = new RectF(dip2px(getContext(), 3), dip2px(getContext(), 3),
                getDefaultWidth() - dip2px(getContext(), 3), getDefaultHeight() - dip2px(getContext(), 3));
        // Clearing the same rectangle again on each draw leaves the bitmap as it was, so repeated
        // draws give the same frame.
        mEraserCanvas.drawRoundRect(rectF, dip2px(getContext(), 6), dip2px(getContext(), 6), mEraser);
        canvas.drawBitmap(mEraserBitmap, 0, 0, null);
    }

    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // A BitmapDrawable gives back its own bitmap, so the eraser then writes into that
            // drawable's bitmap. Other drawables are painted into a new bitmap at the current
            // default size.
            return ((BitmapDrawable)drawable).getBitmap();
        }

        Bitmap bitmap = Bitmap.createBitmap((int) getDefaultWidth(), (int) getDefaultHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, (int) getDefaultWidth(), (int) getDefaultHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private float dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (dpValue * scale);
    }


    private float getDefaultWidth() {
        if (itemWidth <= 0) {
            return dip2px(getContext(), 58);
        }
        return itemWidth;
    }

    private float getDefaultHeight() {
        if (itemHeight <= 0) {
            return dip2px(getContext(), 58);
        }
        return itemHeight;
    }
}
