/*
 * Holds the nine child views of the item_woqudynamic layout, whose root is a CardView: three
 * ImageViews, a rounded head image, three TextViews and two plain Views. inflate builds the tree
 * and passes its root to bind, which searches the nine IDs in a fixed order and builds the holder
 * only when all are found.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

/**
 * <p>View binding class for xml resource R.layout.item_woqudynamic.</p>
 */
@SuppressWarnings({"WeakerAccess", "deprecation"})
public final class ItemWoqudynamicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView findFragmentImgview;

  @NonNull
  public final ImageView itemIvPrivate;

  @NonNull
  public final ImageView ivDynamicVideo;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDynamicDz;

  @NonNull
  public final TextView tvDynamicHf;

  // viewBtn and viewTop are typed as View, so any widget with these IDs is accepted without a cast
  // failure.
  @NonNull
  public final View viewBtn;

  @NonNull
  public final View viewTop;

  private ItemWoqudynamicBinding(@NonNull CardView rootView,
      @NonNull ImageView findFragmentImgview, @NonNull ImageView itemIvPrivate,
      @NonNull ImageView ivDynamicVideo, @NonNull RoundedImageView ivHead,
      @NonNull TextView tvContent, @NonNull TextView tvDynamicDz, @NonNull TextView tvDynamicHf,
      @NonNull View viewBtn, @NonNull View viewTop) {
    this.rootView = rootView;
    this.findFragmentImgview = findFragmentImgview;
    this.itemIvPrivate = itemIvPrivate;
    this.ivDynamicVideo = ivDynamicVideo;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvDynamicDz = tvDynamicDz;
    this.tvDynamicHf = tvDynamicHf;
    this.viewBtn = viewBtn;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWoqudynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the CardView comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWoqudynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; attaching is deferred to
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_woqudynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWoqudynamicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // Searches run in constructor order; a break at any step jumps past the constructor to the
    // throw, leaving id on that step's ID.
    missingId: {
      id = R.id.find_fragment_imgview;
      ImageView findFragmentImgview = rootView.findViewById(id);
      if (findFragmentImgview == null) {
        break missingId;
      }

      id = R.id.item_iv_private;
      ImageView itemIvPrivate = rootView.findViewById(id);
      if (itemIvPrivate == null) {
        break missingId;
      }

      id = R.id.iv_dynamic_video;
      ImageView ivDynamicVideo = rootView.findViewById(id);
      if (ivDynamicVideo == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // Example: with tv_content missing, the four image lookups before it succeed, tv_dynamic_dz
      // through view_top are never searched, and the error names tv_content.
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_dz;
      TextView tvDynamicDz = rootView.findViewById(id);
      if (tvDynamicDz == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_hf;
      TextView tvDynamicHf = rootView.findViewById(id);
      if (tvDynamicHf == null) {
        break missingId;
      }

      id = R.id.view_btn;
      View viewBtn = rootView.findViewById(id);
      if (viewBtn == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The CardView cast is separate from the lookups; a root of another type fails here with
      // ClassCastException even when all nine views exist.
      return new ItemWoqudynamicBinding((CardView) rootView, findFragmentImgview, itemIvPrivate,
          ivDynamicVideo, ivHead, tvContent, tvDynamicDz, tvDynamicHf, viewBtn, viewTop);
    }
    // getResourceName yields the package:id/entry form, making the message name the XML ID rather
    // than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
