/*
 * Builds the bubble outline as a Path in calculate and fills it with the image paint in draw, so
 * the bitmap shows only inside the bubble. The body is a rounded rectangle inset by one arrow
 * height on the arrow's side, and a triangle is merged into that side. init sets the arrow height
 * and corner radius from the screen density, so setters called before init are overwritten. The
 * setters only change fields, so a new size or side takes effect at the next calculate. reset
 * empties the path, leaving draw nothing to fill until calculate runs again.
 */
package com.pribero.shouhulife.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.siyamed.shapeimageview.shader.BubbleShader;
import com.github.siyamed.shapeimageview.shader.ShaderHelper;

/**
 * Chat-bubble shape for MyShaderImageView: a rectangle with rounded corners and a small triangle
 * on the left or right side near the top.
 */
public class MyShader extends ShaderHelper {
    private final Path path = new Path();
    private int triangleHeightPx;
    private int radius;
    private BubbleShader.ArrowPosition arrowPosition = BubbleShader.ArrowPosition.LEFT;

    @Override
    public void init(Context context, AttributeSet attrs, int defStyle) {
        super.init(context, attrs, defStyle);
        float density = context.getResources().getDisplayMetrics().density;
        // 8 dp and 6 dp: at density 2 the arrow is 16 px high and the corners have a 12 px radius.
        triangleHeightPx = (int) (8 * density);
        radius = (int) (6 * density);
        // draw never uses borderPaint, so the outline has no border at all.
        borderWidth = 0;
    }

    @Override
    public void draw(Canvas canvas, Paint imagePaint, Paint borderPaint) {
        // shader and matrix come from ShaderHelper; the matrix scales and moves the bitmap into
        // the view before the path is filled.
        if (shader != null) shader.setLocalMatrix(matrix);
        canvas.drawPath(path, imagePaint);
    }

    @Override
    public void calculate(int bitmapWidth, int bitmapHeight, float width, float height, float scale, float translateX, float translateY) {
        path.reset();
        boolean left = arrowPosition == BubbleShader.ArrowPosition.LEFT;
        // Example: width 100 and arrow 16 on the left give a body from x 16 to 100, with the tip
        // at x 0.
        float bodyLeft = left ? triangleHeightPx : 0;
        float bodyRight = left ? width : width - triangleHeightPx;
        path.addRoundRect(new RectF(bodyLeft, 0, bodyRight, height), radius, radius, Path.Direction.CW);
        // The arrow points out of the body at two arrow-heights from the top.
        float tipY = triangleHeightPx * 2;
        Path arrow = new Path();
        if (left) {
            // With arrow height 16 the triangle's base runs from y 16 to 48 on the body edge and
            // its tip sits at y 32.
            arrow.moveTo(bodyLeft, tipY - triangleHeightPx);
            arrow.lineTo(0, tipY);
            arrow.lineTo(bodyLeft, tipY + triangleHeightPx);
        } else {
            arrow.moveTo(bodyRight, tipY - triangleHeightPx);
            arrow.lineTo(width, tipY);
            arrow.lineTo(bodyRight, tipY + triangleHeightPx);
        }
        arrow.close();
        // The union makes one closed outline, so the fill covers body and arrow in a single pass.
        path.op(arrow, Path.Op.UNION);
    }

    @Override
    public void reset() {
        path.reset();
    }

    public int getTriangleHeightPx() {
        return triangleHeightPx;
    }

    public void setTriangleHeightPx(int triangleHeightPx) {
        this.triangleHeightPx = triangleHeightPx;
    }

    public BubbleShader.ArrowPosition getArrowPosition() {
        return arrowPosition;
    }

    public void setArrowPosition(BubbleShader.ArrowPosition arrowPosition) {
        this.arrowPosition = arrowPosition;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
}
