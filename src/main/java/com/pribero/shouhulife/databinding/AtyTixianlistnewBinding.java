/*
 * Binds the aty_tixianlistnew layout to typed references to its views. The inflate methods build
 * the view tree with a LayoutInflater and hand its root to bind. Bind looks up fourteen child
 * views by id and passes them, with the root, to the private constructor. Callers that already
 * hold an inflated tree can call bind directly. The class sets no text, listeners or visibility;
 * it only keeps the references, and a missing id makes bind throw rather than return a partial
 * binding.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

/**
 * Every public field is non-null once an instance exists, because bind reaches the constructor
 * only after all fourteen lookups have returned a view.
 */
public final class AtyTixianlistnewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btBack;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvAliname;

    @NonNull
    public final TextView tvAlino;

    @NonNull
    public final TextView tvAlititle;

    @NonNull
    public final TextView tvBankname;

    @NonNull
    public final TextView tvBankno;

    @NonNull
    public final TextView tvBanktitle;

    @NonNull
    public final TextView tvEmptAlicontent;

    @NonNull
    public final TextView tvEmptAlititle;

    @NonNull
    public final TextView tvEmptBankcontent;

    @NonNull
    public final TextView tvEmptBanktitle;

    @NonNull
    public final View viewAlipayBg;

    @NonNull
    public final View viewBankBg;

    /**
     * Private, so bind is the only way to get an instance. It stores the arguments without
     * checking them and relies on bind for the null checks.
     */
    private AtyTixianlistnewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btBack,
            @NonNull RelativeLayout rlTitle, @NonNull TextView tvAliname, @NonNull TextView tvAlino,
            @NonNull TextView tvAlititle, @NonNull TextView tvBankname, @NonNull TextView tvBankno,
            @NonNull TextView tvBanktitle, @NonNull TextView tvEmptAlicontent, @NonNull TextView tvEmptAlititle,
            @NonNull TextView tvEmptBankcontent, @NonNull TextView tvEmptBanktitle, @NonNull View viewAlipayBg,
            @NonNull View viewBankBg) {
        this.rootView = rootView;
        this.btBack = btBack;
        this.rlTitle = rlTitle;
        this.tvAliname = tvAliname;
        this.tvAlino = tvAlino;
        this.tvAlititle = tvAlititle;
        this.tvBankname = tvBankname;
        this.tvBankno = tvBankno;
        this.tvBanktitle = tvBanktitle;
        this.tvEmptAlicontent = tvEmptAlicontent;
        this.tvEmptAlititle = tvEmptAlititle;
        this.tvEmptBankcontent = tvEmptBankcontent;
        this.tvEmptBanktitle = tvEmptBanktitle;
        this.viewAlipayBg = viewAlipayBg;
        this.viewBankBg = viewBankBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_* attributes produce no LayoutParams and the root is not
     * attached, so the caller must place getRoot() somewhere itself.
     */
    @NonNull
    public static AtyTixianlistnewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent requires a non-null parent, because parent.addView is called
     * on it with no check.
     */
    @NonNull
    public static AtyTixianlistnewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root rather than the parent, so
        // bind gets the tree it expects. A given parent still supplies LayoutParams for that root.
        View root = inflater.inflate(R.layout.aty_tixianlistnew, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The views are looked up under rootView in a fixed order, and the lookup stops at the first
     * null. For example, if bt_back is found but rl_title is not, the message names rl_title even
     * when later views are also missing.
     */
    @NonNull
    public static AtyTixianlistnewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is declared outside the block so that the failure path below can read it. The
        // compiler accepts that read because id is assigned before the first break.
        missingId: {
            id = R.id.bt_back;
            ImageView btBack = rootView.findViewById(id);
            if (btBack == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_aliname;
            TextView tvAliname = rootView.findViewById(id);
            if (tvAliname == null) {
                break missingId;
            }

            id = R.id.tv_alino;
            TextView tvAlino = rootView.findViewById(id);
            if (tvAlino == null) {
                break missingId;
            }

            id = R.id.tv_alititle;
            TextView tvAlititle = rootView.findViewById(id);
            if (tvAlititle == null) {
                break missingId;
            }

            id = R.id.tv_bankname;
            TextView tvBankname = rootView.findViewById(id);
            if (tvBankname == null) {
                break missingId;
            }

            id = R.id.tv_bankno;
            TextView tvBankno = rootView.findViewById(id);
            if (tvBankno == null) {
                break missingId;
            }

            id = R.id.tv_banktitle;
            TextView tvBanktitle = rootView.findViewById(id);
            if (tvBanktitle == null) {
                break missingId;
            }

            id = R.id.tv_empt_alicontent;
            TextView tvEmptAlicontent = rootView.findViewById(id);
            if (tvEmptAlicontent == null) {
                break missingId;
            }

            id = R.id.tv_empt_alititle;
            TextView tvEmptAlititle = rootView.findViewById(id);
            if (tvEmptAlititle == null) {
                break missingId;
            }

            id = R.id.tv_empt_bankcontent;
            TextView tvEmptBankcontent = rootView.findViewById(id);
            if (tvEmptBankcontent == null) {
                break missingId;
            }

            id = R.id.tv_empt_banktitle;
            TextView tvEmptBanktitle = rootView.findViewById(id);
            if (tvEmptBanktitle == null) {
                break missingId;
            }

            id = R.id.view_alipay_bg;
            View viewAlipayBg = rootView.findViewById(id);
            if (viewAlipayBg == null) {
                break missingId;
            }

            id = R.id.view_bank_bg;
            View viewBankBg = rootView.findViewById(id);
            if (viewBankBg == null) {
                break missingId;
            }

            // This call sits inside the block because the looked-up locals are in scope only
            // there. The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new AtyTixianlistnewBinding((ConstraintLayout) rootView, btBack, rlTitle, tvAliname, tvAlino,
                    tvAlititle, tvBankname, tvBankno, tvBanktitle, tvEmptAlicontent, tvEmptAlititle, tvEmptBankcontent,
                    tvEmptBanktitle, viewAlipayBg, viewBankBg);
        }
        // getResourceName turns the numeric id into its full resource name for the message. This
        // variable may share its name with the label because Java keeps labels in a separate
        // namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
