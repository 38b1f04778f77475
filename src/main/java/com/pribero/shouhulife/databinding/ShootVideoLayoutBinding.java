/*
 * Holds typed references to the views of the shoot_video_layout layout so callers can reach each
 * one through a field instead of repeated id lookups. The inflate overloads inflate the layout and
 * hand its root to bind. bind finds each required view by id and throws a NullPointerException
 * naming the first id it cannot find. bind then passes every reference to the private constructor,
 * which stores them in public final fields. The root must be a FrameLayout, and getRoot returns
 * that same object for attaching to a window or parent.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.baidu.bdmusic.music.MusicDisplayView;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.capture.preview.view.RecordPreviewContainer;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances are immutable once built and can only come from bind, because the constructor is
 * private. They keep strong references to every bound view, so a holder that outlives the view
 * hierarchy keeps those views reachable too.
 */
public final class ShootVideoLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same object as ugcCaptureRootview, because
   * bind casts the root once for that field and again for the constructor's first argument.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llPro;

  @NonNull
  public final TextView logTextView;

  /**
   * Typed as plain View, so any view class under sticker_blank_view satisfies the binding. A more
   * specific type would need a cast at the call site.
   */
  @NonNull
  public final View stickerBlankView;

  /**
   * Typed as a ViewPager, so bind throws ClassCastException instead of NullPointerException if the
   * layout puts some other class under this id.
   */
  @NonNull
  public final ViewPager stickerDifferentView;

  @NonNull
  public final LinearLayout stickerLayout;

  @NonNull
  public final RelativeLayout stickerSelectLayout;

  @NonNull
  public final ImageView tabBtNull;

  /**
   * Uses the Material TabLayout type. The layout must declare that class, or a subclass of it,
   * under tab_layout for the assignment in bind to succeed.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleCountdown;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvStickerTip;

  @NonNull
  public final ImageView ugcCaptureBeautify;

  @NonNull
  public final ImageView ugcCaptureBeautify2;

  @NonNull
  public final RelativeLayout ugcCaptureBeautifyContainer;

  @NonNull
  public final RelativeLayout ugcCaptureBeautifyContainer2;

  @NonNull
  public final TextView ugcCaptureBeautifyTv;

  @NonNull
  public final TextView ugcCaptureBeautifyTv2;

  /**
   * Declared with the app's own preview container class. Layout code and this field must agree on
   * that type, because bind assigns the lookup result straight into a variable of this type.
   */
  @NonNull
  public final RecordPreviewContainer ugcCaptureCameraContainer;

  @NonNull
  public final ImageView ugcCaptureClose;

  @NonNull
  public final ImageView ugcCaptureFilter;

  @NonNull
  public final RelativeLayout ugcCaptureFilterContainer;

  @NonNull
  public final TextView ugcCaptureFilterTv;

  @NonNull
  public final ImageView ugcCaptureFlash;

  @NonNull
  public final ImageView ugcCaptureFlip;

  @NonNull
  public final RelativeLayout ugcCaptureFlipContainer;

  @NonNull
  public final TextView ugcCaptureFlipTv;

  /**
   * Typed with a class from an imported music library, so that library must be on the classpath
   * for this binding to load.
   */
  @NonNull
  public final MusicDisplayView ugcCaptureMusic;

  @NonNull
  public final TextView ugcCaptureProgressText;

  @NonNull
  public final ImageView ugcCaptureRatio;

  /**
   * The three ratio fields come from separate ids, ugc_capture_ratio_1_1, _4_3 and _9_16. Each is
   * looked up and null-checked on its own, so removing any one of them from the layout makes bind
   * throw.
   */
  @NonNull
  public final TextView ugcCaptureRatio11;

  @NonNull
  public final TextView ugcCaptureRatio43;

  @NonNull
  public final TextView ugcCaptureRatio916;

  @NonNull
  public final LinearLayout ugcCaptureRatioOption;

  @NonNull
  public final ImageView ugcCaptureReverse;

  @NonNull
  public final RelativeLayout ugcCaptureReverseContainer;

  @NonNull
  public final TextView ugcCaptureReverseTv;

  /**
   * Not looked up by id. bind fills it from the root view itself, so it always refers to the same
   * FrameLayout that getRoot returns.
   */
  @NonNull
  public final FrameLayout ugcCaptureRootview;

  @NonNull
  public final ImageView ugcCaptureScreenSwitch;

  @NonNull
  public final RelativeLayout ugcCaptureScreenSwitchContainer;

  @NonNull
  public final TextView ugcCaptureScreenSwitchTv;

  @NonNull
  public final ImageView ugcCaptureSetting;

  @NonNull
  public final RelativeLayout ugcCaptureSettingContainer;

  @NonNull
  public final TextView ugcCaptureSettingTv;

  @NonNull
  public final ImageView ugcCaptureSpeed;

  @NonNull
  public final RelativeLayout ugcCaptureSpeedContainer;

  @NonNull
  public final TextView ugcCaptureSpeedText;

  @NonNull
  public final ImageView ugcCaptureSticker;

  @NonNull
  public final RelativeLayout ugcCaptureStickerContainer;

  @NonNull
  public final TextView ugcCaptureStickerTv;

  @NonNull
  public final ImageView ugcCountdown;

  @NonNull
  public final LinearLayout ugcFunctionLayout;

  /**
   * A HorizontalScrollView field. bind only checks that it exists, not how it relates to
   * ugcFunctionLayout in the hierarchy.
   */
  @NonNull
  public final HorizontalScrollView ugcFunctionLayoutScroll;

  @NonNull
  public final TextView ugcRemoteFlipTv;

  @NonNull
  public final ImageView ugcRtcFlip;

  @NonNull
  public final RelativeLayout ugcRtcFlipContainer;

  @NonNull
  public final ImageView ugcRtmpFlip;

  @NonNull
  public final RelativeLayout ugcRtmpFlipContainer;

  @NonNull
  public final TextView ugcRtmpFlipTv;

  @NonNull
  public final RelativeLayout uiContener;

  /**
   * Like stickerBlankView, typed as plain View, so any view class under view_view is accepted.
   */
  @NonNull
  public final View viewView;

  /**
   * Stores its arguments without checks, so callers must already guarantee non-null values, as
   * bind does. Many parameters share a type, such as the TextViews and RelativeLayouts. Swapping
   * two of them in bind's call would still compile but would wire fields to the wrong views, so
   * the argument order must match this parameter list exactly.
   */
  private ShootVideoLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llPro,
      @NonNull TextView logTextView, @NonNull View stickerBlankView,
      @NonNull ViewPager stickerDifferentView, @NonNull LinearLayout stickerLayout,
      @NonNull RelativeLayout stickerSelectLayout, @NonNull ImageView tabBtNull,
      @NonNull TabLayout tabLayout, @NonNull TextView titleCountdown, @NonNull TextView tvCountdown,
      @NonNull TextView tvStickerTip, @NonNull ImageView ugcCaptureBeautify,
      @NonNull ImageView ugcCaptureBeautify2,
      @NonNull RelativeLayout ugcCaptureBeautifyContainer,
      @NonNull RelativeLayout ugcCaptureBeautifyContainer2,
      @NonNull TextView ugcCaptureBeautifyTv, @NonNull TextView ugcCaptureBeautifyTv2,
      @NonNull RecordPreviewContainer ugcCaptureCameraContainer,
      @NonNull ImageView ugcCaptureClose, @NonNull ImageView ugcCaptureFilter,
      @NonNull RelativeLayout ugcCaptureFilterContainer, @NonNull TextView ugcCaptureFilterTv,
      @NonNull ImageView ugcCaptureFlash, @NonNull ImageView ugcCaptureFlip,
      @NonNull RelativeLayout ugcCaptureFlipContainer, @NonNull TextView ugcCaptureFlipTv,
      @NonNull MusicDisplayView ugcCaptureMusic, @NonNull TextView ugcCaptureProgressText,
      @NonNull ImageView ugcCaptureRatio, @NonNull TextView ugcCaptureRatio11,
      @NonNull TextView ugcCaptureRatio43, @NonNull TextView ugcCaptureRatio916,
      @NonNull LinearLayout ugcCaptureRatioOption, @NonNull ImageView ugcCaptureReverse,
      @NonNull RelativeLayout ugcCaptureReverseContainer, @NonNull TextView ugcCaptureReverseTv,
      @NonNull FrameLayout ugcCaptureRootview, @NonNull ImageView ugcCaptureScreenSwitch,
      @NonNull RelativeLayout ugcCaptureScreenSwitchContainer,
      @NonNull TextView ugcCaptureScreenSwitchTv, @NonNull ImageView ugcCaptureSetting,
      @NonNull RelativeLayout ugcCaptureSettingContainer, @NonNull TextView ugcCaptureSettingTv,
      @NonNull ImageView ugcCaptureSpeed, @NonNull RelativeLayout ugcCaptureSpeedContainer,
      @NonNull TextView ugcCaptureSpeedText, @NonNull ImageView ugcCaptureSticker,
      @NonNull RelativeLayout ugcCaptureStickerContainer, @NonNull TextView ugcCaptureStickerTv,
      @NonNull ImageView ugcCountdown, @NonNull LinearLayout ugcFunctionLayout,
      @NonNull HorizontalScrollView ugcFunctionLayoutScroll, @NonNull TextView ugcRemoteFlipTv,
      @NonNull ImageView ugcRtcFlip, @NonNull RelativeLayout ugcRtcFlipContainer,
      @NonNull ImageView ugcRtmpFlip, @NonNull RelativeLayout ugcRtmpFlipContainer,
      @NonNull TextView ugcRtmpFlipTv, @NonNull RelativeLayout uiContener, @NonNull View viewView) {
    // Stores the root that getRoot returns. bind passes the same object again as
    // ugcCaptureRootview.
    this.rootView = rootView;
    this.llPro = llPro;
    this.logTextView = logTextView;
    this.stickerBlankView = stickerBlankView;
    this.stickerDifferentView = stickerDifferentView;
    this.stickerLayout = stickerLayout;
    this.stickerSelectLayout = stickerSelectLayout;
    this.tabBtNull = tabBtNull;
    this.tabLayout = tabLayout;
    this.titleCountdown = titleCountdown;
    this.tvCountdown = tvCountdown;
    this.tvStickerTip = tvStickerTip;
    this.ugcCaptureBeautify = ugcCaptureBeautify;
    this.ugcCaptureBeautify2 = ugcCaptureBeautify2;
    this.ugcCaptureBeautifyContainer = ugcCaptureBeautifyContainer;
    this.ugcCaptureBeautifyContainer2 = ugcCaptureBeautifyContainer2;
    this.ugcCaptureBeautifyTv = ugcCaptureBeautifyTv;
    this.ugcCaptureBeautifyTv2 = ugcCaptureBeautifyTv2;
    this.ugcCaptureCameraContainer = ugcCaptureCameraContainer;
    this.ugcCaptureClose = ugcCaptureClose;
    this.ugcCaptureFilter = ugcCaptureFilter;
    this.ugcCaptureFilterContainer = ugcCaptureFilterContainer;
    this.ugcCaptureFilterTv = ugcCaptureFilterTv;
    this.ugcCaptureFlash = ugcCaptureFlash;
    this.ugcCaptureFlip = ugcCaptureFlip;
    this.ugcCaptureFlipContainer = ugcCaptureFlipContainer;
    this.ugcCaptureFlipTv = ugcCaptureFlipTv;
    this.ugcCaptureMusic = ugcCaptureMusic;
    this.ugcCaptureProgressText = ugcCaptureProgressText;
    this.ugcCaptureRatio = ugcCaptureRatio;
    this.ugcCaptureRatio11 = ugcCaptureRatio11;
    this.ugcCaptureRatio43 = ugcCaptureRatio43;
    this.ugcCaptureRatio916 = ugcCaptureRatio916;
    this.ugcCaptureRatioOption = ugcCaptureRatioOption;
    this.ugcCaptureReverse = ugcCaptureReverse;
    this.ugcCaptureReverseContainer = ugcCaptureReverseContainer;
    this.ugcCaptureReverseTv = ugcCaptureReverseTv;
    this.ugcCaptureRootview = ugcCaptureRootview;
    this.ugcCaptureScreenSwitch = ugcCaptureScreenSwitch;
    this.ugcCaptureScreenSwitchContainer = ugcCaptureScreenSwitchContainer;
    this.ugcCaptureScreenSwitchTv = ugcCaptureScreenSwitchTv;
    this.ugcCaptureSetting = ugcCaptureSetting;
    this.ugcCaptureSettingContainer = ugcCaptureSettingContainer;
    this.ugcCaptureSettingTv = ugcCaptureSettingTv;
    this.ugcCaptureSpeed = ugcCaptureSpeed;
    this.ugcCaptureSpeedContainer = ugcCaptureSpeedContainer;
    this.ugcCaptureSpeedText = ugcCaptureSpeedText;
    this.ugcCaptureSticker = ugcCaptureSticker;
    this.ugcCaptureStickerContainer = ugcCaptureStickerContainer;
    this.ugcCaptureStickerTv = ugcCaptureStickerTv;
    this.ugcCountdown = ugcCountdown;
    this.ugcFunctionLayout = ugcFunctionLayout;
    this.ugcFunctionLayoutScroll = ugcFunctionLayoutScroll;
    this.ugcRemoteFlipTv = ugcRemoteFlipTv;
    this.ugcRtcFlip = ugcRtcFlip;
    this.ugcRtcFlipContainer = ugcRtcFlipContainer;
    this.ugcRtmpFlip = ugcRtmpFlip;
    this.ugcRtmpFlipContainer = ugcRtmpFlipContainer;
    this.ugcRtmpFlipTv = ugcRtmpFlipTv;
    this.uiContener = uiContener;
    this.viewView = viewView;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout, so callers get the layout's root
   * type without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored root. It is the view that inflate created, or the view a caller passed to
    // bind.
    return rootView;
  }

  /**
   * Inflates without a parent, so the inflater resolves no layout_ attributes on the root against
   * any container. The caller must attach the returned root, for example by making it an
   * activity's content view.
   */
  @NonNull
  public static ShootVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the parent.addView branch in the
    // three-argument overload never runs on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent. Either way it returns a binding whose
   * getRoot is the inflated FrameLayout, never the parent.
   */
  @NonNull
  public static ShootVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, while
    // attachToRoot stays false. With true, LayoutInflater would return the parent instead of the
    // inflated root, and bind would then search the wrong view and cast the parent to FrameLayout.
    View root = inflater.inflate(R.layout.shoot_video_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly. For example, inflate(inflater, container, true) adds the new root as the last
    // child of container, and then binds it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing-id failure can leave the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts a view that already holds the inflated layout. It must be a FrameLayout whose subtree
   * contains every required id. It returns a binding or throws, and it never returns null or a
   * partly filled binding.
   */
  @NonNull
  public static ShootVideoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed check jump past the constructor call straight to the
    // exception code below. That code then reads id to name the missing view.
    missingId: {
      // findViewById searches rootView and its descendants, so a match on the root itself would
      // also count. The result is assigned to a typed local, so a view of another class under this
      // id raises ClassCastException rather than a null result.
      id = R.id.ll_pro;
      LinearLayout llPro = rootView.findViewById(id);
      if (llPro == null) {
        break missingId;
      }

      // Checks run in this fixed order and stop at the first missing view. If both log_text_view
      // and tv_countdown were absent, only log_text_view would be named.
      id = R.id.log_text_view;
      TextView logTextView = rootView.findViewById(id);
      if (logTextView == null) {
        break missingId;
      }

      id = R.id.sticker_blank_view;
      View stickerBlankView = rootView.findViewById(id);
      if (stickerBlankView == null) {
        break missingId;
      }

      id = R.id.sticker_different_view;
      ViewPager stickerDifferentView = rootView.findViewById(id);
      if (stickerDifferentView == null) {
        break missingId;
      }

      id = R.id.sticker_layout;
      LinearLayout stickerLayout = rootView.findViewById(id);
      if (stickerLayout == null) {
        break missingId;
      }

      id = R.id.sticker_select_layout;
      RelativeLayout stickerSelectLayout = rootView.findViewById(id);
      if (stickerSelectLayout == null) {
        break missingId;
      }

      id = R.id.tab_bt_null;
      ImageView tabBtNull = rootView.findViewById(id);
      if (tabBtNull == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_countdown;
      TextView titleCountdown = rootView.findViewById(id);
      if (titleCountdown == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_sticker_tip;
      TextView tvStickerTip = rootView.findViewById(id);
      if (tvStickerTip == null) {
        break missingId;
      }

      id = R.id.ugc_capture_beautify;
      ImageView ugcCaptureBeautify = rootView.findViewById(id);
      if (ugcCaptureBeautify == null) {
        break missingId;
      }

      // The beautify ids come in pairs, such as ugc_capture_beautify and ugc_capture_beautify2.
      // Each id of a pair is checked on its own, so both must be present.
      id = R.id.ugc_capture_beautify2;
      ImageView ugcCaptureBeautify2 = rootView.findViewById(id);
      if (ugcCaptureBeautify2 == null) {
        break missingId;
      }

      id = R.id.ugc_capture_beautify_container;
      RelativeLayout ugcCaptureBeautifyContainer = rootView.findViewById(id);
      if (ugcCaptureBeautifyContainer == null) {
        break missingId;
      }

      id = R.id.ugc_capture_beautify_container2;
      RelativeLayout ugcCaptureBeautifyContainer2 = rootView.findViewById(id);
      if (ugcCaptureBeautifyContainer2 == null) {
        break missingId;
      }

      id = R.id.ugc_capture_beautify_tv;
      TextView ugcCaptureBeautifyTv = rootView.findViewById(id);
      if (ugcCaptureBeautifyTv == null) {
        break missingId;
      }

      id = R.id.ugc_capture_beautify_tv2;
      TextView ugcCaptureBeautifyTv2 = rootView.findViewById(id);
      if (ugcCaptureBeautifyTv2 == null) {
        break missingId;
      }

      // The preview container is looked up by id like any other view. The typed local means the
      // layout must declare that exact class, or a subclass of it, at this id.
      id = R.id.ugc_capture_camera_container;
      RecordPreviewContainer ugcCaptureCameraContainer = rootView.findViewById(id);
      if (ugcCaptureCameraContainer == null) {
        break missingId;
      }

      id = R.id.ugc_capture_close;
      ImageView ugcCaptureClose = rootView.findViewById(id);
      if (ugcCaptureClose == null) {
        break missingId;
      }

      id = R.id.ugc_capture_filter;
      ImageView ugcCaptureFilter = rootView.findViewById(id);
      if (ugcCaptureFilter == null) {
        break missingId;
      }

      id = R.id.ugc_capture_filter_container;
      RelativeLayout ugcCaptureFilterContainer = rootView.findViewById(id);
      if (ugcCaptureFilterContainer == null) {
        break missingId;
      }

      id = R.id.ugc_capture_filter_tv;
      TextView ugcCaptureFilterTv = rootView.findViewById(id);
      if (ugcCaptureFilterTv == null) {
        break missingId;
      }

      id = R.id.ugc_capture_flash;
      ImageView ugcCaptureFlash = rootView.findViewById(id);
      if (ugcCaptureFlash == null) {
        break missingId;
      }

      id = R.id.ugc_capture_flip;
      ImageView ugcCaptureFlip = rootView.findViewById(id);
      if (ugcCaptureFlip == null) {
        break missingId;
      }

      id = R.id.ugc_capture_flip_container;
      RelativeLayout ugcCaptureFlipContainer = rootView.findViewById(id);
      if (ugcCaptureFlipContainer == null) {
        break missingId;
      }

      id = R.id.ugc_capture_flip_tv;
      TextView ugcCaptureFlipTv = rootView.findViewById(id);
      if (ugcCaptureFlipTv == null) {
        break missingId;
      }

      // A missing ugc_capture_music view ends the block here, and the message would name
      // ugc_capture_music.
      id = R.id.ugc_capture_music;
      MusicDisplayView ugcCaptureMusic = rootView.findViewById(id);
      if (ugcCaptureMusic == null) {
        break missingId;
      }

      id = R.id.ugc_capture_progress_text;
      TextView ugcCaptureProgressText = rootView.findViewById(id);
      if (ugcCaptureProgressText == null) {
        break missingId;
      }

      id = R.id.ugc_capture_ratio;
      ImageView ugcCaptureRatio = rootView.findViewById(id);
      if (ugcCaptureRatio == null) {
        break missingId;
      }

      id = R.id.ugc_capture_ratio_1_1;
      TextView ugcCaptureRatio11 = rootView.findViewById(id);
      if (ugcCaptureRatio11 == null) {
        break missingId;
      }

      id = R.id.ugc_capture_ratio_4_3;
      TextView ugcCaptureRatio43 = rootView.findViewById(id);
      if (ugcCaptureRatio43 == null) {
        break missingId;
      }

      id = R.id.ugc_capture_ratio_9_16;
      TextView ugcCaptureRatio916 = rootView.findViewById(id);
      if (ugcCaptureRatio916 == null) {
        break missingId;
      }

      id = R.id.ugc_capture_ratio_option;
      LinearLayout ugcCaptureRatioOption = rootView.findViewById(id);
      if (ugcCaptureRatioOption == null) {
        break missingId;
      }

      id = R.id.ugc_capture_reverse;
      ImageView ugcCaptureReverse = rootView.findViewById(id);
      if (ugcCaptureReverse == null) {
        break missingId;
      }

      id = R.id.ugc_capture_reverse_container;
      RelativeLayout ugcCaptureReverseContainer = rootView.findViewById(id);
      if (ugcCaptureReverseContainer == null) {
        break missingId;
      }

      id = R.id.ugc_capture_reverse_tv;
      TextView ugcCaptureReverseTv = rootView.findViewById(id);
      if (ugcCaptureReverseTv == null) {
        break missingId;
      }

      // No lookup or null check happens here, since the root is the view itself and is declared
      // non-null. id keeps the value from the reverse_tv lookup, but that has no effect because
      // nothing here can break to the exception. A root that is not a FrameLayout throws
      // ClassCastException here, after all earlier lookups have passed.
      FrameLayout ugcCaptureRootview = (FrameLayout) rootView;

      // Lookups resume after the root cast and follow the same pattern: assign id, find the view,
      // break if it is null.
      id = R.id.ugc_capture_screen_switch;
      ImageView ugcCaptureScreenSwitch = rootView.findViewById(id);
      if (ugcCaptureScreenSwitch == null) {
        break missingId;
      }

      id = R.id.ugc_capture_screen_switch_container;
      RelativeLayout ugcCaptureScreenSwitchContainer = rootView.findViewById(id);
      if (ugcCaptureScreenSwitchContainer == null) {
        break missingId;
      }

      id = R.id.ugc_capture_screen_switch_tv;
      TextView ugcCaptureScreenSwitchTv = rootView.findViewById(id);
      if (ugcCaptureScreenSwitchTv == null) {
        break missingId;
      }

      id = R.id.ugc_capture_setting;
      ImageView ugcCaptureSetting = rootView.findViewById(id);
      if (ugcCaptureSetting == null) {
        break missingId;
      }

      id = R.id.ugc_capture_setting_container;
      RelativeLayout ugcCaptureSettingContainer = rootView.findViewById(id);
      if (ugcCaptureSettingContainer == null) {
        break missingId;
      }

      id = R.id.ugc_capture_setting_tv;
      TextView ugcCaptureSettingTv = rootView.findViewById(id);
      if (ugcCaptureSettingTv == null) {
        break missingId;
      }

      id = R.id.ugc_capture_speed;
      ImageView ugcCaptureSpeed = rootView.findViewById(id);
      if (ugcCaptureSpeed == null) {
        break missingId;
      }

      id = R.id.ugc_capture_speed_container;
      RelativeLayout ugcCaptureSpeedContainer = rootView.findViewById(id);
      if (ugcCaptureSpeedContainer == null) {
        break missingId;
      }

      id = R.id.ugc_capture_speed_text;
      TextView ugcCaptureSpeedText = rootView.findViewById(id);
      if (ugcCaptureSpeedText == null) {
        break missingId;
      }

      id = R.id.ugc_capture_sticker;
      ImageView ugcCaptureSticker = rootView.findViewById(id);
      if (ugcCaptureSticker == null) {
        break missingId;
      }

      id = R.id.ugc_capture_sticker_container;
      RelativeLayout ugcCaptureStickerContainer = rootView.findViewById(id);
      if (ugcCaptureStickerContainer == null) {
        break missingId;
      }

      id = R.id.ugc_capture_sticker_tv;
      TextView ugcCaptureStickerTv = rootView.findViewById(id);
      if (ugcCaptureStickerTv == null) {
        break missingId;
      }

      // ugc_countdown is a separate id from tv_countdown and title_countdown, and all three are
      // required.
      id = R.id.ugc_countdown;
      ImageView ugcCountdown = rootView.findViewById(id);
      if (ugcCountdown == null) {
        break missingId;
      }

      id = R.id.ugc_function_layout;
      LinearLayout ugcFunctionLayout = rootView.findViewById(id);
      if (ugcFunctionLayout == null) {
        break missingId;
      }

      id = R.id.ugc_function_layout_scroll;
      HorizontalScrollView ugcFunctionLayoutScroll = rootView.findViewById(id);
      if (ugcFunctionLayoutScroll == null) {
        break missingId;
      }

      id = R.id.ugc_remote_flip_tv;
      TextView ugcRemoteFlipTv = rootView.findViewById(id);
      if (ugcRemoteFlipTv == null) {
        break missingId;
      }

      // The rtc and rtmp flip views each need an image id and a container id. The rtmp group also
      // needs a text id, ugc_rtmp_flip_tv. No rtc text id is looked up here, only
      // ugc_remote_flip_tv above.
      id = R.id.ugc_rtc_flip;
      ImageView ugcRtcFlip = rootView.findViewById(id);
      if (ugcRtcFlip == null) {
        break missingId;
      }

      id = R.id.ugc_rtc_flip_container;
      RelativeLayout ugcRtcFlipContainer = rootView.findViewById(id);
      if (ugcRtcFlipContainer == null) {
        break missingId;
      }

      id = R.id.ugc_rtmp_flip;
      ImageView ugcRtmpFlip = rootView.findViewById(id);
      if (ugcRtmpFlip == null) {
        break missingId;
      }

      id = R.id.ugc_rtmp_flip_container;
      RelativeLayout ugcRtmpFlipContainer = rootView.findViewById(id);
      if (ugcRtmpFlipContainer == null) {
        break missingId;
      }

      id = R.id.ugc_rtmp_flip_tv;
      TextView ugcRtmpFlipTv = rootView.findViewById(id);
      if (ugcRtmpFlipTv == null) {
        break missingId;
      }

      id = R.id.ui_contener;
      RelativeLayout uiContener = rootView.findViewById(id);
      if (uiContener == null) {
        break missingId;
      }

      // This is the last lookup. When it succeeds, the constructor below runs with every local
      // non-null.
      id = R.id.view_view;
      View viewView = rootView.findViewById(id);
      if (viewView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout again here for the rootView field. It cannot fail at this
      // point, because the same cast already succeeded when ugcCaptureRootview was set.
      return new ShootVideoLayoutBinding((FrameLayout) rootView, llPro, logTextView,
          stickerBlankView, stickerDifferentView, stickerLayout, stickerSelectLayout, tabBtNull,
          tabLayout, titleCountdown, tvCountdown, tvStickerTip, ugcCaptureBeautify,
          ugcCaptureBeautify2, ugcCaptureBeautifyContainer, ugcCaptureBeautifyContainer2,
          ugcCaptureBeautifyTv, ugcCaptureBeautifyTv2, ugcCaptureCameraContainer, ugcCaptureClose,
          ugcCaptureFilter, ugcCaptureFilterContainer, ugcCaptureFilterTv, ugcCaptureFlash,
          ugcCaptureFlip, ugcCaptureFlipContainer, ugcCaptureFlipTv, ugcCaptureMusic,
          ugcCaptureProgressText, ugcCaptureRatio, ugcCaptureRatio11, ugcCaptureRatio43,
          ugcCaptureRatio916, ugcCaptureRatioOption, ugcCaptureReverse, ugcCaptureReverseContainer,
          ugcCaptureReverseTv, ugcCaptureRootview, ugcCaptureScreenSwitch,
          ugcCaptureScreenSwitchContainer, ugcCaptureScreenSwitchTv, ugcCaptureSetting,
          ugcCaptureSettingContainer, ugcCaptureSettingTv, ugcCaptureSpeed, ugcCaptureSpeedContainer,
          ugcCaptureSpeedText, ugcCaptureSticker, ugcCaptureStickerContainer, ugcCaptureStickerTv,
          ugcCountdown, ugcFunctionLayout, ugcFunctionLayoutScroll, ugcRemoteFlipTv, ugcRtcFlip,
          ugcRtcFlipContainer, ugcRtmpFlip, ugcRtmpFlipContainer, ugcRtmpFlipTv, uiContener,
          viewView);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName gives a package:type/entry string, so a missing log_text_view shows up as a
    // name ending in id/log_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    // The view's absence is reported as a NullPointerException, so callers that want to recover
    // from a layout mismatch must catch that type. A type mismatch surfaces instead as a
    // ClassCastException from the lookups above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
