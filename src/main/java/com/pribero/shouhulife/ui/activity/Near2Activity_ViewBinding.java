/*
 * Connects Near2Activity's annotated fields and click methods to its layout. The constructor looks
 * up each required view by id, stores it in the activity's field, and attaches debouncing click
 * listeners that call shaixuanClick and backClick. unbind reverses this once: it nulls the fields
 * and detaches the listeners.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.pribero.shouhulife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Near2Activity_ViewBinding implements Unbinder {
    private Near2Activity target;

    private View ivShaixuanView;
    private View btBackView;

    @UiThread
    public Near2Activity_ViewBinding(Near2Activity target) {
        // When only the activity is given, lookups start from its window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Near2Activity_ViewBinding(final Near2Activity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tableLayout'", XTabLayout.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.llShaixuan = Utils.findRequiredViewAsType(source, R.id.ll_shaixuan, "field 'llShaixuan'", LinearLayout.class);
        View view;
        // The two clickable views are kept in fields so unbind can detach their listeners.
        view = Utils.findRequiredView(source, R.id.iv_shaixuan, "method 'shaixuanClick'");
        ivShaixuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shaixuanClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
        btBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
    }

    @Override
    public void unbind() {
        Near2Activity target = this.target;
        // A second call throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.tableLayout = null;
        target.llTitle = null;
        target.llShaixuan = null;

        ivShaixuanView.setOnClickListener(null);
        ivShaixuanView = null;
        btBackView.setOnClickListener(null);
        btBackView = null;
    }
}
