/*
 * Shows a full-screen popup with a single wheel offering two entries and keeps the chosen one as
 * the code "m" or "f". The wheel's selection listener maps the row to that code and asks the
 * adapter to redraw, so the text size of each row follows its distance from the selected row. The
 * confirm button calls the listener passed in by the caller, which can then read the code through
 * getBean, while cancel just dismisses the popup.
 */
package com.pribero.shouhulife.widget;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.LogUtil;

public class SelectGenderPopup extends PopupWindow {
    private View mMenuView;
    /**
     * Entries shown on the wheel; the row index is what formatData maps to a code.
     */
    String[] mDateData;
    WheelView mAgeWheel = null;
    private NumberAdapter mAdapter;
    String gender = "";
    private SharedPreferences preferences;
    /**
     * Stays null until the wheel reports a selection, so getBean can return null if nothing was
     * selected.
     */
    private String bean;

    public SelectGenderPopup(Activity context, View.OnClickListener itemOnClick){
        super(context);
        // context and mDateData must be set before NumberAdapter is created, because its
        // constructor and getView read them.
        this.context = context;
        String[] date = {"男","女"};
        this.mDateData = date;
        LayoutInflater inflater = context.getLayoutInflater();
        mMenuView = inflater.inflate(R.layout.select_gender, null);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);

        //取消
        mMenuView.findViewById(R.id.select_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectGenderPopup.this.dismiss();
            }
        });
        mAgeWheel = ((WheelView)mMenuView.findViewById(R.id.wheel_gender));
        mAgeWheel.setOnItemSelectedListener(mListener);
        mAgeWheel.setSoundEffectsEnabled(true);
        mAdapter = new NumberAdapter();
        mAgeWheel.setAdapter(mAdapter);
        gender = preferences.getString(Constants.SEX, "m");
        mAdapter.notifyDataSetChanged();
        mAgeWheel.setScrollCycle(false);
        mMenuView.findViewById(R.id.select_gender_ok).setOnClickListener(itemOnClick);
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可获得焦点
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.PopupAnimation2);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

    }

    private TosAdapterView.OnItemSelectedListener mListener = new TosAdapterView.OnItemSelectedListener() {
        public void onItemSelected(TosAdapterView<?> parent, View view, final int position, long id) {
            // Redrawing every row on each selection is what moves the larger text size to the
            // newly selected row.
            mAdapter.notifyDataSetChanged();
            formatData(position);
        }
        public void onNothingSelected(TosAdapterView<?> parent) {
        }
    };

    public String getBean(){
        return bean;
    }
    /**
     * 根据选中位置设置性别
     * @param position
     */
    private void formatData(int position) {
        LogUtil.i("位置",position);
        // Row 0 gives "m" and row 1 gives "f"; any other position leaves bean unchanged.
        switch (position){
            case 0:
                bean = "m";
                break;
            case 1:
               bean = "f";
                break;
        }
    }

    private Context context;


    /**
     * Rows are plain text views with a fixed height, and getItem and getItemId are not used for
     * the selection, which is tracked by position alone.
     */
    private class NumberAdapter extends BaseAdapter {
        int mHeight = 50;
        int mWidth = -1;

        public NumberAdapter() {
            // The base height of 50 is passed once through Utils.pixelToDp and then used for every
            // row's layout params.
            mHeight = (int)Utils.pixelToDp(context,mHeight);
        }

        @Override
        public int getCount() {
            LogUtil.i("数组长度",mDateData.length);
            return ((mDateData != null) ? mDateData.length : 0);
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
        public View getView(int position, View convertView, ViewGroup parent) {
            View v;
            ViewHolder bean;
            if (convertView == null) {
                bean = new ViewHolder();
                v = LayoutInflater.from(context).inflate(R.layout.text_layout, null);
                bean.spacialtv = (TextView) v.findViewById(R.id.spacal_text);
                TosGallery.LayoutParams params = new TosGallery.LayoutParams(mWidth, mHeight);
                v.setLayoutParams(params);
                v.setTag(bean);
            } else {
                v = convertView;
                bean = (ViewHolder) v.getTag();
            }
            bean.spacialtv.setText(mDateData[position]);

            // The selected row gets size 20, rows one step away get 16, and rows further away get
            // 12; every row gets a size set, so a recycled view never keeps the size from its
            // previous row.
            int position2 = mAgeWheel.getSelectedItemPosition();
            if (position2 == position){
                LogUtil.i("当前项",position2+"@@"+position);
                bean.spacialtv.setTextSize(20);
            }else if((position2 - position)>0 ){
                if (Math.abs(position2-position) == 1){
                    bean.spacialtv.setTextSize(16);
                }
                if (Math.abs(position2-position) > 1){
                    bean.spacialtv.setTextSize(12);
                }
            }else if ((position2 - position)<0){
                if (Math.abs(position2-position) == 1){
                    bean.spacialtv.setTextSize(16);
                }
                if (Math.abs(position2-position) > 1){
                    bean.spacialtv.setTextSize(12);
                }
            }
            return v;
        }

        class ViewHolder {
            TextView spacialtv;
        }

    }

}
