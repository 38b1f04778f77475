/*
 * A shaped image view whose drawing helper is a MyShader, supplied to the ShaderImageView base
 * class through its createImageViewHelper hook and also kept in a field. Each getter and setter
 * below forwards to that one shader instance. Each setter then calls invalidate so the change is
 * redrawn. While the field is still null, getters return fallbacks (0, LEFT, 0) and setters do
 * nothing.
 */
package com.pribero.shouhulife.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.siyamed.shapeimageview.ShaderImageView;
import com.github.siyamed.shapeimageview.shader.BubbleShader;
import com.github.siyamed.shapeimageview.shader.ShaderHelper;

public class MyShaderImageView extends ShaderImageView {

    private MyShader shader;

    public MyShaderImageView(final Context context) {
        super(context);
    }

    public MyShaderImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public MyShaderImageView(final Context context,
            final AttributeSet attrs,
            final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected ShaderHelper createImageViewHelper() {
        // The same instance is handed to the base class and kept in shader, so the accessors below
        // change the object the view draws with.
        this.shader = new MyShader();
        return this.shader;
    }

    public int getTriangleHeightPx() {
        if (this.shader != null) {
            return this.shader.getTriangleHeightPx();
        }
        return 0;
    }


    public void setTriangleHeightPx(int triangleHeightPx) {
        if (this.shader != null) {
            this.shader.setTriangleHeightPx(triangleHeightPx);
            // Changing the shader's state alone does not redraw the view, so invalidate is needed
            // for the new triangle height to appear.
            this.invalidate();
        }
    }


    public BubbleShader.ArrowPosition getArrowPosition() {
        if (this.shader != null) {
            return this.shader.getArrowPosition();
        }
        // LEFT is only a fallback for when no shader exists yet; it is not read from any shader.
        return BubbleShader.ArrowPosition.LEFT;
    }


    public void setArrowPosition(BubbleShader.ArrowPosition arrowPosition) {
        if (this.shader != null) {
            this.shader.setArrowPosition(arrowPosition);
            this.invalidate();
        }
    }

    public final int getRadius() {
        if (this.shader != null) {
            return this.shader.getRadius();
        }
        return 0;
    }


    public final void setRadius(int radius) {
        if (this.shader != null) {
            this.shader.setRadius(radius);
            this.invalidate();
        }
    }


}
