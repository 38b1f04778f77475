/*
 * Two wheels pick a year from 1960 to 2099 and a month from 1 to 12, opening on the year and month
 * DateUtilKt gives for the current date. Each wheel change calls change(), which maps both wheel
 * positions back through the lists and hands the numeric year and month to the listener. No day
 * wheel depends on them, so both lists are built once and never replaced.
 */
package com.pribero.mylibrary.widget.wheel.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pribero.mylibrary.utils.DateUtilKt;
import com.pribero.mylibrary.widget.wheel.OnWheelChangedListener;
import com.pribero.mylibrary.widget.wheel.StrObject;
import com.pribero.mylibrary.widget.wheel.StringWheelAdapterstr;
import com.pribero.mylibrary.widget.wheel.WheelView;

import java.util.ArrayList;

public class YearMonthPicker extends LinearLayout {
    private WheelView yearwv;
    private WheelView monthwv;
    /**
     * Values last reported; written only inside change() while a listener is set.
     */
    private int selectYear;
    private int selectMonth;
    private int nowYear;
    private int nowMonth;

    private final int MARGIN_RIGHT = 1;

    private ArrayList<StrObject> yearList;
    private ArrayList<StrObject> monthList;

    private OnChangeListener onChangeListener;


    public YearMonthPicker(Context context) {
        super(context);
        init(context);
    }

    public YearMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        yearList = new ArrayList<>();
        for (int i = 1960; i < 2100; i++) {
            yearList.add(new StrObject(i,i+"年"));
        }
        monthList = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            monthList.add(new StrObject(i,i+"月"));
        }


        // parseInt turns the formatted strings into numbers for the position searches below.
        nowMonth=Integer.parseInt(DateUtilKt.getDateTime_(0,"MM"));
        nowYear=Integer.parseInt(DateUtilKt.getDateTime_(0,"yyyy"));

        int dayNum=DateUtilKt.getDaysByYearMonth(2020,nowMonth);


        // Linear search for each starting position with 0 as the fallback: a year outside 1960 to
        // 2099 opens on 1960, while month 7 opens at index 6.
        int yearSelect=0;
        for (int i = 0; i < yearList.size(); i++) {
            if (nowYear==yearList.get(i).getObjInt()){
                yearSelect=i;
                break;
            }
        }
        int monthSelect=0;
        for (int i = 0; i < monthList.size(); i++) {
            if (nowMonth==monthList.get(i).getObjInt()){
                monthSelect=i;
                break;
            }
        }

        measure(0, 0);
        int contentWidth = getScreenWidth() ;

        yearwv = new WheelView(context);
        // Each wheel gets half the screen width, 540 of 1080 pixels, and also keeps a 1-pixel
        // right margin.
        LayoutParams yearParams = new LayoutParams(contentWidth / 2, LayoutParams.WRAP_CONTENT);
        yearParams.setMargins(0, 0, MARGIN_RIGHT, 0);
        yearwv.setLayoutParams(yearParams);
        yearwv.setAdapter(new StringWheelAdapterstr(yearList,3));
        // Set before the listener is attached, so the opening position reports nothing.
        yearwv.setCurrentItem(yearSelect);
        yearwv.setVisibleItems(3); // Number
        // of
        // items
        // to
        // show
        yearwv.setCyclic(true);
        yearwv.addChangingListener(yearChangedListener);
        addView(yearwv);

        monthwv = new WheelView(context);
        LayoutParams monthParams = new LayoutParams(contentWidth / 2, LayoutParams.WRAP_CONTENT);
        monthParams.setMargins(0, 0, MARGIN_RIGHT, 0);
        monthwv.setLayoutParams(monthParams);
        monthwv.setAdapter(new StringWheelAdapterstr(monthList,12));
        monthwv.setCurrentItem(monthSelect);
        monthwv.setVisibleItems(3); // Number
        // of
        // items
        // to
        // show
        monthwv.setCyclic(true);
        monthwv.addChangingListener(monthChangedListener);
        addView(monthwv);

    }

    /**
     * Both wheels report through the same change(), which reads both positions every time.
     */
    private OnWheelChangedListener yearChangedListener = (wheel, oldValue, newValue) -> change();

    private OnWheelChangedListener monthChangedListener = (wheel, oldValue, newValue) -> change();

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    private void change() {
        // Nothing is read or stored without a listener; with one set, year position 64 and month
        // position 6 report 2024 and 7.
        if (onChangeListener != null) {
            selectYear=yearList.get(yearwv.getCurrentItem()).getObjInt();
            selectMonth=monthList.get(monthwv.getCurrentItem()).getObjInt();
            onChangeListener.onChange(selectYear,selectMonth);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface OnChangeListener {
        void onChange(int year,int month);
    }



    // 获取屏幕宽度
    @SuppressWarnings("deprecation")
    @SuppressLint("ServiceCast")
    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(
                Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Pixel width of the default display, not of this view or its parent.
        return outMetrics.widthPixels;
    }

}
