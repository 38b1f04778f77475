/*
 * Binds the activity_yudaodetails layout to typed fields, so callers can reach each of its views
 * without doing their own id lookups. A caller gets a binding from inflate, which inflates the
 * layout and passes its root to bind, or calls bind directly on a view tree already built from
 * this layout. bind looks up every required child by id, casts it to its declared class and stores
 * all of them in one immutable instance. If any required view is missing, bind throws instead of
 * returning a partly filled binding, so every public field of a returned instance is non-null.
 * getRoot returns the top view for the caller to place on screen.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.YDBanner;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Holds one final reference per required view; instances come only from bind, because the
 * constructor is private.
 */
public final class ActivityYudaodetailsBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot; bind requires it to be a ConstraintLayout and
     * fails with ClassCastException otherwise.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView barTitle;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ImageView btBack;

    @NonNull
    public final TextView btnSh;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final TextView detailGift;

    @NonNull
    public final ImageView detailMessage;

    @NonNull
    public final LinearLayout detailShipin;

    @NonNull
    public final TextView detailYuyin;

    @NonNull
    public final TextView detailYuyue;

    @NonNull
    public final ImageView ivLianghao;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final ImageView ivTuhao;

    /**
     * Refers to the same object as rootView: bind takes it from the root itself rather than from
     * an id lookup, so it has no separate null check.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final TextView mineLevel;

    @NonNull
    public final RelativeLayout moduiSh;

    @NonNull
    public final RoundedImageView moduiShHead;

    @NonNull
    public final XTabLayout tabLayout;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final RelativeLayout titleRel;

    @NonNull
    public final ImageView titleRightImg;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvShInfo;

    @NonNull
    public final TextView tvVideocost;

    @NonNull
    public final TextView tvYudaoRating;

    @NonNull
    public final TextView userId;

    @NonNull
    public final TextView userName;

    @NonNull
    public final ImageView userStatus;

    @NonNull
    public final ImageView userType;

    @NonNull
    public final ImageView userVip;

    @NonNull
    public final ImageView videoShare;

    @NonNull
    public final ViewPager viewpager;

    @NonNull
    public final ImageView yudaoCare;

    @NonNull
    public final TextView yudaoCity;

    @NonNull
    public final ImageView yudaoHead;

    @NonNull
    public final YDBanner yudaoPhoto;

    @NonNull
    public final RatingBar yudaoRating;

    /**
     * Called only from bind, after every lookup has succeeded. Many parameters share a type such
     * as TextView or ImageView, so a swapped argument would still compile and store the wrong view
     * in a field; the argument order in bind must match this list exactly.
     */
    private ActivityYudaodetailsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull TextView barTitle, @NonNull LinearLayout bottomLayout, @NonNull ImageView btBack,
            @NonNull TextView btnSh, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull TextView detailGift, @NonNull ImageView detailMessage, @NonNull LinearLayout detailShipin,
            @NonNull TextView detailYuyin, @NonNull TextView detailYuyue, @NonNull ImageView ivLianghao,
            @NonNull ImageView ivSex, @NonNull ImageView ivTuhao, @NonNull ConstraintLayout mainLayout,
            @NonNull TextView mineLevel, @NonNull RelativeLayout moduiSh, @NonNull RoundedImageView moduiShHead,
            @NonNull XTabLayout tabLayout, @NonNull RelativeLayout titleLayout, @NonNull RelativeLayout titleRel,
            @NonNull ImageView titleRightImg, @NonNull Toolbar toolbar, @NonNull TextView tvShInfo,
            @NonNull TextView tvVideocost, @NonNull TextView tvYudaoRating, @NonNull TextView userId,
            @NonNull TextView userName, @NonNull ImageView userStatus, @NonNull ImageView userType,
            @NonNull ImageView userVip, @NonNull ImageView videoShare, @NonNull ViewPager viewpager,
            @NonNull ImageView yudaoCare, @NonNull TextView yudaoCity, @NonNull ImageView yudaoHead,
            @NonNull YDBanner yudaoPhoto, @NonNull RatingBar yudaoRating) {
        // Only stores references; no checks are needed here because bind has already made sure
        // each argument is non-null.
        this.rootView = rootView;
        this.appBar = appBar;
        this.barTitle = barTitle;
        this.bottomLayout = bottomLayout;
        this.btBack = btBack;
        this.btnSh = btnSh;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.detailGift = detailGift;
        this.detailMessage = detailMessage;
        this.detailShipin = detailShipin;
        this.detailYuyin = detailYuyin;
        this.detailYuyue = detailYuyue;
        this.ivLianghao = ivLianghao;
        this.ivSex = ivSex;
        this.ivTuhao = ivTuhao;
        this.mainLayout = mainLayout;
        this.mineLevel = mineLevel;
        this.moduiSh = moduiSh;
        this.moduiShHead = moduiShHead;
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
        this.titleRel = titleRel;
        this.titleRightImg = titleRightImg;
        this.toolbar = toolbar;
        this.tvShInfo = tvShInfo;
        this.tvVideocost = tvVideocost;
        this.tvYudaoRating = tvYudaoRating;
        this.userId = userId;
        this.userName = userName;
        this.userStatus = userStatus;
        this.userType = userType;
        this.userVip = userVip;
        this.videoShare = videoShare;
        this.viewpager = viewpager;
        this.yudaoCare = yudaoCare;
        this.yudaoCity = yudaoCity;
        this.yudaoHead = yudaoHead;
        this.yudaoPhoto = yudaoPhoto;
        this.yudaoRating = yudaoRating;
    }

    /**
     * Returns the same root view on every call: either the view that inflate produced or the one
     * passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false), so no parent supplies layout params for the
     * root and the result is not attached anywhere.
     */
    @NonNull
    public static ActivityYudaodetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it with
     * addView.
     */
    @NonNull
    public static ActivityYudaodetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given. The parent still supplies
        // layout params for the root, but inflate then returns the layout's own root instead of
        // the parent, and that root is the view bind must receive.
        View root = inflater.inflate(R.layout.activity_yudaodetails, parent, false);
        // Attaching here, after inflation, keeps the returned view equal to the layout root;
        // addView appends it as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // If the inflated layout lacks any required id, bind throws NullPointerException, and this
        // happens after the root has already been added to parent when attachToParent was true.
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds the required ids, because findViewById checks the root and
     * all its descendants, so extra nesting inside the root does not matter; the root itself must
     * be a ConstraintLayout.
     */
    @NonNull
    public static ActivityYudaodetailsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that after a failed lookup the code below the
        // block knows which view was absent.
        int id;
        // The labeled block works as an early exit: each failed lookup breaks out, skips the
        // return, and falls through to the throw below. Lookups run in a fixed order, so if two
        // views are missing, the message names whichever is checked first, for example app_bar
        // before bar_title.
        missingId: {
            // id is set just before each lookup and not changed afterwards, which keeps it
            // pointing at the view that failed.
            id = R.id.app_bar;
            // If a view with this id exists but is of another class, the cast throws
            // ClassCastException rather than the missing-view error.
            AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.bar_title;
            TextView barTitle = (TextView) rootView.findViewById(id);
            if (barTitle == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            LinearLayout bottomLayout = (LinearLayout) rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.bt_back;
            ImageView btBack = (ImageView) rootView.findViewById(id);
            if (btBack == null) {
                break missingId;
            }

            id = R.id.btn_sh;
            TextView btnSh = (TextView) rootView.findViewById(id);
            if (btnSh == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar_layout;
            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.detail_gift;
            TextView detailGift = (TextView) rootView.findViewById(id);
            if (detailGift == null) {
                break missingId;
            }

            id = R.id.detail_message;
            ImageView detailMessage = (ImageView) rootView.findViewById(id);
            if (detailMessage == null) {
                break missingId;
            }

            id = R.id.detail_shipin;
            LinearLayout detailShipin = (LinearLayout) rootView.findViewById(id);
            if (detailShipin == null) {
                break missingId;
            }

            id = R.id.detail_yuyin;
            TextView detailYuyin = (TextView) rootView.findViewById(id);
            if (detailYuyin == null) {
                break missingId;
            }

            id = R.id.detail_yuyue;
            TextView detailYuyue = (TextView) rootView.findViewById(id);
            if (detailYuyue == null) {
                break missingId;
            }

            id = R.id.iv_lianghao;
            ImageView ivLianghao = (ImageView) rootView.findViewById(id);
            if (ivLianghao == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            ImageView ivSex = (ImageView) rootView.findViewById(id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.iv_tuhao;
            ImageView ivTuhao = (ImageView) rootView.findViewById(id);
            if (ivTuhao == null) {
                break missingId;
            }

            // mainLayout is the root itself, so it needs no lookup and cannot be null; the cast
            // fails with ClassCastException if the root is of another class.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            id = R.id.mine_level;
            TextView mineLevel = (TextView) rootView.findViewById(id);
            if (mineLevel == null) {
                break missingId;
            }

            id = R.id.modui_sh;
            RelativeLayout moduiSh = (RelativeLayout) rootView.findViewById(id);
            if (moduiSh == null) {
                break missingId;
            }

            id = R.id.modui_sh_head;
            RoundedImageView moduiShHead = (RoundedImageView) rootView.findViewById(id);
            if (moduiShHead == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            XTabLayout tabLayout = (XTabLayout) rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = (RelativeLayout) rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.title_rel;
            RelativeLayout titleRel = (RelativeLayout) rootView.findViewById(id);
            if (titleRel == null) {
                break missingId;
            }

            id = R.id.title_right_img;
            ImageView titleRightImg = (ImageView) rootView.findViewById(id);
            if (titleRightImg == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_sh_info;
            TextView tvShInfo = (TextView) rootView.findViewById(id);
            if (tvShInfo == null) {
                break missingId;
            }

            id = R.id.tv_videocost;
            TextView tvVideocost = (TextView) rootView.findViewById(id);
            if (tvVideocost == null) {
                break missingId;
            }

            id = R.id.tv_yudao_rating;
            TextView tvYudaoRating = (TextView) rootView.findViewById(id);
            if (tvYudaoRating == null) {
                break missingId;
            }

            id = R.id.user_id;
            TextView userId = (TextView) rootView.findViewById(id);
            if (userId == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = (TextView) rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.user_status;
            ImageView userStatus = (ImageView) rootView.findViewById(id);
            if (userStatus == null) {
                break missingId;
            }

            id = R.id.user_type;
            ImageView userType = (ImageView) rootView.findViewById(id);
            if (userType == null) {
                break missingId;
            }

            id = R.id.user_vip;
            ImageView userVip = (ImageView) rootView.findViewById(id);
            if (userVip == null) {
                break missingId;
            }

            id = R.id.video_share;
            ImageView videoShare = (ImageView) rootView.findViewById(id);
            if (videoShare == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = (ViewPager) rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            id = R.id.yudao_care;
            ImageView yudaoCare = (ImageView) rootView.findViewById(id);
            if (yudaoCare == null) {
                break missingId;
            }

            id = R.id.yudao_city;
            TextView yudaoCity = (TextView) rootView.findViewById(id);
            if (yudaoCity == null) {
                break missingId;
            }

            id = R.id.yudao_head;
            ImageView yudaoHead = (ImageView) rootView.findViewById(id);
            if (yudaoHead == null) {
                break missingId;
            }

            id = R.id.yudao_photo;
            YDBanner yudaoPhoto = (YDBanner) rootView.findViewById(id);
            if (yudaoPhoto == null) {
                break missingId;
            }

            id = R.id.yudao_rating;
            RatingBar yudaoRating = (RatingBar) rootView.findViewById(id);
            if (yudaoRating == null) {
                break missingId;
            }

            // Reached only when every lookup found a view. rootView is cast again here for the
            // rootView field, so rootView and mainLayout end up referring to the same object.
            return new ActivityYudaodetailsBinding((ConstraintLayout) rootView, appBar, barTitle, bottomLayout,
                    btBack, btnSh, collapsingToolbarLayout, detailGift, detailMessage, detailShipin, detailYuyin,
                    detailYuyue, ivLianghao, ivSex, ivTuhao, mainLayout, mineLevel, moduiSh, moduiShHead, tabLayout,
                    titleLayout, titleRel, titleRightImg, toolbar, tvShInfo, tvVideocost, tvYudaoRating, userId,
                    userName, userStatus, userType, userVip, videoShare, viewpager, yudaoCare, yudaoCity, yudaoHead,
                    yudaoPhoto, yudaoRating);
        }
        // getResourceName turns the numeric id into its full resource name, made of package, type
        // and entry (for example, one ending in id/toolbar), which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers need no try block; it signals that the
        // given tree does not contain every view this class requires.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
