/*
 * Draws a fixed number of stars in one row, with the first few filled. The constructor reads the
 * size, spacing and colours once and builds one star path. onMeasure sizes the row from those
 * values, and onDraw stamps the same path at each slot, choosing the paint by whether the slot
 * index is below the filled count that setStar sets.
 */
package com.pribero.mylibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.pribero.mylibrary.R;

/**
 * Read-only row of stars (attrs: starCount, starSize, starPadding, starFillColor, starEmptyColor);
 * setStar(n) fills the first n stars, clamped to 0..starCount.
 */
public class RatingBar extends View {
    private final int starCount;
    private final int starSize;
    private final int starPadding;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    /**
     * Filled count, kept within 0..starCount by setStar; it starts at 0, so every star is empty
     * until set.
     */
    private int stars;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        starCount = a.getInt(R.styleable.RatingBar_starCount, 5);
        // Defaults are 18dp and 4dp, truncated to whole pixels; at density 2 they give 36px and
        // 8px.
        starSize = a.getDimensionPixelSize(R.styleable.RatingBar_starSize, (int) (18 * density));
        starPadding = a.getDimensionPixelSize(R.styleable.RatingBar_starPadding, (int) (4 * density));
        fillPaint.setColor(a.getColor(R.styleable.RatingBar_starFillColor, Color.parseColor("#FFB400")));
        emptyPaint.setColor(a.getColor(R.styleable.RatingBar_starEmptyColor, Color.parseColor("#DDDDDD")));
        a.recycle();
        buildStar();
    }

    public void setStar(int star) {
        // Out-of-range input is clamped: with 5 stars, setStar(7) fills 5 and setStar(-1) fills
        // none.
        stars = Math.max(0, Math.min(starCount, star));
        invalidate();
    }

    /** Five-pointed star inside a starSize square at the origin. */
    private void buildStar() {
        float r = starSize / 2f;
        float inner = r * 0.382f;
        // Ten vertices 36 degrees apart alternate between outer radius r and inner radius 0.382r,
        // starting at -90 degrees so vertex 0 is the top point; starSize 36 gives r 18 and vertex
        // 0 at (18, 0).
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float radius = i % 2 == 0 ? r : inner;
            float x = r + (float) (radius * Math.cos(angle));
            float y = r + (float) (radius * Math.sin(angle));
            if (i == 0) star.moveTo(x, y);
            else star.lineTo(x, y);
        }
        star.close();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the stars plus the gaps between them plus padding; 5 stars of 36px with 8px
        // gaps give 5*36 + 4*8 = 212px before padding.
        int width = starCount * starSize + (starCount - 1) * starPadding + getPaddingLeft() + getPaddingRight();
        int height = starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < starCount; i++) {
            canvas.save();
            // Each star is shifted by whole slots of size plus gap; save and restore stop the
            // translations from adding up across iterations.
            canvas.translate(getPaddingLeft() + i * (starSize + starPadding), getPaddingTop());
            canvas.drawPath(star, i < stars ? fillPaint : emptyPaint);
            canvas.restore();
        }
    }
}
