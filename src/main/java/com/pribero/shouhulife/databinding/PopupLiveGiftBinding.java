/*
 * Gives typed, final access to the fourteen child views of the popup_live_gift layout: a button,
 * an SVGA animation view, a dot LinearLayout, a RecyclerView, a ViewPager and nine TextViews.
 * Callers inflate the layout through inflate or hand an existing view to bind. bind finds each
 * child by id under the root, aborts on the first one missing and otherwise passes them all to the
 * private constructor. The resulting object only holds references, and callers read and change the
 * views through its public fields.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pribero.shouhulife.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class PopupLiveGiftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSend;

    /**
     * Typed as SVGAImageView from the svgaplayer library, so callers can use that library's
     * playback methods on it without casting.
     */
    @NonNull
    public final SVGAImageView imageView;

    @NonNull
    public final LinearLayout llDot;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvAddCost;

    @NonNull
    public final TextView tvAddCostV;

    @NonNull
    public final TextView tvChongzhi;

    @NonNull
    public final TextView tvGift1;

    @NonNull
    public final TextView tvGift2;

    @NonNull
    public final TextView tvGift3;

    @NonNull
    public final TextView tvGiftNum;

    @NonNull
    public final TextView tvZhuanshi;

    /**
     * Despite its name this field is a TextView, so the layout element with id view_null_gift must
     * be a TextView or a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final TextView viewNullGift;

    /**
     * This is the androidx.viewpager ViewPager, so any adapter set on it must extend PagerAdapter.
     */
    @NonNull
    public final ViewPager viewpager;

    /**
     * Takes the root plus fourteen children in the same order bind passes them. Private, so
     * instances exist only after every lookup has succeeded.
     */
    private PopupLiveGiftBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnSend,
            @NonNull SVGAImageView imageView, @NonNull LinearLayout llDot,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView tvAddCost, @NonNull TextView tvAddCostV, @NonNull TextView tvChongzhi,
            @NonNull TextView tvGift1, @NonNull TextView tvGift2,
            @NonNull TextView tvGift3, @NonNull TextView tvGiftNum, @NonNull TextView tvZhuanshi,
            @NonNull TextView viewNullGift, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.imageView = imageView;
        this.llDot = llDot;
        this.recyclerView = recyclerView;
        this.tvAddCost = tvAddCost;
        this.tvAddCostV = tvAddCostV;
        this.tvChongzhi = tvChongzhi;
        this.tvGift1 = tvGift1;
        this.tvGift2 = tvGift2;
        this.tvGift3 = tvGift3;
        this.tvGiftNum = tvGiftNum;
        this.tvZhuanshi = tvZhuanshi;
        this.viewNullGift = viewNullGift;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupLiveGiftBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching, leaving placement of getRoot() to the
        // caller.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PopupLiveGiftBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is applied by addView rather than by the inflater, so a true value with a
        // null viewGroup fails at addView.
        View view = layoutInflater.inflate(R.layout.popup_live_gift, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PopupLiveGiftBinding bind(@NonNull View view) {
        // Fourteen lookups run in declaration order, and id is reassigned before each one. A
        // layout lacking only tv_gift_num fails after ten successful lookups, with a message
        // naming tv_gift_num.
        int id = R.id.btn_send;
        Button btn_send = (Button) view.findViewById(R.id.btn_send);
        if (btn_send != null) {
            id = R.id.imageView;
            // A view that has this id but a different type throws ClassCastException at the cast,
            // not the NullPointerException below.
            SVGAImageView imageView = (SVGAImageView) view.findViewById(R.id.imageView);
            if (imageView != null) {
                id = R.id.ll_dot;
                LinearLayout ll_dot = (LinearLayout) view.findViewById(R.id.ll_dot);
                if (ll_dot != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                    if (recyclerView != null) {
                        id = R.id.tv_add_cost;
                        TextView tv_add_cost = (TextView) view.findViewById(R.id.tv_add_cost);
                        if (tv_add_cost != null) {
                            id = R.id.tv_add_cost_v;
                            TextView tv_add_cost_v = (TextView) view.findViewById(R.id.tv_add_cost_v);
                            if (tv_add_cost_v != null) {
                                id = R.id.tv_chongzhi;
                                TextView tv_chongzhi = (TextView) view.findViewById(R.id.tv_chongzhi);
                                if (tv_chongzhi != null) {
                                    id = R.id.tv_gift1;
                                    TextView tv_gift1 = (TextView) view.findViewById(R.id.tv_gift1);
                                    if (tv_gift1 != null) {
                                        id = R.id.tv_gift2;
                                        TextView tv_gift2 = (TextView) view.findViewById(R.id.tv_gift2);
                                        if (tv_gift2 != null) {
                                            id = R.id.tv_gift3;
                                            TextView tv_gift3 = (TextView) view.findViewById(R.id.tv_gift3);
                                            if (tv_gift3 != null) {
                                                id = R.id.tv_gift_num;
                                                TextView tv_gift_num = (TextView) view.findViewById(R.id.tv_gift_num);
                                                if (tv_gift_num != null) {
                                                    id = R.id.tv_zhuanshi;
                                                    TextView tv_zhuanshi = (TextView) view.findViewById(R.id.tv_zhuanshi);
                                                    if (tv_zhuanshi != null) {
                                                        id = R.id.view_null_gift;
                                                        TextView view_null_gift = (TextView) view.findViewById(R.id.view_null_gift);
                                                        if (view_null_gift != null) {
                                                            id = R.id.viewpager;
                                                            // The local is spelled viewPager while the id and
                                                            // field use viewpager; only the id takes part in the
                                                            // lookup.
                                                            ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewpager);
                                                            if (viewPager != null) {
                                                                // Arguments must match the constructor's parameter
                                                                // order. Because nine of them are TextViews,
                                                                // swapping two would still compile and would
                                                                // silently bind the wrong views.
                                                                return new PopupLiveGiftBinding((ConstraintLayout) view, btn_send, imageView, ll_dot, recyclerView, tv_add_cost, tv_add_cost_v, tv_chongzhi, tv_gift1, tv_gift2, tv_gift3, tv_gift_num, tv_zhuanshi, view_null_gift, viewPager);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The exception message carries the full resource name of the single missing view. Views
        // found earlier in the chain are discarded, not returned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
