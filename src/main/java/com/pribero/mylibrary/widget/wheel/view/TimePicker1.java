/*
 * Three wheels side by side choose a day, an hour and a minute, starting from the current time
 * moved 11 minutes ahead. init() builds three lists of DateObject values from that shifted
 * calendar and gives each wheel an adapter over one list. Any wheel change runs one of two
 * listeners, which write into the calendar field and then call change(). change() and the public
 * getters read the chosen values from the lists at each wheel's current position, not from the
 * calendar.
 */
package com.pribero.mylibrary.widget.wheel.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pribero.mylibrary.utils.SizeUtilKt;
import com.pribero.mylibrary.widget.wheel.DateObject;
import com.pribero.mylibrary.widget.wheel.OnWheelChangedListener;
import com.pribero.mylibrary.widget.wheel.StringWheelAdapter;
import com.pribero.mylibrary.widget.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;

public class TimePicker1 extends LinearLayout {
    /**
     * Created once with the construction time; init() shifts it, and the wheel listeners later
     * overwrite its hour or minute field.
     */
    private Calendar calendar = Calendar.getInstance();

    private WheelView hours;
    private WheelView mins;
    private WheelView daywv;
    private final int MARGIN_RIGHT = 1;

    private DateObject dateObject;
    private ArrayList<DateObject> hourList;
    private ArrayList<DateObject> minuteList;
    private ArrayList<DateObject> dateList;

    private OnChangeListener onChangeListener;

    public TimePicker1(Context context) {
        super(context);
        init(context);
    }

    public TimePicker1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        //默认延后11分钟
        calendar.add(Calendar.MINUTE,+11);
        // Hour and minute are read after the shift, so 10:55 becomes 11:06 and the lists start at
        // hour 11 and minute 6.
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = calendar.get(Calendar.MINUTE);

        hourList = new ArrayList<>();
        minuteList = new ArrayList<>();
        // Hour entries are currentHour plus 0 to 23 with no wrap, so a start at 11 gives 11
        // through 34; the minute field is -1 in these entries.
        for (int i = 0; i < 24; i++) {
            dateObject = new DateObject(currentHour + i,-1,true);
            hourList.add(dateObject);
        }
        for (int i = 0; i < 60; i++) {
            // Minutes wrap after 59: starting at 50 the list holds 50..59, then 0..49.
            dateObject = new DateObject(-1,(currentMinute + i) % 60,false);
            minuteList.add(dateObject);
        }
        // The date also comes from the shifted calendar: at 23:55 the 11 minutes roll into the
        // next day, and the day list starts on that day.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH)+1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_WEEK);
        dateList = new ArrayList<>();
        // Fifty day entries are built from year, month and day plus 0 to 49; the day number is
        // passed on without being adjusted at the end of the month.
        for (int i = 0; i < 50; i++) {
            dateObject = new DateObject(year,month,day+i);
            dateList.add(dateObject);
        }

        measure(0,0);
        // Two 30 dp side insets are removed before dividing by three; if dp2px returns 90, a
        // 1080-pixel screen leaves 900 and each wheel is 300 wide.
        int contentWidth = getScreenWidth() - SizeUtilKt.dp2px(getContext(),30)*2;

        daywv = new WheelView(context);
        LayoutParams dayParams = new LayoutParams(contentWidth / 3, LayoutParams.WRAP_CONTENT);
        // The day and hour wheels keep a 1-pixel right gap; the minute wheel gets none.
        dayParams.setMargins(0, 0, MARGIN_RIGHT, 0);
        daywv.setLayoutParams(dayParams);
        daywv.setAdapter(new StringWheelAdapter(dateList,3));
        daywv.setVisibleItems(3); // Number
        // of
        // items
        // to
        // show
        daywv.setCyclic(true);
        daywv.addChangingListener(onHoursChangedListener);
        addView(daywv);

        hours = new WheelView(context);
        LayoutParams hoursParams = new LayoutParams(contentWidth / 3, LayoutParams.WRAP_CONTENT);
        hoursParams.setMargins(0, 0, MARGIN_RIGHT, 0);
        hours.setLayoutParams(hoursParams);
        hours.setAdapter(new StringWheelAdapter(hourList,24));
        hours.setVisibleItems(3); // Number
        // of
        // items
        // to
        // show
        hours.setCyclic(true);
        hours.addChangingListener(onHoursChangedListener);
        addView(hours);

        mins = new WheelView(context);
        LayoutParams minsParams = new LayoutParams(contentWidth / 3, LayoutParams.WRAP_CONTENT);
        mins.setLayoutParams(minsParams);
        mins.setAdapter(new StringWheelAdapter(minuteList,60));
        mins.setVisibleItems(3); // Number of items to show
        mins.setCyclic(true);
        mins.addChangingListener(onMinsChangedListener);
        addView(mins);

    }

    private OnWheelChangedListener onHoursChangedListener = new OnWheelChangedListener() {

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // The wheel's newValue goes into HOUR_OF_DAY; change() does not read the calendar, so
            // callers see only list values.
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

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    /**
     * Each call reads all three wheels, so the listener gets the full day, hour and minute even
     * when only one wheel moved; nothing is sent while no listener is set.
     */
    private void change() {
        if (onChangeListener != null) {
            onChangeListener.onChange(dateList.get(daywv.getCurrentItem()).getYear(),
                    dateList.get(daywv.getCurrentItem()).getMonth()
                    ,dateList.get(daywv.getCurrentItem()).getDay(),getHourOfDay(), getMinute());
        }
    }

    public int getHourOfDay() {
        // Maps the hour wheel's position to its list entry; position 0 is the hour of the shifted
        // start time.
        return hourList.get(hours.getCurrentItem()).getHour();
    }

    public int getMinute() {
        // Position 0 of the minute wheel is the shifted start minute, and the list wraps, so with
        // a start of 6, position 54 gives 0.
        return minuteList.get(mins.getCurrentItem()).getMinute();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface OnChangeListener {
        void onChange(int year, int month, int day,int hour, int minute);
    }



    // 获取屏幕宽度
    @SuppressWarnings("deprecation")
    @SuppressLint("ServiceCast")
    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(
                Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

}
