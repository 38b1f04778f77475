/*
 * Pager adapter that builds one single-line TextView per category label up front, tags each with
 * its index, and keeps them in a list parallel to the categories. ViewPager then attaches these
 * same views in instantiateItem, and destroyItem never detaches them, so each page view is created
 * once and reused. The text color comes from a selector, so a view's selected flag decides how it
 * is drawn.
 */
package com.baidu.arview.capture.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.baidu.arview.R;
import com.baidu.arview.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class ToolsCategoryPagerAdapter extends PagerAdapter {

	private final Context mContext;
	private List<View> mViewList = new ArrayList<View>();
	private ArrayList<String> mCategoryList = new ArrayList<String>();

	public ToolsCategoryPagerAdapter(Context context, ArrayList<String> categoryList) {
		this.mContext = context;
		// Keeps the caller's list object, so getCount and getCategoryList read that same list.
		this.mCategoryList = categoryList;

		for (int n = 0; n < this.mCategoryList.size(); n++) {

			String category = this.mCategoryList.get(n);
			TextView itemName = new TextView(context);
			itemName.setSingleLine();
			itemName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
			itemName.setTextColor(this.mContext.getResources().getColorStateList(R.color.bdar_viewpager_item_text_selector));
			itemName.setPadding(
					UIUtils.dp2px(context, 5), 
					UIUtils.dp2px(context, 0), 
					UIUtils.dp2px(context, 5),
					UIUtils.dp2px(context, 10));
			itemName.setText(category);
			// The tag holds the item's index, which CategoryView reads to match taps and to mark
			// the selected label.
			itemName.setTag(n);

			mViewList.add(itemName);
		}

	}

	public ArrayList<String> getCategoryList() {
		return mCategoryList;
	}

	public List<View> getViewList() {
		return mViewList;
	}

	@Override
	public int getCount() {
		return mCategoryList.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself as the page key, so an identity comparison is
		// enough.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = mViewList.get(position);

		// 将view添加到ViewPager中
		container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		view.setTag(position);

		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// 视图常驻，不从容器中移除
	}
	
	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
	}

}
