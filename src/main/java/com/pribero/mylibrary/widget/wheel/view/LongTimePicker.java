/*
 * Offers an hour-and-minute picker laid out as three equal columns: a single-row day wheel, a
 * 24-row hour wheel and a 60-row minute wheel that begins at the minute the picker was created.
 * Wheel changes run change(), which converts each wheel's current index through its row list and
 * sends day, hour and minute to the listener. getHourOfDay and getMinute make the same conversion
 * on demand. The callbacks write to calendar, but the reported values come only from the row
 * lists.
 */
package com.pribero.mylibrary.widget.wheel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pribero.mylibrary.utils.SizeUtilKt;
import com.pribero.mylibrary.widget.wheel.DateObject;
import com.pribero.mylibrary.widget.wheel.OnWheelChangedListener;
import com.pribero.mylibrary.widget.wheel.StringWheelAdapter;
import com.pribero.mylibrary.widget.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;

public class LongTimePicker extends LinearLayout {
    private WheelView daywv, hours, mins;
    private Calendar calendar;
    private final int MARGIN_RIGHT = 0;
    private OnChangeListener onChangeListener;
    private DateObject dateObject;
    private ArrayList<DateObject> hourList, minuteList, dateList;
    /**
     * Shared by the day and hour wheels, so a change on either one leads to a full report through
     * change().
     */
    private OnWheelChangedListener onHoursChangedListener = new OnWheelChangedListener() {

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            calendar.set(Calendar.HOUR_OF_DAY, newValue);
            change();
        }
    };

    private OnWheelChangedListener onMinsChangedListener = new OnWheelChangedListener() {

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            calendar.set(Calendar.MINUTE, newValue);
            change();
        }
    };

    /**
     * 构造器
     */
    public LongTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        calendar = Calendar.getInstance();
        init(context);
    }

    public LongTimePicker(Context context) {
        super(context);
        calendar = Calendar.getInstance();

        init(context);
    }

    private void init(Context context) {
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // calendar is read once here, so the minute wheel's starting row is fixed at construction
        // and does not follow the clock afterwards.
        int minute = calendar.get(Calendar.MINUTE);
        hourList = new ArrayList<DateObject>();
        minuteList = new ArrayList<DateObject>();
        // Rows are added in order 0 to 23, so the hour wheel's index equals the value used to
        // build that row.
        for (int i = 0; i < 24; i++) {
            dateObject = new DateObject(i, -1);
            hourList.add(dateObject);
        }
        // Minute rows start at the current minute and count up 60 steps, wrapping after 59. For
        // example, at 14:45 the rows run from 45 to 59 and then from 0 to 44.
        for (int i = 0; i < 60; i++) {
            dateObject = new DateObject(-1, (minute + i) % 60, false);
            minuteList.add(dateObject);
        }


        dateList = new ArrayList<DateObject>();
        // The day wheel gets exactly one row, built from 0.
        dateObject = new DateObject(0);
        dateList.add(dateObject);
        //测量父布局
        this.measure(0, 0);
        // Screen width minus twice dp2px(30), split three ways; with 1080 pixels and dp2px
        // returning 90, each wheel is 300 wide.
        int measuredWidth = getScreenWidth() - SizeUtilKt.dp2px(getContext(), 30) * 2;
        int left = measuredWidth / 3;
        daywv = new WheelView(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(left, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 0, 0);
        daywv.setLayoutParams(lp);
        daywv.setAdapter(new StringWheelAdapter(dateList, 1));
        // A single visible row, matching the one entry in dateList.
        daywv.setVisibleItems(1);
        daywv.setCyclic(true);
        daywv.addChangingListener(onHoursChangedListener);
        addView(daywv);

        hours = new WheelView(context);
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(left, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp1.setMargins(0, 0, 0, 0);
        hours.setLayoutParams(lp1);
        hours.setAdapter(new StringWheelAdapter(hourList, 24));
        hours.setVisibleItems(3);
        hours.setCyclic(true);
        hours.addChangingListener(onHoursChangedListener);
        addView(hours);
        mins = new WheelView(context);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(left, ViewGroup.LayoutParams.WRAP_CONTENT);
        // No margins are set here, so the minute wheel keeps the default of zero.
        mins.setLayoutParams(lp2);
        mins.setAdapter(new StringWheelAdapter(minuteList, 60));
        mins.setVisibleItems(3);
        mins.setCyclic(true);
        mins.addChangingListener(onMinsChangedListener);
        addView(mins);
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    private void change() {
        // Day comes from the single dateList row, while hour and minute go through the public
        // getters, so the listener and those getters report the same values.
        if (onChangeListener != null)
            onChangeListener.onChange(dateList.get(daywv.getCurrentItem()).getDay(), getHourOfDay(), getMinute());
    }

    public int getHourOfDay() {
        return hourList.get(hours.getCurrentItem()).getHour();
    }

    /**
     * Goes through the rotated minuteList rather than returning the index: for a picker created at
     * minute 45, index 20 gives the row built from (45 + 20) % 60 = 5.
     */
    public int getMinute() {
        return minuteList.get(mins.getCurrentItem()).getMinute();
    }

    public interface OnChangeListener {
        void onChange(int day, int hourOfDay, int minute);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Full display width in pixels from the default display, read before this view is laid out.
     */
    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
}
