/*
 * Pages through a fixed list of views built ahead of time. instantiateItem adds the view at a
 * position to the pager and returns that same view as the page key, isViewFromObject compares by
 * identity, and destroyItem removes the view. Views are reused and never rebuilt, so each must
 * have no other parent when it is added.
 */
package com.pribero.shouhulife.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private List<View> mViewList;
    private Context mContext;

    public ViewPagerAdapter(List<View> mViewList, Context context) {
        this.mViewList = mViewList;
        mContext = context;
    }

    @Override
    public int getItemPosition(Object object) {
        // Delegates to the PagerAdapter default, which reports positions as unchanged, so
        // notifyDataSetChanged does not recreate pages that already exist.
        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 划走之后移除掉
        container.removeView(mViewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // 初始化布局
        View view = mViewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        if (mViewList == null) {
            return 0;
        } else {
            return mViewList.size();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
