/*
 * Shows one cyclic wheel listing the strings passed to the array constructor and forwards the
 * chosen string to an optional listener. The constructor stores the array, then init wraps each
 * entry in a StrObject, fills djList and builds the wheel. The wheel's change callback runs
 * change(), which looks up the wheel's current index in djList. The listener may be set at any
 * time, and changes made before it is set are not reported.
 */
package com.pribero.mylibrary.widget.wheel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pribero.mylibrary.utils.SizeUtilKt;
import com.pribero.mylibrary.widget.wheel.OnWheelChangedListener;
import com.pribero.mylibrary.widget.wheel.StrObject;
import com.pribero.mylibrary.widget.wheel.StringWheelAdapterstr;
import com.pribero.mylibrary.widget.wheel.WheelView;

import java.util.ArrayList;

public class DanJiaPicker extends LinearLayout {
    private WheelView danjia;
    private final int MARGIN_RIGHT = 0;
    private OnChangeListener onChangeListener;
    private StrObject dateObject;
    private String[] strs;
    private ArrayList<StrObject> djList;
    /**
     * Wheel callback that ignores the indices it receives and lets change() read the current item
     * from the wheel itself.
     */
    private OnWheelChangedListener onHoursChangedListener = new OnWheelChangedListener() {

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            change();
        }
    };

    /**
     * 构造器
     */
    public DanJiaPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * strs must be assigned before init runs, because init reads it to build the rows; the XML
     * constructor leaves it null.
     */
    public DanJiaPicker(Context context, String [] list) {
        super(context);
        strs = list;
        init(context);
    }

    private void init(Context context) {
        djList = new ArrayList<>();
        // A null or empty array leaves djList empty, so the wheel is given no rows.
        if(strs!=null&&strs.length>0){
            for (int i = 0; i < strs.length; i++) {
                dateObject = new StrObject(strs[i]);
                djList.add(dateObject);
            }
        }

        //测量父布局
        this.measure(0, 0);
        int measuredWidth = getScreenWidth();
        int left = measuredWidth - SizeUtilKt.dp2px(getContext(),50);

        danjia = new WheelView(context);
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // setMargins takes raw pixels, so this is a 10-pixel gap above the wheel whatever the
        // screen density.
        lp1.setMargins(0, 10, 0, 0);
        danjia.setLayoutParams(lp1);
        danjia.setAdapter(new StringWheelAdapterstr(djList, 4));
        danjia.setVisibleItems(3);
        danjia.setCyclic(true);
        danjia.addChangingListener(onHoursChangedListener);
        addView(danjia);
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    private void change() {
        // The wheel's current index is used as a position in djList, so the listener gets the
        // string of the row shown; with no listener set this does nothing.
        if (onChangeListener != null)
            onChangeListener.onChange(djList.get(danjia.getCurrentItem()).getListItem());
    }

    public interface OnChangeListener {
        void onChange(String str);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Returns the full display width in pixels from the default display, not this view's own
     * width.
     */
    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
}
