/*
 * A horizontal LinearLayout holding one WheelView that scrolls cyclically through the given
 * strings, showing three at a time. The constructor stores the strings, init wraps each one in a
 * StrObject and hands the list to a StringWheelAdapterstr, and every wheel change is routed
 * through change() to the registered OnChangeListener with the text at the wheel's current index.
 * The listener receives only the text, not the index.
 */
package com.pribero.shouhulife.widget.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pribero.shouhulife.widget.Utils;
import com.pribero.shouhulife.widget.popup.wheel.OnWheelChangedListener;
import com.pribero.shouhulife.widget.popup.wheel.StrObject;
import com.pribero.shouhulife.widget.popup.wheel.StringWheelAdapterstr;
import com.pribero.shouhulife.widget.popup.wheel.WheelView;

import java.util.ArrayList;

/**
 * 字符串选择器
 */
public class DanJiaPicker extends LinearLayout {

    private OnChangeListener onChangeListener;
    private final int MARGIN_RIGHT = 0;
    private ArrayList<StrObject> djList;
    private WheelView danjia;
    private StrObject dateObject;
    private String[] strs;


    public interface OnChangeListener {
        void onChange(String str);
    }

    public DanJiaPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DanJiaPicker(Context context,String[] strs) {
        super(context);
        // Must be assigned before init, which reads strs to build the wheel items; the
        // AttributeSet constructor skips this, so its wheel starts with an empty list.
        this.strs=strs;
        init(context);
    }

    private void init(Context context) {
        djList = new ArrayList<>();
        // Null or empty input leaves djList empty; otherwise it gets one StrObject per string, in
        // order, e.g. {"A","B"} gives item 0 = "A" and item 1 = "B".
        if(strs!=null&&strs.length>0){
            for (int i=0;i<strs.length;i++){
                dateObject = new StrObject(strs[i]);
                djList.add(dateObject);
            }
        }
        measure(0, 0);

        getScreenWidth();
        Utils.dp2px(getContext(), 50f);
        danjia = new WheelView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 0);
        danjia.setLayoutParams(params);
        // The 4 is what the adapter reports as its maximum item length.
        danjia.setAdapter(new StringWheelAdapterstr(djList, 4));
        danjia.setVisibleItems(3);
        danjia.setCyclic(true);
        danjia.addChangingListener(onHoursChangedListener);

        this.addView(danjia);

    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    private void change() {
        if (onChangeListener != null) {
            // The text is looked up by the wheel's current index in djList, the same list the
            // adapter displays, so the index and the text stay aligned.
            onChangeListener.onChange(djList.get(danjia.getCurrentItem()).getListItem());
        }
    }

    private OnWheelChangedListener onHoursChangedListener =
            new OnWheelChangedListener() {
                @Override
                public void onChanged(WheelView wheel, int oldValue, int newValue) {
                    change();
                }
            };


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

}
