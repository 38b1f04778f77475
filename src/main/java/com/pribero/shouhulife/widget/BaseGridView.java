/*
 * GridView that measures itself as tall as all its rows need, so it can sit inside a scrolling
 * parent without scrolling by itself.
 */
package com.pribero.shouhulife.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 重载GridView，重写onMeasure方法，解决Gridview与ScrollView冲突的问题
 */
public class BaseGridView extends GridView {

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE >> 2 is the largest size MeasureSpec's size bits can hold; with
		// AT_MOST, the GridView takes its full content height.
		int expandSpec = MeasureSpec.makeMeasureSpec((Integer.MAX_VALUE >> 2), MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);

	}

	public BaseGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public BaseGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BaseGridView(Context context) {
		super(context);
	}
}
