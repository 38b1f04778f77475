/*
 * Binds the views of the aty_woqu_details layout to typed final fields, so callers look each view
 * up only once. Both inflate methods inflate the layout and pass its root to bind. Callers that
 * already hold an inflated root can call bind directly. bind searches for each required id in turn
 * inside a labeled block. The first search that returns null leaves the block, and the method then
 * throws a NullPointerException naming that id. When every search succeeds, bind passes the views
 * to the private constructor, which stores each one; an instance holds nothing else and never
 * changes after construction.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pribero.mylibrary.widget.RatingBar;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.YDBanner;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * View binding for <code>aty_woqu_details.xml</code>.
 */
public final class AtyWoquDetailsBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, returned by getRoot. bind passes the same object as both this
     * and mainLayout, so the two fields always refer to one view.
     */
    private final ConstraintLayout rootView;

    public final AppBarLayout appBar;
    public final TextView barTitle;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout clSp;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final ImageView detailMessage;
    public final RoundedImageView guardlistHead1;
    public final RoundedImageView guardlistHead2;
    public final RoundedImageView guardlistHead3;
    public final ImageView ivBg;
    public final ImageView ivFans;
    public final ImageView ivJt;
    public final ImageView ivLevel;
    public final ImageView ivLevelf;
    public final ImageView ivLiveStatus;
    public final ImageView ivLiveStatusBlack;
    public final ImageView ivSp1;
    public final RoundedImageView ivUserhead;
    public final LinearLayout llConsumeListDetais;
    public final LinearLayout llId;
    /**
     * Not looked up by id: bind casts the root it was given, so this is the same ConstraintLayout
     * as rootView.
     */
    public final ConstraintLayout mainLayout;
    public final RecyclerView rlvPrivatePhoto;
    public final RelativeLayout titleLayout;
    public final Toolbar toolbar;
    public final TextView tvGuanzhu;
    public final TextView tvPrivatePhoto;
    public final TextView tvShipin;
    public final TextView tvSp1;
    public final TextView tvSp2;
    public final TextView tvTabDt;
    public final TextView tvTabDtVideo;
    public final TextView tvTabUserInfo;
    public final TextView userAge;
    public final TextView userFans;
    public final TextView userFollow;
    public final TextView userId;
    public final TextView userJiage;
    public final TextView userName;
    public final ImageView userType;
    public final ImageView userVip;
    public final ImageView userVipBk;
    public final View viewLine;
    public final ViewPager viewpager;
    /**
     * The yudao fields follow the same pattern as the rest: each is bound to the id of the same
     * snake_case name, for example yudaoCare to yudao_care.
     */
    public final ImageView yudaoCare;
    public final TextView yudaoCity;
    public final ImageView yudaoHead;
    /**
     * A project widget. The cast in bind throws ClassCastException unless the view under
     * yudao_photo is a YDBanner or a subclass of it.
     */
    public final YDBanner yudaoPhoto;
    /**
     * This is the RatingBar imported from com.pribero.mylibrary.widget, not
     * android.widget.RatingBar, so the layout must use that class under yudao_rating1 or the cast
     * in bind fails.
     */
    public final RatingBar yudaoRating1;

    /**
     * Private, so bind is the only way to build an instance. Its parameters must stay in the same
     * order as the arguments in bind's call. Many neighbouring parameters share a type, such as
     * the long run of TextViews, so a swap would still compile but would put the wrong view in a
     * field.
     */
    private AtyWoquDetailsBinding(
            ConstraintLayout rootView,
            AppBarLayout appBar,
            TextView barTitle,
            ConstraintLayout bottomLayout,
            ConstraintLayout clSp,
            CollapsingToolbarLayout collapsingToolbarLayout,
            ImageView detailMessage,
            RoundedImageView guardlistHead1,
            RoundedImageView guardlistHead2,
            RoundedImageView guardlistHead3,
            ImageView ivBg,
            ImageView ivFans,
            ImageView ivJt,
            ImageView ivLevel,
            ImageView ivLevelf,
            ImageView ivLiveStatus,
            ImageView ivLiveStatusBlack,
            ImageView ivSp1,
            RoundedImageView ivUserhead,
            LinearLayout llConsumeListDetais,
            LinearLayout llId,
            ConstraintLayout mainLayout,
            RecyclerView rlvPrivatePhoto,
            RelativeLayout titleLayout,
            Toolbar toolbar,
            TextView tvGuanzhu,
            TextView tvPrivatePhoto,
            TextView tvShipin,
            TextView tvSp1,
            TextView tvSp2,
            TextView tvTabDt,
            TextView tvTabDtVideo,
            TextView tvTabUserInfo,
            TextView userAge,
            TextView userFans,
            TextView userFollow,
            TextView userId,
            TextView userJiage,
            TextView userName,
            ImageView userType,
            ImageView userVip,
            ImageView userVipBk,
            View viewLine,
            ViewPager viewpager,
            ImageView yudaoCare,
            TextView yudaoCity,
            ImageView yudaoHead,
            YDBanner yudaoPhoto,
            RatingBar yudaoRating1) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.barTitle = barTitle;
        this.bottomLayout = bottomLayout;
        this.clSp = clSp;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.detailMessage = detailMessage;
        this.guardlistHead1 = guardlistHead1;
        this.guardlistHead2 = guardlistHead2;
        this.guardlistHead3 = guardlistHead3;
        this.ivBg = ivBg;
        this.ivFans = ivFans;
        this.ivJt = ivJt;
        this.ivLevel = ivLevel;
        this.ivLevelf = ivLevelf;
        this.ivLiveStatus = ivLiveStatus;
        this.ivLiveStatusBlack = ivLiveStatusBlack;
        this.ivSp1 = ivSp1;
        this.ivUserhead = ivUserhead;
        this.llConsumeListDetais = llConsumeListDetais;
        this.llId = llId;
        this.mainLayout = mainLayout;
        this.rlvPrivatePhoto = rlvPrivatePhoto;
        this.titleLayout = titleLayout;
        this.toolbar = toolbar;
        this.tvGuanzhu = tvGuanzhu;
        this.tvPrivatePhoto = tvPrivatePhoto;
        this.tvShipin = tvShipin;
        this.tvSp1 = tvSp1;
        this.tvSp2 = tvSp2;
        this.tvTabDt = tvTabDt;
        this.tvTabDtVideo = tvTabDtVideo;
        this.tvTabUserInfo = tvTabUserInfo;
        this.userAge = userAge;
        this.userFans = userFans;
        this.userFollow = userFollow;
        this.userId = userId;
        this.userJiage = userJiage;
        this.userName = userName;
        this.userType = userType;
        this.userVip = userVip;
        this.userVipBk = userVipBk;
        this.viewLine = viewLine;
        this.viewpager = viewpager;
        this.yudaoCare = yudaoCare;
        this.yudaoCity = yudaoCity;
        this.yudaoHead = yudaoHead;
        this.yudaoPhoto = yudaoPhoto;
        this.yudaoRating1 = yudaoRating1;
    }

    /**
     * Covariant override of the ViewBinding method: it returns the ConstraintLayout root handed to
     * bind, and callers attach this view, for example as an activity's content.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. The root therefore gets no layout params from a
     * parent, and the caller must place getRoot() into the hierarchy itself.
     */
    public static AtyWoquDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since parent.addView would otherwise throw.
     * With a parent and false, the parent only supplies layout params and the caller attaches the
     * root later.
     */
    public static AtyWoquDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than the parent. bind must receive that root for its ConstraintLayout cast and id
        // searches to work, so attaching is done separately below.
        View root = inflater.inflate(R.layout.aty_woqu_details, parent, false);
        if (attachToParent) {
            // Attaching after inflating gives the same result as letting the inflater attach, but
            // keeps root pointing at the inflated layout.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects the root of this layout. findViewById searches the view and all its descendants, so
     * a larger view that contains this layout could also satisfy every id search, but the later
     * ConstraintLayout cast of the view itself would still apply. Fails with NullPointerException
     * on the first id not found, or with ClassCastException when a found view has the wrong class.
     */
    public static AtyWoquDetailsBinding bind(View view) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // search failed, for use in the error message below.
        int id;
        // Leaving this block means the view with the current id was not found.
        missing: {
            // id is set before each search, so at any break it names exactly the view that was not
            // found. Example: if app_bar is present but bar_title is absent, the break happens
            // with id equal to R.id.bar_title, and the exception names the bar_title resource.
            id = R.id.app_bar;
            // Searches run in this fixed order. When several views are missing, only the first in
            // this order is reported, and the others are never searched.
            AppBarLayout appBar = (AppBarLayout) view.findViewById(id);
            if (appBar == null) {
                break missing;
            }
            id = R.id.bar_title;
            TextView barTitle = (TextView) view.findViewById(id);
            if (barTitle == null) {
                break missing;
            }
            id = R.id.bottom_layout;
            ConstraintLayout bottomLayout = (ConstraintLayout) view.findViewById(id);
            if (bottomLayout == null) {
                break missing;
            }
            id = R.id.cl_sp;
            ConstraintLayout clSp = (ConstraintLayout) view.findViewById(id);
            if (clSp == null) {
                break missing;
            }
            id = R.id.collapsing_toolbar_layout;
            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) view.findViewById(id);
            if (collapsingToolbarLayout == null) {
                break missing;
            }
            id = R.id.detail_message;
            ImageView detailMessage = (ImageView) view.findViewById(id);
            if (detailMessage == null) {
                break missing;
            }
            id = R.id.guardlist_head1;
            RoundedImageView guardlistHead1 = (RoundedImageView) view.findViewById(id);
            if (guardlistHead1 == null) {
                break missing;
            }
            id = R.id.guardlist_head2;
            RoundedImageView guardlistHead2 = (RoundedImageView) view.findViewById(id);
            if (guardlistHead2 == null) {
                break missing;
            }
            id = R.id.guardlist_head3;
            RoundedImageView guardlistHead3 = (RoundedImageView) view.findViewById(id);
            if (guardlistHead3 == null) {
                break missing;
            }
            id = R.id.iv_bg;
            ImageView ivBg = (ImageView) view.findViewById(id);
            if (ivBg == null) {
                break missing;
            }
            id = R.id.iv_fans;
            ImageView ivFans = (ImageView) view.findViewById(id);
            if (ivFans == null) {
                break missing;
            }
            id = R.id.iv_jt;
            ImageView ivJt = (ImageView) view.findViewById(id);
            if (ivJt == null) {
                break missing;
            }
            id = R.id.iv_level;
            ImageView ivLevel = (ImageView) view.findViewById(id);
            if (ivLevel == null) {
                break missing;
            }
            id = R.id.iv_levelf;
            ImageView ivLevelf = (ImageView) view.findViewById(id);
            if (ivLevelf == null) {
                break missing;
            }
            id = R.id.iv_live_status;
            ImageView ivLiveStatus = (ImageView) view.findViewById(id);
            if (ivLiveStatus == null) {
                break missing;
            }
            id = R.id.iv_live_status_black;
            ImageView ivLiveStatusBlack = (ImageView) view.findViewById(id);
            if (ivLiveStatusBlack == null) {
                break missing;
            }
            id = R.id.iv_sp1;
            ImageView ivSp1 = (ImageView) view.findViewById(id);
            if (ivSp1 == null) {
                break missing;
            }
            id = R.id.iv_userhead;
            RoundedImageView ivUserhead = (RoundedImageView) view.findViewById(id);
            if (ivUserhead == null) {
                break missing;
            }
            id = R.id.ll_consume_list_detais;
            LinearLayout llConsumeListDetais = (LinearLayout) view.findViewById(id);
            if (llConsumeListDetais == null) {
                break missing;
            }
            id = R.id.ll_id;
            LinearLayout llId = (LinearLayout) view.findViewById(id);
            if (llId == null) {
                break missing;
            }
            // No search and no null check here: the root itself is cast. If the root is not a
            // ConstraintLayout, this throws ClassCastException, though only after the nineteen
            // searches above have succeeded.
            ConstraintLayout mainLayout = (ConstraintLayout) view;
            id = R.id.rlv_private_photo;
            RecyclerView rlvPrivatePhoto = (RecyclerView) view.findViewById(id);
            if (rlvPrivatePhoto == null) {
                break missing;
            }
            id = R.id.title_layout;
            RelativeLayout titleLayout = (RelativeLayout) view.findViewById(id);
            if (titleLayout == null) {
                break missing;
            }
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) view.findViewById(id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.tv_guanzhu;
            TextView tvGuanzhu = (TextView) view.findViewById(id);
            if (tvGuanzhu == null) {
                break missing;
            }
            id = R.id.tv_private_photo;
            TextView tvPrivatePhoto = (TextView) view.findViewById(id);
            if (tvPrivatePhoto == null) {
                break missing;
            }
            id = R.id.tv_shipin;
            TextView tvShipin = (TextView) view.findViewById(id);
            if (tvShipin == null) {
                break missing;
            }
            id = R.id.tv_sp1;
            TextView tvSp1 = (TextView) view.findViewById(id);
            if (tvSp1 == null) {
                break missing;
            }
            id = R.id.tv_sp2;
            TextView tvSp2 = (TextView) view.findViewById(id);
            if (tvSp2 == null) {
                break missing;
            }
            id = R.id.tv_tab_dt;
            TextView tvTabDt = (TextView) view.findViewById(id);
            if (tvTabDt == null) {
                break missing;
            }
            id = R.id.tv_tab_dt_video;
            TextView tvTabDtVideo = (TextView) view.findViewById(id);
            if (tvTabDtVideo == null) {
                break missing;
            }
            id = R.id.tv_tab_user_info;
            TextView tvTabUserInfo = (TextView) view.findViewById(id);
            if (tvTabUserInfo == null) {
                break missing;
            }
            id = R.id.user_age;
            TextView userAge = (TextView) view.findViewById(id);
            if (userAge == null) {
                break missing;
            }
            id = R.id.user_fans;
            TextView userFans = (TextView) view.findViewById(id);
            if (userFans == null) {
                break missing;
            }
            id = R.id.user_follow;
            TextView userFollow = (TextView) view.findViewById(id);
            if (userFollow == null) {
                break missing;
            }
            id = R.id.user_id;
            TextView userId = (TextView) view.findViewById(id);
            if (userId == null) {
                break missing;
            }
            id = R.id.user_jiage;
            TextView userJiage = (TextView) view.findViewById(id);
            if (userJiage == null) {
                break missing;
            }
            id = R.id.user_name;
            TextView userName = (TextView) view.findViewById(id);
            if (userName == null) {
                break missing;
            }
            id = R.id.user_type;
            ImageView userType = (ImageView) view.findViewById(id);
            if (userType == null) {
                break missing;
            }
            id = R.id.user_vip;
            ImageView userVip = (ImageView) view.findViewById(id);
            if (userVip == null) {
                break missing;
            }
            id = R.id.user_vip_bk;
            ImageView userVipBk = (ImageView) view.findViewById(id);
            if (userVipBk == null) {
                break missing;
            }
            id = R.id.view_line;
            // No cast because the field is a plain View, so any view class under view_line is
            // accepted.
            View viewLine = view.findViewById(id);
            if (viewLine == null) {
                break missing;
            }
            id = R.id.viewpager;
            ViewPager viewpager = (ViewPager) view.findViewById(id);
            if (viewpager == null) {
                break missing;
            }
            id = R.id.yudao_care;
            ImageView yudaoCare = (ImageView) view.findViewById(id);
            if (yudaoCare == null) {
                break missing;
            }
            id = R.id.yudao_city;
            TextView yudaoCity = (TextView) view.findViewById(id);
            if (yudaoCity == null) {
                break missing;
            }
            id = R.id.yudao_head;
            ImageView yudaoHead = (ImageView) view.findViewById(id);
            if (yudaoHead == null) {
                break missing;
            }
            id = R.id.yudao_photo;
            // Cast to the project banner type; a wrong class under this id throws
            // ClassCastException instead of leading to the missing-view exception.
            YDBanner yudaoPhoto = (YDBanner) view.findViewById(id);
            if (yudaoPhoto == null) {
                break missing;
            }
            id = R.id.yudao_rating1;
            RatingBar yudaoRating1 = (RatingBar) view.findViewById(id);
            if (yudaoRating1 == null) {
                break missing;
            }
            // Reached only when every search above returned non-null. mainLayout is passed twice,
            // first as the root and again as its own field.
            return new AtyWoquDetailsBinding(
                    mainLayout,
                    appBar,
                    barTitle,
                    bottomLayout,
                    clSp,
                    collapsingToolbarLayout,
                    detailMessage,
                    guardlistHead1,
                    guardlistHead2,
                    guardlistHead3,
                    ivBg,
                    ivFans,
                    ivJt,
                    ivLevel,
                    ivLevelf,
                    ivLiveStatus,
                    ivLiveStatusBlack,
                    ivSp1,
                    ivUserhead,
                    llConsumeListDetais,
                    llId,
                    mainLayout,
                    rlvPrivatePhoto,
                    titleLayout,
                    toolbar,
                    tvGuanzhu,
                    tvPrivatePhoto,
                    tvShipin,
                    tvSp1,
                    tvSp2,
                    tvTabDt,
                    tvTabDtVideo,
                    tvTabUserInfo,
                    userAge,
                    userFans,
                    userFollow,
                    userId,
                    userJiage,
                    userName,
                    userType,
                    userVip,
                    userVipBk,
                    viewLine,
                    viewpager,
                    yudaoCare,
                    yudaoCity,
                    yudaoHead,
                    yudaoPhoto,
                    yudaoRating1);
        }
        // Reached only through a break out of the block, with id set to the failed search.
        // getResourceName gives the full package:type/entry name, such as one ending in
        // id/bar_title. That name is easier to read in a crash than the raw integer.
        String missingId = view.getResources().getResourceName(id);
        // NullPointerException is the only failure type this method itself throws for a missing
        // view. Callers that catch other types will not see it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
