/*
 * Category strip that wraps a narrow, centered ViewPager holding two fixed labels and reports
 * selection changes. onPageSelected marks the matching label selected and forwards its text to the
 * IToolCategoryChangeListener listener only when mIsNotify was set by a drag, a tap or
 * setCurrentItem. A touch listener on the whole layout passes every event on to the pager, turns
 * short taps on a label into page switches, and reports the settled index to OnItemChangeListener
 * half a second after each release.
 */
package com.baidu.arview.capture.view;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.EdgeEffectCompat;
import androidx.viewpager.widget.ViewPager;

import com.baidu.arview.capture.adapter.IToolCategoryChangeListener;
import com.baidu.arview.capture.adapter.ToolsCategoryPagerAdapter;
import com.baidu.arview.utils.UIUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class CategoryView extends RelativeLayout implements ViewPager.OnPageChangeListener, IToolCategoryChangeListener {

	public CategoryView(Context context) {
		super(context);
		init(context);
	}

	public CategoryView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public CategoryView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	private static final int ANDROID_LEVEL = 18;
	public static final String CAPTURE_VIDEO = "录制";
	public static final String CAPTURE_PIC = "拍摄";
	private static final int SCORLL_TIME = 300;
	private static final int MARGIN = 26;
	private static final int VIEW_LIMIT = 10;

	private ViewPager mPager;
	private ToolsCategoryPagerAdapter mAdapter;
	private ArrayList<String> mCategorys;
	private ItemChangeListener mItemChange;

	private boolean mIsNotify = false;
	private volatile int mIndex = 0;
	private volatile float mLastX = 0f;
	private float mViewWidth = 0;
	private Handler mHandler = new Handler();
	
	// 通过反射获取的ViewPager边缘效果
	private EdgeEffectCompat mLeftEdge,mRightEdge;

	private void init(Context context) {

		mCategorys = new ArrayList<String>();
		mCategorys.add(CAPTURE_VIDEO);
		mCategorys.add(CAPTURE_PIC);

		mPager = new ViewPager(getContext());
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				UIUtils.dp2px(context, 36),
				UIUtils.dp2px(context, 28));
		lp.addRule(CENTER_IN_PARENT);
		mPager.setLayoutParams(lp);
		addView(mPager);

		setCategoryMode();
	}

	// 直接使用父类的点击处理
	@Override
	public boolean performClick() {
		return super.performClick();
	}

	public void setCategoryMode() {
		// Setup runs only once: later calls find mAdapter set and do nothing.
		if (null == mAdapter && null != mCategorys && mCategorys.size() > 0) {
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			mPager.setOffscreenPageLimit(VIEW_LIMIT);
			mPager.setPageMargin(UIUtils.dp2px(getContext(), MARGIN));
			mPager.setOnPageChangeListener(this);
			mAdapter = new ToolsCategoryPagerAdapter(getContext(), mCategorys);
			mPager.setAdapter(mAdapter);
			
			setOnTouchListener(new OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					
					if (mItemChangeListener != null) {
						mItemChangeListener.onItemScroll();
					}

					final float upX = event.getRawX();
					event.getRawY();
					if (event.getAction() == MotionEvent.ACTION_UP) {

						int[] location = new int[2];
						for (int i = 0; i < mAdapter.getCount(); i++) {
							final View child = mAdapter.getViewList().get(i);
							child.getLocationOnScreen(location);
							int width = child.getWidth();
							
							mViewWidth = width;
							// A label is hit when the release X lies strictly inside its on-screen
							// span. Each label's width overwrites mViewWidth, so the tap test
							// below uses the width of the last label checked.
							if (upX > location[0] && upX < location[0] + width) {
								mIndex = (Integer) child.getTag();
								// 移动距离小于半个条目宽度时视为点击，切换到该条目
								mPager.postDelayed(new Runnable() {
									@Override
									public void run() {
										// Counts as a tap only if the finger moved less than half
										// a label width since ACTION_DOWN; e.g. width 100 px, down
										// at 200, up at 240: 40 < 50, so the pager jumps to the
										// hit label.
										if (mIndex != mPager.getCurrentItem()
												&& Math.abs(mLastX - upX) < (mViewWidth / 2)) {
											mIsNotify = true;
											mPager.setCurrentItem(mIndex);
										}
									}
								}, SCORLL_TIME);
							}

						}

						// Drops any pending report so rapid releases produce a single
						// onItemChanged call, 500 ms after the last one, with the page the pager
						// has settled on.
						mHandler.removeCallbacksAndMessages(null);
						mHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								if (mItemChangeListener != null) {
									mItemChangeListener.onItemChanged(mPager.getCurrentItem());
								}
							}
						}, 500);

					} else if (event.getAction() == MotionEvent.ACTION_DOWN) {
						// Stored so the ACTION_UP branch can measure how far the finger travelled.
						mLastX = upX;
					}
					//传递事件
					return mPager.dispatchTouchEvent(event);
				}
			});
			setPagerState(0);
			disablePagerEdgeEffect();
		}
	}

	/**
	 * Reads the pager's private edge-effect fields by reflection; any failure is printed and
	 * leaves both fields null, which makes onPageScrolled skip its edge handling.
	 */
	private void disablePagerEdgeEffect() {
		try {
			Field leftEdge = mPager.getClass().getDeclaredField(
					"mLeftEdge");
			Field rightEdge = mPager.getClass().getDeclaredField(
					"mRightEdge");
			if (null != leftEdge && null != rightEdge) {
				leftEdge.setAccessible(true);
				rightEdge.setAccessible(true);
				mLeftEdge = (EdgeEffectCompat) leftEdge.get(mPager);
				mRightEdge = (EdgeEffectCompat) rightEdge.get(mPager);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (ViewPager.SCROLL_STATE_DRAGGING == state) {
			mIsNotify = true;
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// Finishing both effects and shrinking them to zero size on each scroll callback stops the
		// overscroll glow from being drawn.
		if (null != mLeftEdge && null != mRightEdge) {
			mLeftEdge.finish();
			mRightEdge.finish();
			mLeftEdge.setSize(0, 0);
			mRightEdge.setSize(0, 0);

		}

		if (Build.VERSION.SDK_INT < ANDROID_LEVEL) {
			invalidate();
		}
	}

	@Override
	public void onPageSelected(int index) {
		if (null == mPager) {
			return;
		}
		// mIsNotify is set only by a drag, a tap or a setCurrentItem call, and it is cleared after
		// one forwarded change, so the next change needs a new trigger.
		if (null != mItemChange && mIsNotify) {
			mItemChange.selectedChange(this, mAdapter.getCategoryList().get(index));
			mIsNotify = false;
		}

		// Runs on every selection, forwarded or not, so the highlighted label follows the current
		// page.
		setPagerState(index);

	}

	private void setPagerState(int index) {
		int size = mAdapter.getViewList().size();
		for (int i = 0; i < size; i++) {
			TextView pagerItem = (TextView) mAdapter.getViewList().get(i);
			int tag = (Integer) pagerItem.getTag();
			if (tag == index) {
				pagerItem.setSelected(true);
			} else {
				pagerItem.setSelected(false);
			}
		}
	}

	@Override
	public void setCategoryListener(ItemChangeListener l) {
		mItemChange = l;
	}

	@Override
	public void setCurrentItem(String category) {
		mIsNotify = true;
		if (null != mPager) {
			// The label is looked up with indexOf in the same list the adapter was built from.
			mPager.setCurrentItem(mCategorys.indexOf(category));
		}
	}

	@Override
	public void setCurrentItem(int item) {
		mIsNotify = true;
		if (null != mPager) {
			mPager.setCurrentItem(item);
		}
	}
	
	/**
	 * Separate from mItemChange: this listener hears raw touch activity and the delayed settled
	 * index rather than category labels.
	 */
	private OnItemChangeListener mItemChangeListener;
	
	public void setItemChangeListener(OnItemChangeListener l) {
		mItemChangeListener = l;
	}

	public interface OnItemChangeListener {
		public void onItemChanged(int index);
		public void onItemScroll();
	}
}
