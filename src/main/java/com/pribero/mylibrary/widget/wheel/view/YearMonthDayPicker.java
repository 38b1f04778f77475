/*
 * Three wheels pick a year, a month and a day, opening on the values DateUtilKt gives for the
 * current date. The year and month lists are fixed. The day list is sized from
 * DateUtilKt.getDaysByYearMonth and is rebuilt, with a new adapter, whenever the year or month
 * wheel moves. After each rebuild, and after every day change, change() maps the three wheel
 * positions back through the lists and sends the numeric year, month and day to the listener.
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

public class YearMonthDayPicker extends LinearLayout {
    private WheelView yearwv;
    private WheelView monthwv;
    private WheelView daywv;
    /**
     * Last values sent to the listener; they are written only inside change() and only while a
     * listener is registered.
     */
    private int selectYear;
    private int selectMonth;
    private int selectDay;
    private int nowYear;
    private int nowMonth;
    private int nowDay;

    private final int MARGIN_RIGHT = 1;

    private ArrayList<StrObject> yearList;
    private ArrayList<StrObject> monthList;
    private ArrayList<StrObject> dayList;

    private OnChangeListener onChangeListener;

    public YearMonthDayPicker(Context context) {
        super(context);
        init(context);
    }

    public YearMonthDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        yearList = new ArrayList<>();
        // 140 years, 1960 through 2099, each stored as its number with a suffixed label.
        for (int i = 1960; i < 2100; i++) {
            yearList.add(new StrObject(i,i+"年"));
        }
        monthList = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            monthList.add(new StrObject(i,i+"月"));
        }

        // Integer.parseInt turns each formatted string into a number for the position searches
        // below, and it throws NumberFormatException if the text is not numeric.
        nowMonth=Integer.parseInt(DateUtilKt.getDateTime_(0,"MM"));
        nowYear=Integer.parseInt(DateUtilKt.getDateTime_(0,"yyyy"));
        nowDay=Integer.parseInt(DateUtilKt.getDateTime_(0,"dd"));

        // The first day list matches the starting year and month, for example 30 entries when
        // getDaysByYearMonth returns 30.
        int dayNum=DateUtilKt.getDaysByYearMonth(nowYear,nowMonth);
        dayList=new ArrayList<>();
        for (int i = 1; i < dayNum+1; i++) {
            dayList.add(new StrObject(i,i+"日"));
        }

        // Each position search falls back to index 0 when no entry matches; year 2024 gives index
        // 64, and the month and day indexes are their values minus one.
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

        int daySelect=0;
        for (int i = 0; i < dayList.size(); i++) {
            if (nowDay==dayList.get(i).getObjInt()){
                daySelect=i;
                break;
            }
        }
        measure(0, 0);
        int contentWidth = getScreenWidth() ;

        yearwv = new WheelView(context);
        LayoutParams yearParams = new LayoutParams(contentWidth / 3, LayoutParams.WRAP_CONTENT);
        yearParams.setMargins(0, 0, MARGIN_RIGHT, 0);
        yearwv.setLayoutParams(yearParams);
        yearwv.setAdapter(new StringWheelAdapterstr(yearList,3));
        // Starting positions are set before the wheel listeners are attached, so they cause no
        // day-list rebuild and no change() call.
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
        LayoutParams monthParams = new LayoutParams(contentWidth / 3, LayoutParams.WRAP_CONTENT);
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

        daywv = new WheelView(context);
        LayoutParams dayParams = new LayoutParams(contentWidth / 3, LayoutParams.WRAP_CONTENT);
        dayParams.setMargins(0, 0, MARGIN_RIGHT, 0);
        daywv.setLayoutParams(dayParams);
        // The day adapter is given the day count, which matches the length of the new list.
        daywv.setAdapter(new StringWheelAdapterstr(dayList,dayNum));
        daywv.setCurrentItem(daySelect);
        daywv.setVisibleItems(3); // Number
        // of
        // items
        // to
        // show
        daywv.setCyclic(true);
        daywv.addChangingListener(dayChangedListener);
        addView(daywv);

    }

    /**
     * The day count is taken from the wheels, and the change is reported once the day list fits.
     */
    private OnWheelChangedListener yearChangedListener = (wheel, oldValue, newValue) -> {
       int year=yearList.get(yearwv.getCurrentItem()).getObjInt();
       int month=monthList.get(monthwv.getCurrentItem()).getObjInt();
       // The count depends on both the chosen year and the chosen month, so moving either wheel
       // needs a fresh day list.
       int dayNum=DateUtilKt.getDaysByYearMonth(year,month);
       dayList=new ArrayList<>();
        for (int i = 1; i < dayNum+1; i++) {
            dayList.add(new StrObject(i,i+"日"));
        }
       // A fresh adapter replaces the old one; a day past the shorter list moves to its last day.
       daywv.setAdapter(new StringWheelAdapterstr(dayList,dayNum));
        if (daywv.getCurrentItem() >= dayNum) {
            daywv.setCurrentItem(dayNum - 1);
        }
        change();

    };

    /**
     * Same rebuild as the year listener, in the same order: new list and adapter, then the clamp,
     * then change(). If change() ran before the clamp, position 30 against a 30-entry list would
     * throw in dayList.get.
     */
    private OnWheelChangedListener monthChangedListener = (wheel, oldValue, newValue) -> {
        int year=yearList.get(yearwv.getCurrentItem()).getObjInt();
        int month=monthList.get(monthwv.getCurrentItem()).getObjInt();
        int dayNum=DateUtilKt.getDaysByYearMonth(year,month);
        dayList=new ArrayList<>();
        for (int i = 1; i < dayNum+1; i++) {
            dayList.add(new StrObject(i,i+"日"));
        }
        daywv.setAdapter(new StringWheelAdapterstr(dayList,dayNum));
        // Example: day 31 (index 30) with a new count of 30 moves to index 29, which is day 30; a
        // smaller index keeps its position.
        if (daywv.getCurrentItem() >= dayNum) {
            daywv.setCurrentItem(dayNum - 1);
        }
        change();

    };

    /**
     * The day wheel needs no rebuild; it only reports.
     */
    private OnWheelChangedListener dayChangedListener = (wheel, oldValue, newValue) -> change();

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    private void change() {
        if (onChangeListener != null) {
            selectYear=yearList.get(yearwv.getCurrentItem()).getObjInt();
            selectMonth=monthList.get(monthwv.getCurrentItem()).getObjInt();
            // The day is read from the current dayList field, which the year and month listeners
            // replace before calling here.
            selectDay=dayList.get(daywv.getCurrentItem()).getObjInt();
            onChangeListener.onChange(selectYear,selectMonth,selectDay);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface OnChangeListener {
        void onChange(int year,int month,int day);
    }



    // 获取屏幕宽度
    @SuppressWarnings("deprecation")
    @SuppressLint("ServiceCast")
    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(
                Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Full width of the default display; each wheel takes a third of it, for example 360 of
        // 1080 pixels, plus its 1-pixel right margin.
        return outMetrics.widthPixels;
    }

}
