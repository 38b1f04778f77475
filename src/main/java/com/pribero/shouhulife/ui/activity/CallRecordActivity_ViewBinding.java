/*
 * Binds CallRecordActivity's two tabs, list, refresh layout and new-call marker. Clicks on the
 * left tab, right tab and back button go to leftClick, rightClick and backClick. The three clicked
 * views are kept in fields so unbind can remove their listeners. unbind clears every view field
 * the constructor set on the target, may be called only once, and throws on a second call.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CallRecordActivity_ViewBinding implements Unbinder {
    private CallRecordActivity target;

    private View view7f0906ae;
    private View view7f090725;
    private View view7f0902b0;

    /**
     * Takes the activity's decor view as the root, so the content view must be set before this
     * constructor runs.
     */
    public CallRecordActivity_ViewBinding(CallRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CallRecordActivity_ViewBinding(final CallRecordActivity target, View source) {
        this.target = target;

        View view;
        // Each tab view is found once, cast and stored on the target, then given its listener, so
        // the same object serves as both the field and the click source.
        view = Utils.findRequiredView(source, R.id.tv_lefttitle, "field 'tvLeft' and method 'leftClick'");
        target.tvLeft = Utils.castView(view, R.id.tv_lefttitle, "field 'tvLeft'", TextView.class);
        view7f0906ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.leftClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_righttitle, "field 'tvRight' and method 'rightClick'");
        target.tvRight = Utils.castView(view, R.id.tv_righttitle, "field 'tvRight'", TextView.class);
        view7f090725 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rightClick();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // newCall is kept as a plain View, so no cast is made.
        target.newCall = Utils.findRequiredView(source, R.id.v_newcall, "field 'newCall'");
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'backClick'");
        view7f0902b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied into a local and the field is nulled first, so any later unbind
        // fails fast with IllegalStateException.
        CallRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeft = null;
        target.tvRight = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.newCall = null;

        // Removing the listeners drops the anonymous listeners, which hold the activity captured
        // in the constructor.
        view7f0906ae.setOnClickListener(null);
        view7f0906ae = null;
        view7f090725.setOnClickListener(null);
        view7f090725 = null;
        view7f0902b0.setOnClickListener(null);
        view7f0902b0 = null;
    }
}
