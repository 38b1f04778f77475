/*
 * A full-screen, focusable popup that shows a title and an editable text field prefilled with a
 * given value. The caller's click listener is attached to one button and reads the entered text
 * through getText() inside it; the other button just dismisses the popup.
 */
package com.pribero.shouhulife.widget.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pribero.shouhulife.R;

public class InputTextPopup extends PopupWindow {

    private View mMenuView;
    private EditText editText;

    public String getText() {
        // Leading and trailing whitespace is trimmed, so input made only of spaces yields an empty
        // string.
        return editText.getText().toString().trim();
    }

    public InputTextPopup(Activity activity, View.OnClickListener clickListener,
                          String title,String value) {
        super(activity);

        LayoutInflater inflater = activity
                .getLayoutInflater();
        mMenuView = inflater.inflate(R.layout.pop_input_text, null);
        ((TextView) mMenuView.findViewById(R.id.tv_title)).setText(title);
        editText=mMenuView.findViewById(R.id.et_input);
        editText.setText(value);

        // tv_ok (labelled 取消) only closes the popup; the caller's listener is on tv_cancel (labelled
        // 确定).
        mMenuView.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            dismiss();
        });

        // The popup does not dismiss itself here; closing after confirmation is left to the
        // caller's listener.
        mMenuView.findViewById(R.id.tv_cancel).setOnClickListener(clickListener);

        // 设置布局
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focus lets the EditText receive keyboard input while the popup is shown.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setAnimationStyle(R.style.PopupAnimation2);
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#00000000"));
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

    }

}
