/*
 * An EditText search box with a search icon on the left and, while it holds text, a clear icon on
 * the right. Every text change reruns setDrawable, which swaps the icons. setDrawable then tells
 * the registered listener either the new text or that the box is empty. Lifting a finger near the
 * view's right edge clears the text, and that fires the empty callback.
 */
package com.pribero.shouhulife.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.EditText;

import com.pribero.shouhulife.R;

public class SearchView extends EditText {

    private static final String TAG = "EditTextWithDel";

    /**
     * Stays null until setSearchList is called, so the first setDrawable call from init notifies
     * no one.
     */
    private OnSearchEditTextChageLensenter onSearchFinishLensenter;

    private Drawable imgInable;
    private Drawable imgAble;
    private Context mContext;

    private Drawable leftDrawable;

    public SearchView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public SearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }

    private void init() {
        setCursorVisible(false);
        setSingleLine(true);
        setCompoundDrawablePadding(10);
        leftDrawable = mContext.getResources().getDrawable(R.mipmap.search);
        imgAble = mContext.getResources().getDrawable(R.mipmap.btn_gb_w);
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDrawable();
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        // Runs once so the icons match the starting text before any change happens.
        setDrawable();
    }

    //设置删除图片
    private void setDrawable() {
        if (length() < 1) {
            this.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
            if (onSearchFinishLensenter != null) {
                this.onSearchFinishLensenter.OnNullText();
            }
        } else {
            this.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, imgAble, null);
            if (onSearchFinishLensenter != null) {
                onSearchFinishLensenter.OnTextChaged(getText().toString());
            }
        }
        // Every call ends here, so after init the icon gap is 20 px rather than the 10 set in
        // init.
        this.setCompoundDrawablePadding(20);
    }

    /**
     * @param event The motion event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lift of a touch is tested. The hit area is the rightmost 100 px of the visible
        // rect, whether or not the clear icon is shown. For example, with rect.right 1000, x from
        // 900 up to but not including 1000 counts as a hit.
        if (imgAble != null && event.getAction() == MotionEvent.ACTION_UP) {
            int eventX = (int) event.getRawX();
            int eventY = (int) event.getRawY();
            Log.i(TAG, "eventX = " + eventX + "; eventY = " + eventY);
            Rect rect = new Rect();
            getGlobalVisibleRect(rect);
            //距离右边100像素内视为点击删除图标
            rect.left = rect.right - 100;
            if (rect.contains(eventX, eventY)) {
                // Emptying the text fires onTextChanged, so setDrawable removes the clear icon and
                // calls OnNullText.
                setText("");
            }
        }

        // The event still reaches EditText after a clear, so normal touch handling such as focus
        // still runs.
        return super.onTouchEvent(event);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    public void setSearchList(OnSearchEditTextChageLensenter onSearchFinishLensenter) {
        this.onSearchFinishLensenter = onSearchFinishLensenter;
    }
}
