/*
 * Binds the views of the aty_yami_wallet layout to typed final fields. Both inflate methods
 * inflate the layout and pass its root to bind, and bind can also take an already inflated root.
 * bind always runs all twelve id searches, even after one fails. A flag keeps the id of the first
 * view found missing, and at the end bind either builds the instance from the cast root and the
 * found views, or throws a NullPointerException naming that id.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

/**
 * View binding for <code>aty_yami_wallet.xml</code>.
 */
public final class AtyYamiWalletBinding implements ViewBinding {
    /**
     * The root ConstraintLayout, set from the view given to bind, which is cast and not searched
     * for.
     */
    private final ConstraintLayout rootView;

    public final ImageView ivBack;
    public final LinearLayout llAnchor;
    public final TextView tvBill;
    public final TextView tvContent1;
    public final TextView tvContent2;
    public final TextView tvDiamonds;
    public final TextView tvIntegral;
    public final TextView tvIntegralUnit;
    public final TextView tvIntegralValue;
    public final TextView tvMoney;
    public final View viewContent;
    public final View viewTop;

    /**
     * Private, so bind is the only way to build an instance. Parameter order must match bind's
     * argument list, because the run of TextViews would accept a swap silently.
     */
    private AtyYamiWalletBinding(
            ConstraintLayout rootView,
            ImageView ivBack,
            LinearLayout llAnchor,
            TextView tvBill,
            TextView tvContent1,
            TextView tvContent2,
            TextView tvDiamonds,
            TextView tvIntegral,
            TextView tvIntegralUnit,
            TextView tvIntegralValue,
            TextView tvMoney,
            View viewContent,
            View viewTop) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llAnchor = llAnchor;
        this.tvBill = tvBill;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvDiamonds = tvDiamonds;
        this.tvIntegral = tvIntegral;
        this.tvIntegralUnit = tvIntegralUnit;
        this.tvIntegralValue = tvIntegralValue;
        this.tvMoney = tvMoney;
        this.viewContent = viewContent;
        this.viewTop = viewTop;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AtyYamiWalletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AtyYamiWalletBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's root, which bind casts,
        // and not the parent. Attaching is done below when asked; a true attachToParent with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.aty_yami_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtyYamiWalletBinding bind(View view) {
        // The initial 0 only satisfies definite assignment. It is read only when allFound is
        // false, and by then it holds a real id.
        int id = 0;
        // Stays true until the first missing view; id then holds that view's id.
        boolean allFound = true;

        // The generic findViewById infers the target type, so no explicit cast is written. A wrong
        // class under the id still fails with ClassCastException at this assignment.
        ImageView ivBack = view.findViewById(R.id.ivBack);
        // The allFound test keeps the first missing id. For example, if tvBill and tvMoney are
        // both absent, id is set to R.id.tvBill, and the later tvMoney check leaves it alone
        // because allFound is already false.
        if (ivBack == null && allFound) {
            allFound = false;
            id = R.id.ivBack;
        }
        LinearLayout llAnchor = view.findViewById(R.id.llAnchor);
        if (llAnchor == null && allFound) {
            allFound = false;
            id = R.id.llAnchor;
        }
        TextView tvBill = view.findViewById(R.id.tvBill);
        if (tvBill == null && allFound) {
            allFound = false;
            id = R.id.tvBill;
        }
        TextView tvContent1 = view.findViewById(R.id.tvContent1);
        if (tvContent1 == null && allFound) {
            allFound = false;
            id = R.id.tvContent1;
        }
        TextView tvContent2 = view.findViewById(R.id.tvContent2);
        if (tvContent2 == null && allFound) {
            allFound = false;
            id = R.id.tvContent2;
        }
        TextView tvDiamonds = view.findViewById(R.id.tvDiamonds);
        if (tvDiamonds == null && allFound) {
            allFound = false;
            id = R.id.tvDiamonds;
        }
        TextView tvIntegral = view.findViewById(R.id.tvIntegral);
        if (tvIntegral == null && allFound) {
            allFound = false;
            id = R.id.tvIntegral;
        }
        TextView tvIntegralUnit = view.findViewById(R.id.tvIntegralUnit);
        if (tvIntegralUnit == null && allFound) {
            allFound = false;
            id = R.id.tvIntegralUnit;
        }
        TextView tvIntegralValue = view.findViewById(R.id.tvIntegralValue);
        if (tvIntegralValue == null && allFound) {
            allFound = false;
            id = R.id.tvIntegralValue;
        }
        TextView tvMoney = view.findViewById(R.id.tvMoney);
        if (tvMoney == null && allFound) {
            allFound = false;
            id = R.id.tvMoney;
        }
        // The id searched is view_content, not a name matching the field, so renaming either side
        // needs this line changed.
        View viewContent = view.findViewById(R.id.view_content);
        if (viewContent == null && allFound) {
            allFound = false;
            id = R.id.view_content;
        }
        View viewTop = view.findViewById(R.id.viewTop);
        if (viewTop == null && allFound) {
            allFound = false;
            id = R.id.viewTop;
        }

        // The root is cast only here, after all searches, so a non-ConstraintLayout root throws
        // ClassCastException even when every view was found.
        if (allFound) {
            return new AtyYamiWalletBinding(
                    (ConstraintLayout) view,
                    ivBack,
                    llAnchor,
                    tvBill,
                    tvContent1,
                    tvContent2,
                    tvDiamonds,
                    tvIntegral,
                    tvIntegralUnit,
                    tvIntegralValue,
                    tvMoney,
                    viewContent,
                    viewTop);
        }
        // getResourceName turns the recorded integer id into its full package:type/entry name for
        // the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
