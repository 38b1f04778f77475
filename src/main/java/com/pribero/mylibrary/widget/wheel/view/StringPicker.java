/*
 * Lays out a horizontal row of a dash label, one scrolling wheel of text entries and a second dash
 * label, all sized from the screen width. The entries come from a caller's StrObject list or, when
 * the view is built from XML, from a default list made in init(). The wheel reports its changes
 * through onHoursChangedListener to change(). change() looks up the entry at the wheel's current
 * position and hands that entry's number and text to the registered OnChangeListener.
 */
package com.pribero.mylibrary.widget.wheel.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribero.mylibrary.widget.wheel.OnWheelChangedListener;
import com.pribero.mylibrary.widget.wheel.StrObject;
import com.pribero.mylibrary.widget.wheel.StringWheelAdapterstr;
import com.pribero.mylibrary.widget.wheel.WheelView;

import java.util.ArrayList;

public class StringPicker extends LinearLayout {
    private WheelView JuShuWV;
    private TextView tvLeft;
    private TextView tvRight;
    private final int MARGIN_RIGHT = 0;
    /**
     * Scratch reference reused while the default list is built; after init() it holds the last
     * default entry, or stays null when a list was passed in.
     */
    private StrObject dateObject;
    private ArrayList<StrObject> stringList;
    private OnChangeListener onChangeListener;

    public StringPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The list is stored before init() runs, so the default list is skipped; change() later needs
     * at least as many entries as the wheel position it reads.
     */
    public StringPicker(Context context,ArrayList<StrObject> stringList) {
        super(context);
        this.stringList=stringList;
        init(context);
    }

    private void init(Context context) {
        // Only the attribute constructor reaches this with a null list; it builds 19 entries
        // numbered 1 through 19, each labelled with its number plus a fixed suffix.
        if (stringList==null){
            stringList=new ArrayList<>();
            for (int i = 1; i < 20; i++) {
                dateObject=new StrObject(i,i+"局");
                stringList.add(dateObject);
            }
        }

        measure(0,0);
        int contentWidth = getScreenWidth();
        tvLeft = new TextView(context);
        // The screen width is split 1:3:1, so on a 1080-pixel screen each label gets 216 and the
        // wheel gets 648. Integer division drops remainders, so a 1082-pixel screen still gives
        // 216, 648 and 216.
        LayoutParams params = new LayoutParams(contentWidth / 5, LayoutParams.MATCH_PARENT);
        params.setMargins(0, 0, 0, 0);
        tvLeft.setLayoutParams(params);
        tvLeft.setText("-");
        tvLeft.setTextSize(25);
        tvLeft.setTextColor(Color.parseColor("#333333"));
        tvLeft.setGravity(Gravity.CENTER);
        addView(tvLeft);

        JuShuWV = new WheelView(context);
        LayoutParams jsParams = new LayoutParams(contentWidth / 5*3, LayoutParams.WRAP_CONTENT);
        jsParams.setMargins(0, 0, 0, 0);
        JuShuWV.setLayoutParams(jsParams);
        JuShuWV.setAdapter(new StringWheelAdapterstr(stringList,1));
        JuShuWV.setVisibleItems(3); // Number
        // of
        // items
        // to
        // show
        JuShuWV.setCyclic(true);

        // No starting value is pushed to the outside listener; it only hears about later wheel
        // changes.
        JuShuWV.addChangingListener(onHoursChangedListener);

        addView(JuShuWV);


        tvRight = new TextView(context);
        LayoutParams tvRightParams = new LayoutParams(contentWidth / 5, LayoutParams.MATCH_PARENT);
        tvRightParams.setMargins(0, 0, 0, 0);
        tvRight.setLayoutParams(tvRightParams);
        tvRight.setText("-");
        tvRight.setTextSize(25);
        tvRight.setTextColor(Color.parseColor("#333333"));
        tvRight.setGravity(Gravity.CENTER);
        addView(tvRight);
    }

    private OnWheelChangedListener onHoursChangedListener = new OnWheelChangedListener() {

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            change();
        }
    };

    private OnWheelChangedListener onMinsChangedListener = new OnWheelChangedListener() {

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            change();
        }
    };

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    /**
     * The value sent as index is the entry's own number, not the wheel position: position 0 of the
     * default list reports 1 with its label. Nothing is read while no listener is set.
     */
    private void change() {
        if (onChangeListener != null) {
            onChangeListener.onChange(stringList.get(JuShuWV.getCurrentItem()).getObjInt(),stringList.get(JuShuWV.getCurrentItem()).getListItem());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface OnChangeListener {
        void onChange(int index, String text);
    }




    // 获取屏幕宽度
    @SuppressWarnings("deprecation")
    @SuppressLint("ServiceCast")
    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(
                Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Width in pixels of the default display, so the layout ignores any padding or a narrower
        // parent.
        return outMetrics.widthPixels;
    }

}
