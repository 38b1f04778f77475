/*
 * Shows a full-screen popup with two touch targets: one opens the charge screen through
 * Tools.gotoCharge with argument 1 and leaves the popup showing, and the other dismisses it.
 * Callers construct it, which configures it through init, and then call show.
 */
package com.pribero.shouhulife.util.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.util.Tools;

/**首冲
 */
public class FirstChargePop extends PopupWindow {

    private Activity activity;

    public FirstChargePop(Activity activity){
        this.activity =activity;
        init();
    }

    private void init() {
        // Skips inflation when the activity is finishing, leaving the popup without content.
        if (activity.isFinishing()){
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_first_change,null);
        view.findViewById(R.id.iv_click).setOnClickListener(v -> {
            Tools.gotoCharge(activity,1);
        });

        view.findViewById(R.id.view_click).setOnClickListener(v -> {
            dismiss();
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height as well as width match the parent, so the popup covers the whole window.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    public void show(){
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER,0,0);
    }


}
