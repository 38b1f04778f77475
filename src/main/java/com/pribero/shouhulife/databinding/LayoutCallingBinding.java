/*
 * Gives typed access to the views of an inflated call screen whose root is a LinearLayout, through
 * thirteen public final fields, one of which is the root itself. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up each required id under that root and either
 * builds the binding or throws, naming the first id it could not find. The private constructor is
 * reached only from bind, so every field of a returned instance is non-null.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class LayoutCallingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callAvaterVip;

  @NonNull
  public final RoundedImageView callBg;

  @NonNull
  public final LinearLayout callingComfirm;

  @NonNull
  public final TextView callingName;

  @NonNull
  public final LinearLayout callingRefuse;

  @NonNull
  public final TextView callingRefuseImg;

  @NonNull
  public final TextView callingRefuseTxt;

  @NonNull
  public final TextView callingStatus;

  @NonNull
  public final FrameLayout llCallAvater;

  @NonNull
  public final ImageView titleRightImg;

  /**
   * Not looked up by id: bind passes the root view itself, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout videoRlCalling;

  @NonNull
  public final TextView videoTixing;

  @NonNull
  public final TextView videocallCharge;

  /**
   * Stores the references without checks, because bind calls this only after every lookup has
   * returned non-null.
   */
  private LayoutCallingBinding(@NonNull LinearLayout rootView, @NonNull ImageView callAvaterVip,
      @NonNull RoundedImageView callBg, @NonNull LinearLayout callingComfirm,
      @NonNull TextView callingName, @NonNull LinearLayout callingRefuse,
      @NonNull TextView callingRefuseImg, @NonNull TextView callingRefuseTxt,
      @NonNull TextView callingStatus, @NonNull FrameLayout llCallAvater,
      @NonNull ImageView titleRightImg, @NonNull LinearLayout videoRlCalling,
      @NonNull TextView videoTixing, @NonNull TextView videocallCharge) {
    this.rootView = rootView;
    this.callAvaterVip = callAvaterVip;
    this.callBg = callBg;
    this.callingComfirm = callingComfirm;
    this.callingName = callingName;
    this.callingRefuse = callingRefuse;
    this.callingRefuseImg = callingRefuseImg;
    this.callingRefuseTxt = callingRefuseTxt;
    this.callingStatus = callingStatus;
    this.llCallAvater = llCallAvater;
    this.titleRightImg = titleRightImg;
    this.videoRlCalling = videoRlCalling;
    this.videoTixing = videoTixing;
    this.videocallCharge = videocallCharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, so the
    // caller supplies them when adding the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams of the
    // parent's type. Attaching is done separately below, so the inflated root is returned here
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_calling, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCallingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break from this labeled block skips the return and lands on the throw below, with id still
    // holding the id whose lookup came back null. For example, if call_avater_vip is found but
    // call_bg is not, id equals R.id.call_bg when control leaves the block.
    missingId: {
      id = R.id.call_avater_vip;
      ImageView callAvaterVip = rootView.findViewById(id);
      if (callAvaterVip == null) {
        break missingId;
      }

      id = R.id.call_bg;
      RoundedImageView callBg = rootView.findViewById(id);
      if (callBg == null) {
        break missingId;
      }

      id = R.id.calling_comfirm;
      LinearLayout callingComfirm = rootView.findViewById(id);
      if (callingComfirm == null) {
        break missingId;
      }

      id = R.id.calling_name;
      TextView callingName = rootView.findViewById(id);
      if (callingName == null) {
        break missingId;
      }

      id = R.id.calling_refuse;
      LinearLayout callingRefuse = rootView.findViewById(id);
      if (callingRefuse == null) {
        break missingId;
      }

      id = R.id.calling_refuse_img;
      TextView callingRefuseImg = rootView.findViewById(id);
      if (callingRefuseImg == null) {
        break missingId;
      }

      id = R.id.calling_refuse_txt;
      TextView callingRefuseTxt = rootView.findViewById(id);
      if (callingRefuseTxt == null) {
        break missingId;
      }

      id = R.id.calling_status;
      TextView callingStatus = rootView.findViewById(id);
      if (callingStatus == null) {
        break missingId;
      }

      id = R.id.ll_call_avater;
      FrameLayout llCallAvater = rootView.findViewById(id);
      if (llCallAvater == null) {
        break missingId;
      }

      id = R.id.title_right_img;
      ImageView titleRightImg = rootView.findViewById(id);
      if (titleRightImg == null) {
        break missingId;
      }

      // This field has no lookup and no null check. The cast throws ClassCastException if the root
      // is not a LinearLayout, and it is reached only after the ten lookups above it succeed.
      LinearLayout videoRlCalling = (LinearLayout) rootView;

      id = R.id.video_tixing;
      TextView videoTixing = rootView.findViewById(id);
      if (videoTixing == null) {
        break missingId;
      }

      id = R.id.videocall_charge;
      TextView videocallCharge = rootView.findViewById(id);
      if (videocallCharge == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded. The root is cast again to fill the
      // private rootView field.
      return new LayoutCallingBinding((LinearLayout) rootView, callAvaterVip, callBg,
          callingComfirm, callingName, callingRefuse, callingRefuseImg, callingRefuseTxt,
          callingStatus, llCallAvater, titleRightImg, videoRlCalling, videoTixing, videocallCharge);
    }
    // Turns the numeric id back into its resource name, in package:type/entry form, so the message
    // names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even if later ids are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
