/*
 * Connects TixianListActivity to its layout views. Each field is assigned from the required view
 * with the same id. Views that have a click handler get a ButterKnife DebouncingOnClickListener
 * that calls the matching activity method. The clickable views are kept in this object so unbind
 * can detach their listeners and clear every field it assigned. Binding must happen after the
 * layout is set. Calling unbind twice is an error.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class TixianListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private TixianListActivity target;

    /**
     * These seven views keep references only so unbind can remove their listeners. bt_back has no
     * field on the activity, only the backClick method.
     */
    private View tvEditView;
    private View flZfbView;
    private View flBankView;
    private View ivZfbDeleteView;
    private View ivBankDeleteView;
    private View flZwxView;
    private View backView;

    /**
     * Uses the window's decor view as the root, so every id is looked up across the whole window
     * content.
     */
    public TixianListActivity_ViewBinding(TixianListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TixianListActivity_ViewBinding(final TixianListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception if the id is absent from the layout. The
        // description string names the field and method in that message.
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'editClick'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        tvEditView = view;
        // The debouncing listener filters rapid repeated clicks, so a double tap does not run
        // editClick twice and flip edit mode back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.item_zfb, "field 'flZfb' and method 'zfbClick'");
        target.flZfb = Utils.castView(view, R.id.item_zfb, "field 'flZfb'", FrameLayout.class);
        flZfbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.zfbClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.item_bank_root, "field 'flBank' and method 'bankClick'");
        target.flBank = Utils.castView(view, R.id.item_bank_root, "field 'flBank'", FrameLayout.class);
        flBankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bankClick();
            }
        });
        // Views without click handlers are only looked up and cast to the field's type.
        target.tvZfbAdd = Utils.findRequiredViewAsType(source, R.id.item_zfb_add, "field 'tvZfbAdd'", LinearLayout.class);
        target.tvBankAdd = Utils.findRequiredViewAsType(source, R.id.item_bank_add, "field 'tvBankAdd'", LinearLayout.class);
        target.tvZfbTypeName = Utils.findRequiredViewAsType(source, R.id.item_zfb_typename, "field 'tvZfbTypeName'", TextView.class);
        target.tvBankTypeName = Utils.findRequiredViewAsType(source, R.id.item_bank_typename, "field 'tvBankTypeName'", TextView.class);
        target.tvZfbName = Utils.findRequiredViewAsType(source, R.id.item_zfb_username, "field 'tvZfbName'", TextView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.item_bnak_username, "field 'tvBankName'", TextView.class);
        target.tvZfbCard = Utils.findRequiredViewAsType(source, R.id.item_zfb_usercard, "field 'tvZfbCard'", TextView.class);
        target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.item_bank_usercard, "field 'tvBankCard'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_zfb_delete, "field 'ivZfbDelete' and method 'zfbDeleteClick'");
        target.ivZfbDelete = Utils.castView(view, R.id.item_zfb_delete, "field 'ivZfbDelete'", ImageView.class);
        ivZfbDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.zfbDeleteClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.item_bank_delete, "field 'ivBankDelete' and method 'bankDeleteClick'");
        target.ivBankDelete = Utils.castView(view, R.id.item_bank_delete, "field 'ivBankDelete'", ImageView.class);
        ivBankDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bankDeleteClick();
            }
        });
        target.llZFB = Utils.findRequiredViewAsType(source, R.id.ll_zfb, "field 'llZFB'", LinearLayout.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_weixin, "field 'flZwx' and method 'weixinClick'");
        target.flZwx = Utils.castView(view, R.id.item_weixin, "field 'flZwx'", FrameLayout.class);
        flZwxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.weixinClick();
            }
        });
        // The back button is bound for its click only, so its description names just the method.
        view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
    }

    @Override
    public void unbind() {
        TixianListActivity target = this.target;
        // Clearing target first makes any later unbind call fail here, before any field or
        // listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field on the activity so it stops holding these views. Code that reads
        // these fields after unbind sees null.
        target.tvEdit = null;
        target.flZfb = null;
        target.flBank = null;
        target.tvZfbAdd = null;
        target.tvBankAdd = null;
        target.tvZfbTypeName = null;
        target.tvBankTypeName = null;
        target.tvZfbName = null;
        target.tvBankName = null;
        target.tvZfbCard = null;
        target.tvBankCard = null;
        target.ivZfbDelete = null;
        target.ivBankDelete = null;
        target.llZFB = null;
        target.tvInfo = null;
        target.flZwx = null;

        // Removes the listeners so these views no longer call back into the activity.
        tvEditView.setOnClickListener(null);
        tvEditView = null;
        flZfbView.setOnClickListener(null);
        flZfbView = null;
        flBankView.setOnClickListener(null);
        flBankView = null;
        ivZfbDeleteView.setOnClickListener(null);
        ivZfbDeleteView = null;
        ivBankDeleteView.setOnClickListener(null);
        ivBankDeleteView = null;
        flZwxView.setOnClickListener(null);
        flZwxView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
