/*
 * Base for helpers that wrap one view. setView attaches the view, findViewById looks up children
 * inside it, and show and dissmiss switch it between VISIBLE and GONE.
 */
package com.baidu.arview.widget.recyclerview;

import android.content.Context;
import android.view.View;

/**
 * RecyclerView
 * 界面管理器
 */
public abstract class ViewManager {

	/**当前操作的view*/
	protected View mView;

	protected Context mContext;

	public ViewManager(Context context) {
		this.mContext = context;
	}

	public View getView() {
		return mView;
	}

	public void setView(View view) {
		this.mView = view;
	}

	/**找到View*/
	@SuppressWarnings("unchecked")
	protected <T extends View> T findViewById(int resId){
		// setView must be called first; with mView null this throws NullPointerException.
		return (T)mView.findViewById(resId);
	}

	/**找到View*/
	@SuppressWarnings("unchecked")
	protected <T extends View> T findViewById(View parent, int resId) {
		return (T) parent.findViewById(resId);
	}

	/**
	 * Does nothing until a view is set, and the same holds for show.
	 */
	public void dissmiss() {
		if (mView != null) {
			mView.setVisibility(View.GONE);
		}
	}

	public void show() {
		if (mView != null) {
			mView.setVisibility(View.VISIBLE);
		}
	}
}
