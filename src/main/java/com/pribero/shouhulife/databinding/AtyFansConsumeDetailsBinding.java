/*
 * Holds direct references to the children of R.layout.aty_fans_consume_details, so callers don't
 * repeat findViewById lookups. The children are three numbered head slots, each with a level
 * image, a rounded image and name and cost texts, plus a ranking background, a back button, a list
 * and a refresh layout. Both inflate overloads lead into bind, which resolves every child by ID
 * once and passes them all to the private constructor. All fields are final, so one binding stays
 * tied to one view tree, and a new tree needs a new bind call.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Aty粉丝消费详情变量绑定
 **/
public final class AtyFansConsumeDetailsBinding implements ViewBinding{
    /**
     * This is the top view that getRoot returns. bind casts the passed view to this type, so a
     * layout with another root type fails with a ClassCastException.
     */
    private final ConstraintLayout rootView;
    /**
     * iv返回
     **/
    public final ImageView ivBack;
    /**
     * iv头部1级别
     **/
    public final ImageView ivHead1Level;
    /**
     * iv头部2级别
     **/
    public final ImageView ivHead2Level;
    /**
     * iv头部3级别
     **/
    public final ImageView ivHead3Level;
    /**
     * iv排名背景
     **/
    public final ImageView ivRankingBg;
    /**
     * iv房间头部1
     **/
    public final RoundedImageView ivRoomHead1;
    /**
     * iv房间头部2
     **/
    public final RoundedImageView ivRoomHead2;
    /**
     * iv房间头部3
     **/
    public final RoundedImageView ivRoomHead3;
    /**
     * 回收器视图
     **/
    public final RecyclerView recyclerView;
    /**
     * 刷新布局
     **/
    public final SmartRefreshLayout refreshLayout;
    /**
     * tv头部1
     **/
    public final TextView tvHead1;
    /**
     * tv头部1花费
     **/
    public final TextView tvHead1Cost;
    /**
     * tv头部2
     **/
    public final TextView tvHead2;
    /**
     * tv头部2花费
     **/
    public final TextView tvHead2Cost;
    /**
     * tv头部3
     **/
    public final TextView tvHead3;
    /**
     * tv头部3花费
     **/
    public final TextView tvHead3Cost;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so no argument is
     * ever null.
     */
    private AtyFansConsumeDetailsBinding(ConstraintLayout rootView, ImageView ivBack,
            ImageView ivHead1Level, ImageView ivHead2Level, ImageView ivHead3Level,
            ImageView ivRankingBg, RoundedImageView ivRoomHead1, RoundedImageView ivRoomHead2,
            RoundedImageView ivRoomHead3, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout, TextView tvHead1, TextView tvHead1Cost,
            TextView tvHead2, TextView tvHead2Cost, TextView tvHead3, TextView tvHead3Cost) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivHead1Level = ivHead1Level;
        this.ivHead2Level = ivHead2Level;
        this.ivHead3Level = ivHead3Level;
        this.ivRankingBg = ivRankingBg;
        this.ivRoomHead1 = ivRoomHead1;
        this.ivRoomHead2 = ivRoomHead2;
        this.ivRoomHead3 = ivRoomHead3;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvHead1 = tvHead1;
        this.tvHead1Cost = tvHead1Cost;
        this.tvHead2 = tvHead2;
        this.tvHead2Cost = tvHead2Cost;
        this.tvHead3 = tvHead3;
        this.tvHead3Cost = tvHead3Cost;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 填充布局
     **/
    public static AtyFansConsumeDetailsBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attaching, the caller gets a detached tree and must place it
        // itself, for example with setContentView(binding.getRoot()).
        return inflate(inflater, null, false);
    }
    /**
     * 填充布局
     **/
    public static AtyFansConsumeDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and then calling addView keeps the returned view as the
        // layout root. A true attachToParent with a null parent throws when addView is called on
        // it.
        View root = inflater.inflate(R.layout.aty_fans_consume_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    /**
     * 绑定
     **/
    public static AtyFansConsumeDetailsBinding bind(View rootView) {
        // id always holds the most recent ID looked up, so when a lookup fails it names exactly
        // that view for the error message below.
        int id;
        // The labelled block works as a forward jump: any missing child breaks out to the error
        // path. The success path returns from inside the block, so the code after it runs only on
        // failure.
        missingId: {
            id = R.id.iv_back;
            // rootView is not null-checked, so a null argument fails with a NullPointerException
            // here. findViewById searches the view itself and all its descendants, not just direct
            // children.
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                // Checks run in field order, so when several views are missing, only the first in
                // this sequence is reported. For example, a missing iv_back is reported even if
                // iv_head1_level is missing too.
                break missingId;
            }
            id = R.id.iv_head1_level;
            ImageView ivHead1Level = rootView.findViewById(id);
            if (ivHead1Level == null) {
                break missingId;
            }
            id = R.id.iv_head2_level;
            ImageView ivHead2Level = rootView.findViewById(id);
            if (ivHead2Level == null) {
                break missingId;
            }
            id = R.id.iv_head3_level;
            ImageView ivHead3Level = rootView.findViewById(id);
            if (ivHead3Level == null) {
                break missingId;
            }
            id = R.id.iv_ranking_bg;
            ImageView ivRankingBg = rootView.findViewById(id);
            if (ivRankingBg == null) {
                break missingId;
            }
            id = R.id.iv_room_head1;
            // The generic findViewById result is cast to RoundedImageView on assignment. A view
            // with this ID of another class therefore throws ClassCastException rather than being
            // reported as missing.
            RoundedImageView ivRoomHead1 = rootView.findViewById(id);
            if (ivRoomHead1 == null) {
                break missingId;
            }
            id = R.id.iv_room_head2;
            RoundedImageView ivRoomHead2 = rootView.findViewById(id);
            if (ivRoomHead2 == null) {
                break missingId;
            }
            id = R.id.iv_room_head3;
            RoundedImageView ivRoomHead3 = rootView.findViewById(id);
            if (ivRoomHead3 == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.tv_head1;
            TextView tvHead1 = rootView.findViewById(id);
            if (tvHead1 == null) {
                break missingId;
            }
            id = R.id.tv_head1_cost;
            TextView tvHead1Cost = rootView.findViewById(id);
            if (tvHead1Cost == null) {
                break missingId;
            }
            id = R.id.tv_head2;
            TextView tvHead2 = rootView.findViewById(id);
            if (tvHead2 == null) {
                break missingId;
            }
            id = R.id.tv_head2_cost;
            TextView tvHead2Cost = rootView.findViewById(id);
            if (tvHead2Cost == null) {
                break missingId;
            }
            id = R.id.tv_head3;
            TextView tvHead3 = rootView.findViewById(id);
            if (tvHead3 == null) {
                break missingId;
            }
            id = R.id.tv_head3_cost;
            TextView tvHead3Cost = rootView.findViewById(id);
            if (tvHead3Cost == null) {
                break missingId;
            }

            // This is reached only after all sixteen lookups returned non-null, so every public
            // field of the result is non-null.
            return new AtyFansConsumeDetailsBinding((ConstraintLayout) rootView, ivBack,
                    ivHead1Level, ivHead2Level, ivHead3Level, ivRankingBg, ivRoomHead1,
                    ivRoomHead2, ivRoomHead3, recyclerView, refreshLayout, tvHead1, tvHead1Cost,
                    tvHead2, tvHead2Cost, tvHead3, tvHead3Cost);
        }
        // getResourceName turns the numeric ID back into its package:type/entry name. A missing
        // tv_head2, for example, is reported by that name rather than by a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning a partly filled binding makes a layout mismatch
        // surface at bind time rather than on first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
