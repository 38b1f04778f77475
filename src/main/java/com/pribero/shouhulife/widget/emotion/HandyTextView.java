/*
 * Passes text to TextView unchanged, except that null becomes an empty string, which
 * EmoticonsTextView relies on for null input.
 */
package com.pribero.shouhulife.widget.emotion;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 文本为 null 时按空字符串显示的 TextView
 *
 */
public class HandyTextView extends TextView {

	public HandyTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public HandyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HandyTextView(Context context) {
		super(context);
	}

	@Override
	public void setText(CharSequence text, TextView.BufferType type) {
		// TextView's one-argument setText routes through this overload, so it gets the same null
		// handling.
		super.setText(text == null ? "" : text, type);
	}
}
