/*
 * Binds the aty_wallet layout to two CardViews, a TitleBar from the app's widget package and four
 * TextViews. Inflate builds the tree and hands its root to bind. Bind resolves the seven ids in
 * order and throws on the first one that is missing. The binding only holds references; text,
 * visibility and clicks are left to the code that uses it.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.TitleBar;

public final class AtyWalletBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView gone1Left;

    @NonNull
    public final CardView gone2Left;

    /**
     * The declared type is the app's TitleBar, so the view with this id in the layout must be that
     * class or a subclass of it.
     */
    @NonNull
    public final TitleBar goneTitle;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBalanceJewel;

    @NonNull
    public final TextView tvRecharge;

    @NonNull
    public final TextView tvWithdrawal;

    private AtyWalletBinding(@NonNull ConstraintLayout rootView, @NonNull CardView gone1Left,
            @NonNull CardView gone2Left, @NonNull TitleBar goneTitle, @NonNull TextView tvBalance,
            @NonNull TextView tvBalanceJewel, @NonNull TextView tvRecharge, @NonNull TextView tvWithdrawal) {
        this.rootView = rootView;
        this.gone1Left = gone1Left;
        this.gone2Left = gone2Left;
        this.goneTitle = goneTitle;
        this.tvBalance = tvBalance;
        this.tvBalanceJewel = tvBalanceJewel;
        this.tvRecharge = tvRecharge;
        this.tvWithdrawal = tvWithdrawal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AtyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AtyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached and then calling addView keeps bind working on the layout root. A
        // null parent with attach set to true fails at addView.
        View root = inflater.inflate(R.layout.aty_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ids are checked from gone_1_left to tv_withdrawal. With only tv_recharge absent, six
     * lookups run and the message names tv_recharge.
     */
    @NonNull
    public static AtyWalletBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.gone_1_left;
            CardView gone1Left = rootView.findViewById(id);
            if (gone1Left == null) {
                break missingId;
            }

            id = R.id.gone_2_left;
            CardView gone2Left = rootView.findViewById(id);
            if (gone2Left == null) {
                break missingId;
            }

            id = R.id.gone_title;
            // The generic findViewById casts at this assignment, so a view of another class under
            // gone_title throws ClassCastException rather than producing the missing-id message.
            TitleBar goneTitle = rootView.findViewById(id);
            if (goneTitle == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = rootView.findViewById(id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_balance_jewel;
            TextView tvBalanceJewel = rootView.findViewById(id);
            if (tvBalanceJewel == null) {
                break missingId;
            }

            id = R.id.tv_recharge;
            TextView tvRecharge = rootView.findViewById(id);
            if (tvRecharge == null) {
                break missingId;
            }

            id = R.id.tv_withdrawal;
            TextView tvWithdrawal = rootView.findViewById(id);
            if (tvWithdrawal == null) {
                break missingId;
            }

            // All seven locals are non-null here. The root cast fails if the layout's top element
            // is not a ConstraintLayout.
            return new AtyWalletBinding((ConstraintLayout) rootView, gone1Left, gone2Left, goneTitle, tvBalance,
                    tvBalanceJewel, tvRecharge, tvWithdrawal);
        }
        // Converts the id of the first missing view into its resource name, so the exception
        // points at the layout entry to add back.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
