/*
 * Gives typed access to the views of an inflated home content layout whose root is a
 * ConstraintLayout, through fifteen public final fields, all found by id under that root. The
 * inflate overloads produce the root and hand it to bind. bind checks the ids one after another
 * and throws on the first absent one, naming it. Otherwise it builds the binding through the
 * private constructor, so a returned instance never holds a null view.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.HomeViewPager;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class LayoutContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id beneath the root; it is a separate field from rootView.
   */
  @NonNull
  public final ConstraintLayout clGone;

  @NonNull
  public final HomeViewPager homePager;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivPipei;

  /**
   * Typed only as View, so the lookup accepts any view type for this id and callers must cast to
   * reach anything more specific.
   */
  @NonNull
  public final View mHsv;

  @NonNull
  public final Button noReadImg;

  @NonNull
  public final ProgressBar pbPeiwan;

  @NonNull
  public final TextView tabFind;

  @NonNull
  public final TextView tabMessage;

  @NonNull
  public final TextView tabMine;

  @NonNull
  public final TextView tabYudaoHome;

  @NonNull
  public final TextView tvPipei;

  /**
   * Also a plain View, like mHsv and viewTop, so no type is enforced for it.
   */
  @NonNull
  public final View viewGone;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ImageView voiceMessageIvMsgimage;

  /**
   * Private, so instances come only from bind with fully resolved views.
   */
  private LayoutContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGone, @NonNull HomeViewPager homePager,
      @NonNull RoundedImageView ivHead, @NonNull ImageView ivPipei, @NonNull View mHsv,
      @NonNull Button noReadImg, @NonNull ProgressBar pbPeiwan, @NonNull TextView tabFind,
      @NonNull TextView tabMessage, @NonNull TextView tabMine, @NonNull TextView tabYudaoHome,
      @NonNull TextView tvPipei, @NonNull View viewGone, @NonNull View viewTop,
      @NonNull ImageView voiceMessageIvMsgimage) {
    this.rootView = rootView;
    this.clGone = clGone;
    this.homePager = homePager;
    this.ivHead = ivHead;
    this.ivPipei = ivPipei;
    this.mHsv = mHsv;
    this.noReadImg = noReadImg;
    this.pbPeiwan = pbPeiwan;
    this.tabFind = tabFind;
    this.tabMessage = tabMessage;
    this.tabMine = tabMine;
    this.tabYudaoHome = tabYudaoHome;
    this.tvPipei = tvPipei;
    this.viewGone = viewGone;
    this.viewTop = viewTop;
    this.voiceMessageIvMsgimage = voiceMessageIvMsgimage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root. Unlike some sibling bindings, none of the public fields
    // refers to the root.
    return rootView;
  }

  @NonNull
  public static LayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive LayoutParams for the root. The false flag keeps the
    // inflater from attaching it, so the root is returned.
    View root = inflater.inflate(R.layout.layout_content, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static LayoutContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Each failing lookup breaks out of the labeled block with id still set, skipping the return
    // and reaching the throw. For example, if cl_gone and home_pager exist but iv_head does not,
    // id holds R.id.iv_head when control leaves the block.
    missingId: {
      id = R.id.cl_gone;
      ConstraintLayout clGone = rootView.findViewById(id);
      if (clGone == null) {
        break missingId;
      }

      id = R.id.home_pager;
      HomeViewPager homePager = rootView.findViewById(id);
      if (homePager == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_pipei;
      ImageView ivPipei = rootView.findViewById(id);
      if (ivPipei == null) {
        break missingId;
      }

      id = R.id.mHsv;
      View mHsv = rootView.findViewById(id);
      if (mHsv == null) {
        break missingId;
      }

      id = R.id.no_read_img;
      Button noReadImg = rootView.findViewById(id);
      if (noReadImg == null) {
        break missingId;
      }

      id = R.id.pb_peiwan;
      ProgressBar pbPeiwan = rootView.findViewById(id);
      if (pbPeiwan == null) {
        break missingId;
      }

      id = R.id.tab_find;
      TextView tabFind = rootView.findViewById(id);
      if (tabFind == null) {
        break missingId;
      }

      id = R.id.tab_message;
      TextView tabMessage = rootView.findViewById(id);
      if (tabMessage == null) {
        break missingId;
      }

      id = R.id.tab_mine;
      TextView tabMine = rootView.findViewById(id);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.tab_yudao_home;
      TextView tabYudaoHome = rootView.findViewById(id);
      if (tabYudaoHome == null) {
        break missingId;
      }

      id = R.id.tv_pipei;
      TextView tvPipei = rootView.findViewById(id);
      if (tvPipei == null) {
        break missingId;
      }

      id = R.id.view_gone;
      View viewGone = rootView.findViewById(id);
      if (viewGone == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.voice_message_iv_msgimage;
      ImageView voiceMessageIvMsgimage = rootView.findViewById(id);
      if (voiceMessageIvMsgimage == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root is cast to ConstraintLayout only
      // here, so a root of another type with every id present fails with ClassCastException at
      // this point.
      return new LayoutContentBinding((ConstraintLayout) rootView, clGone, homePager, ivHead,
          ivPipei, mHsv, noReadImg, pbPeiwan, tabFind, tabMessage, tabMine, tabYudaoHome, tvPipei,
          viewGone, viewTop, voiceMessageIvMsgimage);
    }
    // Converts the remembered integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first id that was missing in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
