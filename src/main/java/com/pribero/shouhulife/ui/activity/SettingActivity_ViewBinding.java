/*
 * Connects SettingActivity to its layout. It fetches tvAbout into the activity's field and
 * attaches a debouncing click listener to each of twelve views, each listener forwarding to one of
 * the activity's click methods. Every view given a listener is also kept in its own field, so
 * unbind can remove the listener from that exact view. unbind works once: it clears the target
 * reference, the bound field and all twelve listeners, and a second call throws
 * IllegalStateException. The text arguments to the Utils lookups name the field or method in the
 * error raised when a required view is absent.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which treats null here as a sign the bindings were already cleared.
     */
    private SettingActivity target;

    private View view7f090081;
    private View view7f0903ec;
    private View view7f0903fe;
    private View view7f0903f1;
    private View view7f0903fd;
    private View view7f0903f0;
    private View view7f0903ef;
    private View view7f0903fc;
    private View view7f0903f9;
    private View view7f0903ea;
    private View view7f0903f7;
    private View view7f0903f3;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // When only the activity is passed, the lookups start at the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // Reused for every lookup below; each result is copied into its own field before the next
        // lookup replaces it.
        View view;
        target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
        view7f090081 = view;
        // Wrapping the call in DebouncingOnClickListener filters rapid repeated clicks before the
        // activity method runs; every view below follows the same pattern.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_ll_anquan, "method 'aqClick'");
        view7f0903ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.aqClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_ll_suggest, "method 'suggestClick'");
        view7f0903fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.suggestClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_ll_destory, "method 'destoryClick'");
        view7f0903f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.destoryClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_ll_report, "method 'reportClick'");
        view7f0903fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reportClick();
            }
        });
        // This row leads to a confirmation dialog in clearClick; the binding only forwards the
        // click.
        view = Utils.findRequiredView(source, R.id.mine_ll_clearcache, "method 'clearClick'");
        view7f0903f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_ll_black, "method 'blackClick'");
        view7f0903ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.blackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_ll_refuse, "method 'refuseClick'");
        view7f0903fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refuseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_ll_location, "method 'locationClick'");
        view7f0903f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.locationClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_ll_about, "method 'aboutClick'");
        view7f0903ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.aboutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_ll_icamera, "method 'icamera'");
        view7f0903f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.icamera();
            }
        });
        // The last of the twelve listeners; the dialog and the logout request are handled in
        // logoutClick.
        view = Utils.findRequiredView(source, R.id.mine_ll_exit, "method 'logoutClick'");
        view7f0903f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logoutClick();
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a second unbind throws at the check above.
        this.target = null;

        // Drops the activity's reference to the bound TextView.
        target.tvAbout = null;

        // Each listener is removed and its field nulled, in the same order they were set, so none
        // of these views calls back into the activity afterwards.
        view7f090081.setOnClickListener(null);
        view7f090081 = null;
        view7f0903ec.setOnClickListener(null);
        view7f0903ec = null;
        view7f0903fe.setOnClickListener(null);
        view7f0903fe = null;
        view7f0903f1.setOnClickListener(null);
        view7f0903f1 = null;
        view7f0903fd.setOnClickListener(null);
        view7f0903fd = null;
        view7f0903f0.setOnClickListener(null);
        view7f0903f0 = null;
        view7f0903ef.setOnClickListener(null);
        view7f0903ef = null;
        view7f0903fc.setOnClickListener(null);
        view7f0903fc = null;
        view7f0903f9.setOnClickListener(null);
        view7f0903f9 = null;
        view7f0903ea.setOnClickListener(null);
        view7f0903ea = null;
        view7f0903f7.setOnClickListener(null);
        view7f0903f7 = null;
        view7f0903f3.setOnClickListener(null);
        // After this last step the binding holds no views and no activity.
        view7f0903f3 = null;
    }
}
