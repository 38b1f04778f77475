/*
 * A view that draws one filled circle. Its colour and size are set through setChange, which
 * redraws the view. init prepares the anti-aliased fill-and-stroke paint that all three
 * constructors share.
 */
package com.pribero.shouhulife.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.pribero.shouhulife.util.Tools;

public class RoundImg extends View {

    private Paint paint;
    private float diameter;

    public RoundImg(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RoundImg(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundImg(Context context) {
        super(context);
        init();
    }

    void init(){
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke width doubles as the circle radius; the centre is 30dp from the left,
        // vertically at half the height.
        canvas.drawCircle(Tools.dp2px(getContext(),30),getMeasuredHeight()/2f,paint.getStrokeWidth(),paint);
    }

    /**
     * color must be a string Color.parseColor accepts, such as "#ff0000", or it throws
     * IllegalArgumentException. For example, setChange("#ff0000", 10f) gives a red circle drawn
     * with stroke width 10, centred 30dp from the left.
     */
    public void setChange(String color, float radius){
        paint.setStrokeWidth(radius);
        paint.setColor(Color.parseColor(color));
        requestLayout();
        postInvalidate();
    }
}
