/*
 * Inflates the title layout into itself and keeps its three text views; the right item starts
 * gone. All three views send clicks to this class's onClick, which picks the listener method by
 * which view was clicked and ignores clicks while no listener is set. The remaining setters act
 * directly on the title or the right item.
 */
package com.pribero.shouhulife.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pribero.shouhulife.R;

/**
 * Screen title bar (layout R.layout.title_bar): a back item on the left, the title in the middle
 * and an optional right item, hidden until setRightVisibility(View.VISIBLE).
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {
    private final TextView tvLeft;
    private final TextView tvTitle;
    private final TextView tvRight;
    /**
     * Only one listener is held; setting another replaces it, and null makes clicks do nothing.
     */
    private OnTitleClickLishener lishener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.title_bar, this, true);
        tvLeft = findViewById(R.id.toolbar_left);
        tvTitle = findViewById(R.id.toolbar_title);
        tvRight = findViewById(R.id.toolbar_right);
        // Hidden here, so a screen without a right action needs no call at all.
        tvRight.setVisibility(GONE);
        tvLeft.setOnClickListener(this);
        tvTitle.setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setRightVisibility(int visibility) {
        tvRight.setVisibility(visibility);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
    }

    /** Size in sp. */
    public void setRightTextSize(int size) {
        // Example: 14 gives 14 sp, scaled by the user's font-size setting.
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /** Takes a colour resource id such as R.color.theme. */
    public void setRightTextColor(int colorRes) {
        // Must be a resource id: ContextCompat.getColor looks the value up and throws if no colour
        // resource has that id, so a raw ARGB int does not work here.
        tvRight.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setOnTitleClickLishener(OnTitleClickLishener lishener) {
        this.lishener = lishener;
    }

    @Override
    public void onClick(View v) {
        if (lishener == null) return;
        if (v == tvLeft) {
            lishener.onLeftClick(v);
        } else if (v == tvRight) {
            lishener.onRightClick(v);
        } else {
            // Any view other than the left and right items is the title, the only other one wired
            // to this listener.
            lishener.onTitleClick(v);
        }
    }

    public interface OnTitleClickLishener {
        void onTitleClick(View v);

        void onLeftClick(View v);

        void onRightClick(View v);
    }
}
