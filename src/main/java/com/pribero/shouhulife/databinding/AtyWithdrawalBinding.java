/*
 * Binds the aty_withdrawal layout to fifteen views: three CardViews, an EditText, a TitleBar, nine
 * TextViews and a plain View. The inflate methods create the tree and pass its root to bind. Bind
 * checks each id in declaration order and only then builds the binding through the private
 * constructor. The class itself reads no input and sets no state, so any amount checks or balance
 * display happen in the caller. A missing id stops binding with an exception naming it.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.TitleBar;

/**
 * An instance exists only when all fifteen views were found, so callers never need to null-check a
 * field.
 */
public final class AtyWithdrawalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cdZfbView;

    @NonNull
    public final CardView cvBindView;

    /**
     * The only EditText here. The binding leaves its content unread, and the caller must fetch and
     * validate its text.
     */
    @NonNull
    public final EditText etZfbMoney;

    @NonNull
    public final CardView gone2Left;

    @NonNull
    public final TitleBar goneTitle;

    @NonNull
    public final TextView tvBalanceJewel;

    @NonNull
    public final TextView tvBalanceMoney;

    @NonNull
    public final TextView tvGoneTxJe;

    @NonNull
    public final TextView tvGoneTxzfb;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvTitleTx;

    @NonNull
    public final TextView tvZfbCode;

    @NonNull
    public final TextView tvZfbName;

    @NonNull
    public final TextView tvZfbWithdrawal;

    @NonNull
    public final View viewGoneLine;

    /**
     * Private and unchecked; bind is the single caller and has already rejected any null view.
     */
    private AtyWithdrawalBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cdZfbView,
            @NonNull CardView cvBindView, @NonNull EditText etZfbMoney, @NonNull CardView gone2Left,
            @NonNull TitleBar goneTitle, @NonNull TextView tvBalanceJewel, @NonNull TextView tvBalanceMoney,
            @NonNull TextView tvGoneTxJe, @NonNull TextView tvGoneTxzfb, @NonNull TextView tvInfo,
            @NonNull TextView tvTitleTx, @NonNull TextView tvZfbCode, @NonNull TextView tvZfbName,
            @NonNull TextView tvZfbWithdrawal, @NonNull View viewGoneLine) {
        this.rootView = rootView;
        this.cdZfbView = cdZfbView;
        this.cvBindView = cvBindView;
        this.etZfbMoney = etZfbMoney;
        this.gone2Left = gone2Left;
        this.goneTitle = goneTitle;
        this.tvBalanceJewel = tvBalanceJewel;
        this.tvBalanceMoney = tvBalanceMoney;
        this.tvGoneTxJe = tvGoneTxJe;
        this.tvGoneTxzfb = tvGoneTxzfb;
        this.tvInfo = tvInfo;
        this.tvTitleTx = tvTitleTx;
        this.tvZfbCode = tvZfbCode;
        this.tvZfbName = tvZfbName;
        this.tvZfbWithdrawal = tvZfbWithdrawal;
        this.viewGoneLine = viewGoneLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to passing a null parent and false, so the caller gets a detached root with no
     * parent LayoutParams.
     */
    @NonNull
    public static AtyWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AtyWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so the returned view is the layout root; the addView call below does
        // the attaching when asked.
        View root = inflater.inflate(R.layout.aty_withdrawal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ids are looked up in a fixed order from cd_zfb_view to view_gone_line. If et_zfb_money
     * and tv_info are both absent, the first two lookups succeed and the exception names
     * et_zfb_money.
     */
    @NonNull
    public static AtyWithdrawalBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.cd_zfb_view;
            CardView cdZfbView = rootView.findViewById(id);
            if (cdZfbView == null) {
                break missingId;
            }

            id = R.id.cv_bind_view;
            CardView cvBindView = rootView.findViewById(id);
            if (cvBindView == null) {
                break missingId;
            }

            id = R.id.et_zfb_money;
            EditText etZfbMoney = rootView.findViewById(id);
            if (etZfbMoney == null) {
                break missingId;
            }

            // gone_2_left, gone_title and tv_balance_jewel are also ids in the aty_wallet layout.
            // The search is limited to this rootView's tree, so the same ids do not clash.
            id = R.id.gone_2_left;
            CardView gone2Left = rootView.findViewById(id);
            if (gone2Left == null) {
                break missingId;
            }

            id = R.id.gone_title;
            TitleBar goneTitle = rootView.findViewById(id);
            if (goneTitle == null) {
                break missingId;
            }

            id = R.id.tv_balance_jewel;
            TextView tvBalanceJewel = rootView.findViewById(id);
            if (tvBalanceJewel == null) {
                break missingId;
            }

            id = R.id.tv_balance_money;
            TextView tvBalanceMoney = rootView.findViewById(id);
            if (tvBalanceMoney == null) {
                break missingId;
            }

            id = R.id.tv_gone_tx_je;
            TextView tvGoneTxJe = rootView.findViewById(id);
            if (tvGoneTxJe == null) {
                break missingId;
            }

            id = R.id.tv_gone_txzfb;
            TextView tvGoneTxzfb = rootView.findViewById(id);
            if (tvGoneTxzfb == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = rootView.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_title_tx;
            TextView tvTitleTx = rootView.findViewById(id);
            if (tvTitleTx == null) {
                break missingId;
            }

            id = R.id.tv_zfb_code;
            TextView tvZfbCode = rootView.findViewById(id);
            if (tvZfbCode == null) {
                break missingId;
            }

            id = R.id.tv_zfb_name;
            TextView tvZfbName = rootView.findViewById(id);
            if (tvZfbName == null) {
                break missingId;
            }

            id = R.id.tv_zfb_withdrawal;
            TextView tvZfbWithdrawal = rootView.findViewById(id);
            if (tvZfbWithdrawal == null) {
                break missingId;
            }

            id = R.id.view_gone_line;
            View viewGoneLine = rootView.findViewById(id);
            if (viewGoneLine == null) {
                break missingId;
            }

            // Runs only when every lookup returned a view. The cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new AtyWithdrawalBinding((ConstraintLayout) rootView, cdZfbView, cvBindView, etZfbMoney,
                    gone2Left, goneTitle, tvBalanceJewel, tvBalanceMoney, tvGoneTxJe, tvGoneTxzfb, tvInfo, tvTitleTx,
                    tvZfbCode, tvZfbName, tvZfbWithdrawal, viewGoneLine);
        }
        // id still holds the value set just before the failing lookup, so the resource name
        // reported is the first missing view's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
