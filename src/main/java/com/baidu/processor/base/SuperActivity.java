/*
 * Base activity that turns each setContentView call into a fixed sequence of hooks: read intent
 * arguments, find views, bind listeners, then apply data. All three overloads run the sequence
 * after the view is attached, so view lookups inside the hooks see the new layout. It also records
 * destruction in a public flag.
 */
package com.baidu.processor.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

public abstract class SuperActivity extends FragmentActivity {
    /** 销毁标志 **/
    public boolean isDestoyed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initContentView();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initContentView();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initContentView();
    }

    /**
     * Runs once per setContentView call, so setting content twice repeats all four hooks.
     */
    private void initContentView() {
        onQueryArguments(getIntent());
        onFindView();
        onBindListener();
        onApplyData();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }

    /**
     * fetch arguments from the activity's intent, before {@link #onFindView()}
     */
    protected void onQueryArguments(Intent intent) {
    }

    /**
     * find view & get view position
     */
    protected void onFindView() {
    }

    /**
     * apply listener and related action for view{@link #onFindView()}
     */
    protected void onBindListener() {
    }

    /**
     * bind data with view
     */
    protected void onApplyData() {
    }

    @Override
    protected void onDestroy() {
        // Set before super.onDestroy, so code running during destruction already sees true.
        this.isDestoyed = true;
        super.onDestroy();
    }

}
