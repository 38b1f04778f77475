/*
 * A full-screen popup with a half-height white panel holding a wheel of bill-type labels from
 * mDateData, plus cancel and confirm buttons. init inflates the layout and preselects the row
 * whose label contains the saved Constants.SHENGXIAO preference. It also wires the buttons and
 * sizes the window. Each wheel selection stores the row index in bean, which callers read through
 * getBean, typically from the confirm listener they pass in. Confirm does not dismiss the popup;
 * cancel does, and so does lifting a touch above the panel.
 */
package com.pribero.shouhulife.widget;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.DeviceUtils;
import com.pribero.shouhulife.util.LogUtil;

/**
 * 选择账单类型
 */
public class SelectBillTypePopup extends PopupWindow {



	String shengxiao = "不限";
	int[] mData = { -1, 0, 1, 3 };
	/**
	 * Row labels in wheel order; getBean returns an index into this array, so with these defaults
	 * 2 means 收入.
	 */
	String[] mDateData = {"全部","支出","收入","提现"};
	WheelView mAgeWheel = null;
	private NumberAdapter mAdapter;
	private View mMenuView;
	private TextView btn_cancel;
	private TextView btn_confirm;
	private Context context;
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;
	/**
	 * Index of the last row the wheel reported as selected; 0 until the listener first fires.
	 */
	private int bean;

	/**
	 * @param context
	 *            上下文
	 */
	public SelectBillTypePopup(Activity context, View.OnClickListener itemsOnClick) {
		super(context);
		init(context, itemsOnClick);
	}

	public SelectBillTypePopup(Activity context,String[] mDateData, View.OnClickListener itemsOnClick) {
		super(context);
		// Must be assigned before init, because the adapter and getOldPosison read this array.
		this.mDateData = mDateData;
		init(context, itemsOnClick);
	}

	public int getBean() {
		return bean;
	}

	private void init(Activity context, View.OnClickListener itemsOnClick) {
		this.context = context;
		LayoutInflater inflater = context.getLayoutInflater();
		mMenuView = inflater.inflate(R.layout.select_shengxiao, null);
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		editor = preferences.edit();
		btn_cancel = (TextView) mMenuView.findViewById(R.id.select_cancel);
		btn_confirm = (TextView) mMenuView.findViewById(R.id.dialog_sureTv);
		// 取消按钮
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// 销毁弹出框
				dismiss();
			}
		});

		mAgeWheel = (WheelView) mMenuView.findViewById(R.id.wheel_shengxiao);
		mAgeWheel.setOnItemSelectedListener(mListener);
		mAgeWheel.setSoundEffectsEnabled(true);
		mAdapter = new NumberAdapter();
		mAgeWheel.setAdapter(mAdapter);
		// The default "不限" matches none of the default labels, so in that case the wheel starts at
		// row 0.
		shengxiao = preferences.getString(Constants.SHENGXIAO,"不限");
		int oldPosison = getOldPosison(shengxiao);
		mAgeWheel.setSelection(oldPosison);
		mAdapter.notifyDataSetChanged();
		mAgeWheel.setScrollCycle(false);
		// 设置按钮监听
		btn_confirm.setOnClickListener(itemsOnClick);
		// 设置弹出窗体的View
		this.setContentView(mMenuView);
		int width = DeviceUtils.getScreenWidth(context);
		int height = DeviceUtils.getScreenHeight(context);
		// 设置弹出窗体的宽
		this.setWidth(width);
		// 设置弹出窗体的高
		this.setHeight(height);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		// 设置弹出窗体动画效果
		this.setAnimationStyle(android.R.style.Animation);

		LinearLayout layout = (LinearLayout) mMenuView.findViewById(R.id.select_shengxiao);
		// Sets the panel to half the screen height before the popup is shown.
		layout.getLayoutParams().height = height / 2;
		layout.setBackgroundColor(Color.parseColor("#ffffffff"));

		// 实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		// mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
		mMenuView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int height = mMenuView.findViewById(R.id.select_shengxiao).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					// Only a lift above the panel's top edge dismisses. The listener returns true
					// for every event that reaches it.
					if (y < height) {
						dismiss();
					}
				}
				return true;
			}
		});

	}

	/**
	 * Returns the first row whose label contains the saved text as a substring, e.g. "支" would
	 * match 支出 at row 1; returns 0 when nothing matches.
	 */
	private int getOldPosison(String shengxiao){
		int poison = 0;
		for (int i = 0; i < mDateData.length; i++) {
			if(mDateData[i].contains(shengxiao)){
				poison = i;
				break;
			}
		}
		return poison;
	}

	private TosAdapterView.OnItemSelectedListener mListener = new TosAdapterView.OnItemSelectedListener() {


		@Override
		public void onItemSelected(TosAdapterView<?> adapterView, View arg1, int location, long arg3) {
			// Redraws the rows so their text sizes are recalculated against the new selection
			// before the index is stored.
			mAdapter.notifyDataSetChanged();
			formatData(location);

		}

		@Override
		public void onNothingSelected(TosAdapterView<?> arg0) {

		}
	};

	private void formatData(int location){
		LogUtil.i("位置",location);
		bean=location;

	}


	private class NumberAdapter extends BaseAdapter {
		int mWidth = ViewGroup.LayoutParams.MATCH_PARENT;

		int mHeight = 50;

		public NumberAdapter(){
			// The row height passed through Utils.pixelToDp is applied to each newly inflated row.
			mHeight = (int) Utils.pixelToDp(context, mHeight);
		}

		@Override
		public int getCount() {
			LogUtil.i("数组长度",mDateData.length);
			return mDateData != null ? mDateData.length : 0;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup arg2) {
			View view = null;
			ViewHolder holder = null;
			if (convertView == null){
				holder = new ViewHolder();
				view = LayoutInflater.from(context).inflate(R.layout.text_layout,
						null);
				holder.spacialtv = (TextView) view.findViewById(R.id.spacal_text);
				/* 设置布局 */
				view.setLayoutParams(new TosGallery.LayoutParams(mWidth, mHeight));
				view.setTag(holder);

			}else{
				view = convertView;
				holder = (ViewHolder) view.getTag();
			}

			holder.spacialtv.setText(mDateData[position]);
			// Text size depends on distance from the selected row: 20 on it, 16 one row away, 12
			// farther. For example, with row 2 selected, rows 1 and 3 get 16 and row 0 gets 12.
			int oldPosition = mAgeWheel.getSelectedItemPosition();
			if (oldPosition == position){
				LogUtil.i("当前项",oldPosition+"@@"+position);
				holder.spacialtv.setTextSize(20);
			}else{
				int tempPosition = oldPosition - position;
				switch (Math.abs(tempPosition)) {
				case 1:
					holder.spacialtv.setTextSize(16);
					break;
				default:
					if (Math.abs(tempPosition) > 1)
						holder.spacialtv.setTextSize(12);
					break;
				}

			}

			return view;
		}

		class ViewHolder{
			TextView spacialtv;
		}

	}



}
