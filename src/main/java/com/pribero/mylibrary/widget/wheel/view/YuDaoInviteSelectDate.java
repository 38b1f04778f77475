/*
 * Builds three side-by-side wheels for a day within the next 30 days, an hour and a minute, and
 * reports the combined choice. The row lists are filled once in the constructor, so the days count
 * from when the view is created. All three wheels share one listener, which reads every current
 * index and looks up the matching rows.
 */
package com.pribero.mylibrary.widget.wheel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.pribero.mylibrary.widget.wheel.DateObject;
import com.pribero.mylibrary.widget.wheel.OnWheelChangedListener;
import com.pribero.mylibrary.widget.wheel.StringWheelAdapter;
import com.pribero.mylibrary.widget.wheel.WheelView;

import java.util.ArrayList;

/**
 * Date and time of a meeting invitation: a day wheel (today and the next 29 days), an hour wheel
 * (0-23) and a minute wheel (0-59). Any turn reports the chosen year, month, day, hour and minute.
 */
public class YuDaoInviteSelectDate extends LinearLayout {
    static final int DAYS = 30;

    private final ArrayList<DateObject> dateList = new ArrayList<>();
    private final ArrayList<DateObject> hourList = new ArrayList<>();
    private final ArrayList<DateObject> minuteList = new ArrayList<>();
    private final WheelView daywv;
    private final WheelView hours;
    private final WheelView mins;
    private OnChangeListener onChangeListener;

    public YuDaoInviteSelectDate(Context context) {
        this(context, null);
    }

    public YuDaoInviteSelectDate(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Row i is i days from creation, so index 0 is today.
        for (int i = 0; i < DAYS; i++) dateList.add(new DateObject(i));
        // Hour rows carry minute -1 and minute rows carry hour -1; change reads the hour only from
        // the hour list and the minute only from the minute list, so the -1 never reaches the
        // listener.
        for (int i = 0; i < 24; i++) hourList.add(new DateObject(i, -1, true));
        for (int i = 0; i < 60; i++) minuteList.add(new DateObject(-1, i, false));

        OnWheelChangedListener listener = (wheel, oldValue, newValue) -> change();
        // The day wheel stops at its ends, while the hour and minute wheels wrap round.
        daywv = addWheel(context, dateList, false, listener);
        hours = addWheel(context, hourList, true, listener);
        mins = addWheel(context, minuteList, true, listener);
    }

    private WheelView addWheel(Context context, ArrayList<DateObject> list, boolean cyclic, OnWheelChangedListener listener) {
        WheelView wheel = new WheelView(context);
        wheel.setAdapter(new StringWheelAdapter(list, 5));
        wheel.setVisibleItems(3);
        wheel.setCyclic(cyclic);
        wheel.addChangingListener(listener);
        // Width 0 with weight 1 makes the three wheels share the row width equally.
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    private void change() {
        if (onChangeListener != null) {
            // Nothing is reported until a wheel turns; the month is 1-based as DateObject stores
            // it.
            DateObject date = dateList.get(daywv.getCurrentItem());
            onChangeListener.onChange(date.getYear(), date.getMonth(), date.getDay(),
                    hourList.get(hours.getCurrentItem()).getHour(), minuteList.get(mins.getCurrentItem()).getMinute());
        }
    }

    public interface OnChangeListener {
        void onChange(int year, int month, int day, int hour, int minute);
    }
}
