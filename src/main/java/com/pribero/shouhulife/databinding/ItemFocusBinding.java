/*
 * Wraps one inflated item_focus layout and holds final references to twelve child views found by
 * ID under its ConstraintLayout root. The inflate overloads create the tree from the layout and
 * pass its root to bind, which checks the IDs one by one and constructs the instance only when
 * every view is present. A missing view stops binding with an exception naming its ID.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ItemFocusBinding implements ViewBinding {
  /**
   * Root of the bound tree; the constructor receives it already cast from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final ImageView ivLevelF;

  @NonNull
  public final ImageView ivLevelM;

  @NonNull
  public final ImageView ivOnlineStatus;

  @NonNull
  public final ImageView ivRenzheng;

  @NonNull
  public final ImageView ivVideoCall;

  @NonNull
  public final ImageView ivZhiboHeadRing;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvZhiboing;

  @NonNull
  public final TextView userNickName;

  /**
   * Private; reached only from bind after all twelve lookups returned non-null views.
   */
  private ItemFocusBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView headImg,
      @NonNull ImageView ivLevelF, @NonNull ImageView ivLevelM, @NonNull ImageView ivOnlineStatus,
      @NonNull ImageView ivRenzheng, @NonNull ImageView ivVideoCall,
      @NonNull ImageView ivZhiboHeadRing, @NonNull TextView tvBtn, @NonNull TextView tvOnlineStatus,
      @NonNull TextView tvSign, @NonNull TextView tvZhiboing, @NonNull TextView userNickName) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.ivLevelF = ivLevelF;
    this.ivLevelM = ivLevelM;
    this.ivOnlineStatus = ivOnlineStatus;
    this.ivRenzheng = ivRenzheng;
    this.ivVideoCall = ivVideoCall;
    this.ivZhiboHeadRing = ivZhiboHeadRing;
    this.tvBtn = tvBtn;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvSign = tvSign;
    this.tvZhiboing = tvZhiboing;
    this.userNickName = userNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root is detached and its layout_ attributes produce no
   * LayoutParams.
   */
  @NonNull
  public static ItemFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, so callers that attach must supply
   * the container.
   */
  @NonNull
  public static ItemFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind then casts. A
    // non-null parent only contributes LayoutParams here.
    View root = inflater.inflate(R.layout.item_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its value survives the break and names the failed lookup.
    int id;
    // Lookups run in a fixed order and each sets id before searching. The first null ends the
    // block, so only the earliest missing ID is reported.
    missingId: {
      id = R.id.head_img;
      RoundedImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.iv_level_f;
      ImageView ivLevelF = rootView.findViewById(id);
      if (ivLevelF == null) {
        break missingId;
      }

      id = R.id.iv_level_m;
      ImageView ivLevelM = rootView.findViewById(id);
      if (ivLevelM == null) {
        break missingId;
      }

      id = R.id.iv_online_status;
      ImageView ivOnlineStatus = rootView.findViewById(id);
      if (ivOnlineStatus == null) {
        break missingId;
      }

      id = R.id.iv_renzheng;
      ImageView ivRenzheng = rootView.findViewById(id);
      if (ivRenzheng == null) {
        break missingId;
      }

      id = R.id.iv_video_call;
      ImageView ivVideoCall = rootView.findViewById(id);
      if (ivVideoCall == null) {
        break missingId;
      }

      id = R.id.iv_zhibo_head_ring;
      ImageView ivZhiboHeadRing = rootView.findViewById(id);
      if (ivZhiboHeadRing == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_online_status;
      TextView tvOnlineStatus = rootView.findViewById(id);
      if (tvOnlineStatus == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_zhiboing;
      TextView tvZhiboing = rootView.findViewById(id);
      if (tvZhiboing == null) {
        break missingId;
      }

      id = R.id.user_nick_name;
      TextView userNickName = rootView.findViewById(id);
      if (userNickName == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed. A root of another type therefore
      // passes every ID check and then fails here with ClassCastException.
      return new ItemFocusBinding((ConstraintLayout) rootView, headImg, ivLevelF, ivLevelM,
          ivOnlineStatus, ivRenzheng, ivVideoCall, ivZhiboHeadRing, tvBtn, tvOnlineStatus, tvSign,
          tvZhiboing, userNickName);
    }
    // Example: if head_img and iv_level_f are found but iv_level_m is not, id holds
    // R.id.iv_level_m, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
