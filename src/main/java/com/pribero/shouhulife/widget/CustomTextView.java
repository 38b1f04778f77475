/*
 * Text view that lowers its font size one pixel at a time until the current text fits the view
 * width minus horizontal padding. The check runs after every draw.
 */
package com.pribero.shouhulife.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 根据宽度自动缩小字号的组件
 */
public class CustomTextView extends TextView {
	// Attributes

	private Paint testPaint;
	private float cTextSize;

	// Constructors
	public CustomTextView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	// Methods
	/**
	 * Resize the font so the specified text fits in the text box * assuming the
	 * text box is the specified width.
	 */
	private void refitText(final String text, final int textWidth) {
		if (textWidth > 0) {
			testPaint = new Paint();
			testPaint.set(getPaint());
			// The room left after subtracting left and right padding.
			final int availableWidth = textWidth - getPaddingLeft() - getPaddingRight();
			final float[] widths = new float[text.length()];
			final Rect bounds = new Rect();
			testPaint.getTextBounds(text, 0, text.length(), bounds);
			// The first check uses the glyph bounds; later checks sum the per-character advance
			// widths.
			int trySize = bounds.width();
			cTextSize = getTextSize();

			// Example: text 120px wide at size 20 with 100px of room is retried at sizes 19, 18
			// and so on until the summed width is at most 100.
			while (trySize > availableWidth) {
				cTextSize--;
				testPaint.setTextSize(cTextSize);
				testPaint.getTextWidths(text, widths);
				float sum = 0;
				for (final float w : widths) {
					sum += w;
				}
				trySize = (int) Math.ceil(sum);
			}
			// The size is applied in pixels, matching the units returned by getTextSize.
			setTextSize(TypedValue.COMPLEX_UNIT_PX, cTextSize);
		}
	}

	@Override
	protected void onDraw(final Canvas canvas) {
		super.onDraw(canvas);
		refitText(this.getText().toString(), this.getWidth());
	}

}
