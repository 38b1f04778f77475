/*
 * Shows two cyclic wheels of caller-supplied StrObject rows joined by a bold "的" label, and
 * reports the pair of chosen strings. Both constructors set leftList and rightList before init,
 * which builds the wheels from them and splits the usable width into fifths. A change on either
 * wheel runs change(), which reads both current indices and looks up each wheel's string in its
 * own list. The listener is optional and can be set after construction.
 */
package com.pribero.mylibrary.widget.wheel.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribero.mylibrary.utils.SizeUtilKt;
import com.pribero.mylibrary.widget.wheel.OnWheelChangedListener;
import com.pribero.mylibrary.widget.wheel.StrObject;
import com.pribero.mylibrary.widget.wheel.StringWheelAdapterstr;
import com.pribero.mylibrary.widget.wheel.WheelView;

import java.util.ArrayList;

public class SelectLikeTypePicker extends LinearLayout {
    private WheelView leftWV;
    private WheelView rightWV;

    private TextView tvContent;

    private final int MARGIN_RIGHT = 0;

    private OnChangeListener onChangeListener;

    private ArrayList<StrObject> leftList, rightList;

    /**
     * Shared by both wheels, so moving either one reports the current pair, not only the wheel
     * that moved.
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
    public SelectLikeTypePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftList = new ArrayList<>();
        rightList = new ArrayList<>();
        init(context);
    }

    /**
     * The lists are kept as given, not copied, and change() indexes these same objects.
     */
    public SelectLikeTypePicker(Context context, ArrayList<StrObject> list1, ArrayList<StrObject> list2) {
        super(context);
        leftList = list1;
        rightList = list2;
        init(context);
    }

    /**
     * The XML constructor reaches here with both lists empty, and the adapters are then built on
     * empty lists.
     */
    private void init(Context context) {
        //测量父布局
        this.measure(0, 0);
        // With a 1080-pixel screen and dp2px(20) returning 60, this is 960 and left is 192; the
        // wheels get 384 each, the label 192, and the left wheel also gets a 60-pixel leading
        // margin.
        int measuredWidth = getScreenWidth() - SizeUtilKt.dp2px(getContext(), 20) * 2;
        int left = measuredWidth / 5;

        leftWV = new WheelView(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(left * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(SizeUtilKt.dp2px(getContext(), 20), 0, 0, 0);
        leftWV.setLayoutParams(lp);
        leftWV.setAdapter(new StringWheelAdapterstr(leftList,1));
        leftWV.setVisibleItems(3);
        leftWV.setCyclic(true);
        leftWV.addChangingListener(onHoursChangedListener);
        addView(leftWV);

        tvContent = new TextView(context);
        // Matching the parent's height lets the label span the full row height, and CENTER gravity
        // places its text in the middle of that height.
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(left, ViewGroup.LayoutParams.MATCH_PARENT);
        lp1.setMargins(0, 0, 0, 0);
        tvContent.setLayoutParams(lp1);
        tvContent.setText("的");
        tvContent.setTextSize(22);
        tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvContent.setTextColor(Color.parseColor("#333333"));
        tvContent.setGravity(Gravity.CENTER);
        addView(tvContent);

        rightWV = new WheelView(context);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(left*2, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp2.setMargins(0, 0, 0, 0);
        rightWV.setLayoutParams(lp2);
        rightWV.setAdapter(new StringWheelAdapterstr(rightList,1));
        rightWV.setVisibleItems(3);
        rightWV.setCyclic(true);
        rightWV.addChangingListener(onHoursChangedListener);
        addView(rightWV);
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    private void change() {
        // Both lookups run on every report, so each wheel's index must be a valid position in its
        // own list; with the XML constructor's empty lists there is no row to look up.
        if (onChangeListener != null)
            onChangeListener.onChange(leftList.get(leftWV.getCurrentItem()).getListItem(),
                    rightList.get(rightWV.getCurrentItem()).getListItem());
    }

    public interface OnChangeListener {
        void onChange(String str1, String str2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Display width in pixels from the default display, used as the basis for the fifths computed
     * in init.
     */
    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
}
