/*
 * Builds a height picker row of three equal-width columns: a "--" label, a cyclic wheel of the
 * values 140 to 200, and a "cm" label. init fills juShuList, sizes the columns from the screen
 * width and attaches a change callback to the wheel. That callback runs change(), which maps the
 * wheel's current index back into juShuList and passes that row's integer to the listener. Nothing
 * is reported until setOnChangeListener has been called.
 */
package com.pribero.mylibrary.widget.wheel.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribero.mylibrary.utils.SizeUtilKt;
import com.pribero.mylibrary.widget.wheel.DateObject;
import com.pribero.mylibrary.widget.wheel.OnWheelChangedListener;
import com.pribero.mylibrary.widget.wheel.StrObject;
import com.pribero.mylibrary.widget.wheel.StringWheelAdapterstr;
import com.pribero.mylibrary.widget.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;

public class HeightPicker extends LinearLayout {
    private WheelView leftWV;
    private WheelView rightWV, JuShuWV;

    private TextView tvLeft, tvRight;

    private Calendar calendar;

    private final int MARGIN_RIGHT = 0;

    private OnChangeListener onChangeListener;

    private DateObject dateObject;
    private StrObject dateObject1;
    private ArrayList<DateObject> leftList, rightList;
    private ArrayList<StrObject> juShuList;
    /**
     * Attached to the height wheel; it calls change(), which takes the selection from the wheel
     * itself rather than from calendar or the callback arguments.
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
    public HeightPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        calendar = Calendar.getInstance();
        init(context);
    }

    public HeightPicker(Context context) {
        super(context);
        calendar = Calendar.getInstance();

        init(context);
    }

    private void init(Context context) {
        juShuList = new ArrayList<>();
        // The bounds are inclusive, giving 61 rows in ascending order: index 0 is built from 140,
        // index 60 from 200, so the row at index n was built from 140 + n.
        for (int i = 140; i <= 200; i++) {
            dateObject1 = new StrObject(i,"" + i);
            juShuList.add(dateObject1);
        }
        leftList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            dateObject = new DateObject(0);
            leftList.add(dateObject);
        }

        rightList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            dateObject = new DateObject(0);
            rightList.add(dateObject);
        }

        //测量父布局
        this.measure(0, 0);
        // Screen width minus twice dp2px(30); for example, if dp2px returns 90 on a 1080-pixel
        // screen this is 900, and each of the three columns below gets 300.
        int measuredWidth = getScreenWidth() - SizeUtilKt.dp2px(getContext(), 30) * 2;
        int left = measuredWidth / 3;

        tvLeft = new TextView(context);
        // All three children share the width left, so the wheel sits in the middle column; integer
        // division can leave up to two pixels of the row unassigned.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(left, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 0, 0);
        tvLeft.setLayoutParams(lp);
        tvLeft.setText("--");
        // setTextSize with a plain float uses scaled-pixel units.
        tvLeft.setTextSize(25);
        tvLeft.setTextColor(Color.parseColor("#333333"));
        tvLeft.setGravity(Gravity.CENTER);
        addView(tvLeft);

        JuShuWV = new WheelView(context);
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(left, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp1.setMargins(0, 0, 0, 0);
        JuShuWV.setLayoutParams(lp1);
        JuShuWV.setAdapter(new StringWheelAdapterstr(juShuList, 1));
        JuShuWV.setVisibleItems(3);
        // Cyclic, so scrolling past 200 continues at 140.
        JuShuWV.setCyclic(true);
        JuShuWV.addChangingListener(onHoursChangedListener);
        addView(JuShuWV);

        tvRight = new TextView(context);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(left, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp2.setMargins(0, 0, 0, 0);
        tvRight.setLayoutParams(lp2);
        tvRight.setText("cm");
        tvRight.setTextSize(25);
        tvRight.setTextColor(Color.parseColor("#333333"));
        tvRight.setGravity(Gravity.CENTER);
        addView(tvRight);
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    private void change() {
        // The wheel's current index selects the row in juShuList, so the listener receives the
        // integer that row was built with; for example index 35 reports 175.
        if (onChangeListener != null)
            onChangeListener.onChange(juShuList.get(JuShuWV.getCurrentItem()).getObjInt());
    }

    /**
     * Receives the integer of the selected row, not its display text.
     */
    public interface OnChangeListener {
        void onChange(int objInt);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
}
