/*
 * Exposes the seventeen child views of the popup_live_luck_draw layout as final, non-null fields,
 * checked against the layout's ConstraintLayout root. The children include a LuckyPanView from the
 * app's turntable widgets, two SVGA animation views, image and text views, a RecyclerView and
 * several containers. inflate creates the tree and can attach it to a parent before delegating to
 * bind. bind resolves each child in a fixed order, stops at the first one missing and otherwise
 * builds the holder. Callers then drive the popup's views only through these fields and getRoot.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.turntable.LuckyPanView;
import com.opensource.svgaplayer.SVGAImageView;

public final class PopupLiveLuckDrawBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested ConstraintLayout inside the root, distinct from rootView. getRoot returns the outer
     * one, not this.
     */
    @NonNull
    public final ConstraintLayout clbottom;

    /**
     * Typed as the app's LuckyPanView, so the element with id id_luckypan in the layout must be
     * that class or a subclass.
     */
    @NonNull
    public final LuckyPanView idLuckypan;

    /**
     * Two separate SVGA animation views, with ids imageView and imageView1. Each is looked up and
     * null-checked on its own.
     */
    @NonNull
    public final SVGAImageView imageView;

    @NonNull
    public final SVGAImageView imageView1;

    @NonNull
    public final ImageView ivLuckDraw;

    @NonNull
    public final ImageView ivWinImg;

    @NonNull
    public final LinearLayout llRecharge;

    @NonNull
    public final RecyclerView rvGiftImg;

    /**
     * Named like a TextView but typed as LinearLayout, matching the cast in bind. Its text is held
     * separately in tvBtn1Text.
     */
    @NonNull
    public final LinearLayout tvBtn1;

    @NonNull
    public final TextView tvBtn1Text;

    @NonNull
    public final TextView tvBtn2;

    @NonNull
    public final TextView tvLuckCoin;

    @NonNull
    public final TextView tvLuckTenNum;

    @NonNull
    public final TextView tvOrdinary;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final TextView tvSenior;

    /**
     * Kept as a plain View, so bind stores whatever element carries id view_bg without any cast.
     */
    @NonNull
    public final View viewBg;

    /**
     * Parameters follow the lookup order in bind. Private, so an instance exists only after all
     * seventeen children were found.
     */
    private PopupLiveLuckDrawBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clbottom, @NonNull LuckyPanView idLuckypan,
            @NonNull SVGAImageView imageView,
            @NonNull SVGAImageView imageView1, @NonNull ImageView ivLuckDraw,
            @NonNull ImageView ivWinImg, @NonNull LinearLayout llRecharge,
            @NonNull RecyclerView rvGiftImg,
            @NonNull LinearLayout tvBtn1, @NonNull TextView tvBtn1Text,
            @NonNull TextView tvBtn2, @NonNull TextView tvLuckCoin, @NonNull TextView tvLuckTenNum,
            @NonNull TextView tvOrdinary,
            @NonNull TextView tvRule, @NonNull TextView tvSenior, @NonNull View viewBg) {
        this.rootView = rootView;
        this.clbottom = clbottom;
        this.idLuckypan = idLuckypan;
        this.imageView = imageView;
        this.imageView1 = imageView1;
        this.ivLuckDraw = ivLuckDraw;
        this.ivWinImg = ivWinImg;
        this.llRecharge = llRecharge;
        this.rvGiftImg = rvGiftImg;
        this.tvBtn1 = tvBtn1;
        this.tvBtn1Text = tvBtn1Text;
        this.tvBtn2 = tvBtn2;
        this.tvLuckCoin = tvLuckCoin;
        this.tvLuckTenNum = tvLuckTenNum;
        this.tvOrdinary = tvOrdinary;
        this.tvRule = tvRule;
        this.tvSenior = tvSenior;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupLiveLuckDrawBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the caller is responsible for attaching getRoot().
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PopupLiveLuckDrawBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches; only the addView below does, and only when attachToParent is
        // true, which requires a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.popup_live_luck_draw, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PopupLiveLuckDrawBinding bind(@NonNull View view) {
        // Seventeen lookups run in declaration order, with id updated before each one. A layout
        // missing only tv_rule passes fourteen lookups and then fails, naming tv_rule in the
        // exception.
        int id = R.id.clbottom;
        ConstraintLayout clbottom = (ConstraintLayout) view.findViewById(R.id.clbottom);
        if (clbottom != null) {
            id = R.id.id_luckypan;
            LuckyPanView id_luckypan = (LuckyPanView) view.findViewById(R.id.id_luckypan);
            if (id_luckypan != null) {
                id = R.id.imageView;
                SVGAImageView imageView = (SVGAImageView) view.findViewById(R.id.imageView);
                if (imageView != null) {
                    id = R.id.imageView1;
                    SVGAImageView imageView1 = (SVGAImageView) view.findViewById(R.id.imageView1);
                    if (imageView1 != null) {
                        id = R.id.iv_luck_draw;
                        ImageView iv_luck_draw = (ImageView) view.findViewById(R.id.iv_luck_draw);
                        if (iv_luck_draw != null) {
                            id = R.id.iv_win_img;
                            ImageView iv_win_img = (ImageView) view.findViewById(R.id.iv_win_img);
                            if (iv_win_img != null) {
                                id = R.id.ll_recharge;
                                LinearLayout ll_recharge = (LinearLayout) view.findViewById(R.id.ll_recharge);
                                if (ll_recharge != null) {
                                    id = R.id.rv_gift_img;
                                    RecyclerView rv_gift_img = (RecyclerView) view.findViewById(R.id.rv_gift_img);
                                    if (rv_gift_img != null) {
                                        id = R.id.tv_btn1;
                                        // Cast to LinearLayout: a TextView carrying id tv_btn1
                                        // would throw ClassCastException here instead of binding.
                                        LinearLayout tv_btn1 = (LinearLayout) view.findViewById(R.id.tv_btn1);
                                        if (tv_btn1 != null) {
                                            id = R.id.tv_btn1_text;
                                            TextView tv_btn1_text = (TextView) view.findViewById(R.id.tv_btn1_text);
                                            if (tv_btn1_text != null) {
                                                id = R.id.tv_btn2;
                                                TextView tv_btn2 = (TextView) view.findViewById(R.id.tv_btn2);
                                                if (tv_btn2 != null) {
                                                    id = R.id.tv_luck_coin;
                                                    TextView tv_luck_coin = (TextView) view.findViewById(R.id.tv_luck_coin);
                                                    if (tv_luck_coin != null) {
                                                        id = R.id.tv_luck_ten_num;
                                                        TextView tv_luck_ten_num = (TextView) view.findViewById(R.id.tv_luck_ten_num);
                                                        if (tv_luck_ten_num != null) {
                                                            id = R.id.tv_ordinary;
                                                            TextView tv_ordinary = (TextView) view.findViewById(R.id.tv_ordinary);
                                                            if (tv_ordinary != null) {
                                                                id = R.id.tv_rule;
                                                                TextView tv_rule = (TextView) view.findViewById(R.id.tv_rule);
                                                                if (tv_rule != null) {
                                                                    id = R.id.tv_senior;
                                                                    TextView tv_senior = (TextView) view.findViewById(R.id.tv_senior);
                                                                    if (tv_senior != null) {
                                                                        id = R.id.view_bg;
                                                                        // The only lookup without a cast, so any View type
                                                                        // satisfies it; only a missing id fails.
                                                                        View view_bg = view.findViewById(R.id.view_bg);
                                                                        if (view_bg != null) {
                                                                            // Argument order must match the constructor exactly.
                                                                            // Several neighbours share a type, such as the two
                                                                            // SVGAImageViews and eight TextViews, so a swap
                                                                            // would compile and bind the wrong views.
                                                                            return new PopupLiveLuckDrawBinding((ConstraintLayout) view, clbottom, id_luckypan, imageView, imageView1, iv_luck_draw, iv_win_img, ll_recharge, rv_gift_img, tv_btn1, tv_btn1_text, tv_btn2, tv_luck_coin, tv_luck_ten_num, tv_ordinary, tv_rule, tv_senior, view_bg);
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
                }
            }
        }
        // Reached once, after the first null lookup. getResourceName turns id into the
        // package:type/entry string appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
