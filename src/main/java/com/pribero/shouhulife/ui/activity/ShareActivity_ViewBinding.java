/*
 * Binds ShareActivity's annotated fields and click methods to views found under a source view, and
 * undoes that in unbind. Each clickable view is kept in its own field so that unbind can detach
 * its listener. tvTongJi, tvRenShu and tvZhuanShi are both assigned to the activity and used as
 * click sources, and the last two share detailClick.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class ShareActivity_ViewBinding implements Unbinder {
    private ShareActivity target;

    private View view2131298154;

    private View view2131298197;

    private View view2131298198;

    private View view2131297828;

    private View view2131296476;

    public ShareActivity_ViewBinding(ShareActivity target) {
        // With no source given, lookups start from the window's decor view, so the activity's
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ShareActivity_ViewBinding(final ShareActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call fails with the quoted description if the id is absent or the view
        // has the wrong type, so a layout without these ids cannot be bound.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_tuiguangtongji, "field 'tvTongJi' and method 'tuiguangClick'");
        target.tvTongJi = Utils.castView(view, R.id.tv_tuiguangtongji, "field 'tvTongJi'", TextView.class);
        view2131298154 = view;
        // The debouncing listener keeps a quick double tap from running tuiguangClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tuiguangClick();
            }
        });
        target.tvGzInfo = Utils.findRequiredViewAsType(source, R.id.tv_gz_info, "field 'tvGzInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_yq_renshu, "field 'tvRenShu' and method 'detailClick'");
        target.tvRenShu = Utils.castView(view, R.id.tv_yq_renshu, "field 'tvRenShu'", TextView.class);
        view2131298197 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.detailClick();
            }
        });
        // tv_yq_zhuanshi routes to the same detailClick as tv_yq_renshu.
        view = Utils.findRequiredView(source, R.id.tv_yq_zhuanshi, "field 'tvZhuanShi' and method 'detailClick'");
        target.tvZhuanShi = Utils.castView(view, R.id.tv_yq_zhuanshi, "field 'tvZhuanShi'", TextView.class);
        view2131298198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.detailClick();
            }
        });
        // The share and back buttons only get click handlers, and no field of the activity holds
        // them.
        view = Utils.findRequiredView(source, R.id.tv_btn_share, "method 'shareClick'");
        view2131297828 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.chat_activity_backBtn, "method 'backClick'");
        view2131296476 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
    }

    @Override
    public void unbind() {
        ShareActivity target = this.target;
        // A second unbind fails at once because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views, and the stored click
        // views are then cleared of listeners so they no longer call into the activity.
        target.recyclerView = null;
        target.tvTongJi = null;
        target.tvGzInfo = null;
        target.tvRenShu = null;
        target.tvZhuanShi = null;

        view2131298154.setOnClickListener(null);
        view2131298154 = null;
        view2131298197.setOnClickListener(null);
        view2131298197 = null;
        view2131298198.setOnClickListener(null);
        view2131298198 = null;
        view2131297828.setOnClickListener(null);
        view2131297828 = null;
        view2131296476.setOnClickListener(null);
        view2131296476 = null;
    }
}
