/*
 * Gives typed access to the seventeen child views of the aty_dynamic_video_detail layout. They
 * include a MyJzvdStd video view, a RoundedImageView, a RecyclerView inside a SmartRefreshLayout,
 * a comment EditText and send TextView, and several TextViews. As in the other bindings here,
 * inflate builds the tree and bind resolves every ID in field order. bind fails fast with a
 * NullPointerException naming the first ID it cannot find, and otherwise passes all the views to
 * the private constructor. getRoot returns the root ConstraintLayout, and the fields are final, so
 * the binding stays tied to that one tree.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.CustomJzvd.MyJzvdStd;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class AtyDynamicVideoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout inside the root; it is a separate view from rootView, found by its
   * own ID.
   */
  @NonNull
  public final ConstraintLayout clPinglun;

  @NonNull
  public final Guideline guideGone;

  @NonNull
  public final RoundedImageView itemDynamicAvater;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final MyJzvdStd jzVideo;

  @NonNull
  public final EditText popEdit;

  @NonNull
  public final TextView popSend;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDianzhan;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPinglun;

  @NonNull
  public final TextView tvShowPl;

  @NonNull
  public final View viewPlListGone;

  /**
   * Private and reached only from bind, which guarantees that each argument was checked for null
   * before the object exists.
   */
  private AtyDynamicVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPinglun, @NonNull Guideline guideGone,
      @NonNull RoundedImageView itemDynamicAvater, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull MyJzvdStd jzVideo, @NonNull EditText popEdit,
      @NonNull TextView popSend, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvContent,
      @NonNull TextView tvDianzhan, @NonNull TextView tvGuanzhu, @NonNull TextView tvNick,
      @NonNull TextView tvPinglun, @NonNull TextView tvShowPl, @NonNull View viewPlListGone) {
    this.rootView = rootView;
    this.clPinglun = clPinglun;
    this.guideGone = guideGone;
    this.itemDynamicAvater = itemDynamicAvater;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.jzVideo = jzVideo;
    this.popEdit = popEdit;
    this.popSend = popSend;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvContent = tvContent;
    this.tvDianzhan = tvDianzhan;
    this.tvGuanzhu = tvGuanzhu;
    this.tvNick = tvNick;
    this.tvPinglun = tvPinglun;
    this.tvShowPl = tvShowPl;
    this.viewPlListGone = viewPlListGone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyDynamicVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyDynamicVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root instead of the parent, so bind receives
    // the view that holds all seventeen IDs.
    View root = inflater.inflate(R.layout.aty_dynamic_video_detail, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, because addView is called on parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyDynamicVideoDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block to report the first required view that is missing.
    int id;
    missingId: {
      // The root is cast to ConstraintLayout only at the end, while the lookups here start with
      // the first child ID. A root of another class therefore passes every lookup and fails only
      // at the final cast.
      id = R.id.cl_pinglun;
      ConstraintLayout clPinglun = rootView.findViewById(id);
      if (clPinglun == null) {
        break missingId;
      }

      id = R.id.guide_gone;
      Guideline guideGone = rootView.findViewById(id);
      if (guideGone == null) {
        break missingId;
      }

      id = R.id.item_dynamic_avater;
      RoundedImageView itemDynamicAvater = rootView.findViewById(id);
      if (itemDynamicAvater == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.jz_video;
      // The assignment casts the found view to MyJzvdStd, so the layout must declare that class or
      // a subclass at jz_video, or a ClassCastException is thrown.
      MyJzvdStd jzVideo = rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.pop_edit;
      EditText popEdit = rootView.findViewById(id);
      if (popEdit == null) {
        break missingId;
      }

      id = R.id.pop_send;
      TextView popSend = rootView.findViewById(id);
      if (popSend == null) {
        break missingId;
      }

      // These two IDs are camelCase while the others use underscores; the code looks them up by
      // exactly these resource names, so a rename in the layout must match.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The refresh layout and the RecyclerView are looked up separately from the same root, so
      // nesting one inside the other does not affect either lookup.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dianzhan;
      TextView tvDianzhan = rootView.findViewById(id);
      if (tvDianzhan == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu;
      TextView tvGuanzhu = rootView.findViewById(id);
      if (tvGuanzhu == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_pinglun;
      TextView tvPinglun = rootView.findViewById(id);
      if (tvPinglun == null) {
        break missingId;
      }

      id = R.id.tv_show_pl;
      TextView tvShowPl = rootView.findViewById(id);
      if (tvShowPl == null) {
        break missingId;
      }

      id = R.id.view_pl_list_gone;
      // Typed only as View, so this ID may belong to a widget of any class; no cast can fail here.
      View viewPlListGone = rootView.findViewById(id);
      if (viewPlListGone == null) {
        break missingId;
      }

      // Seventeen views are passed by position, with many TextViews in a row, so the argument
      // order must match the constructor parameters one for one.
      return new AtyDynamicVideoDetailBinding((ConstraintLayout) rootView, clPinglun, guideGone,
          itemDynamicAvater, ivBack, ivShare, jzVideo, popEdit, popSend, recyclerView, refreshLayout,
          tvContent, tvDianzhan, tvGuanzhu, tvNick, tvPinglun, tvShowPl, viewPlListGone);
    }
    // If, for example, the send button pop_send is missing, id was last set to R.id.pop_send
    // before the break, so the exception names package:id/pop_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
