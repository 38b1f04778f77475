/*
 * Binds the item_sharelabour_zhou layout: a ConstraintLayout root with a RoundedImageView,
 * head_img, and five TextViews, tv_coin, tv_liwu, tv_nick, tv_qita and tv_tonghua. The static
 * inflate overloads build the tree and pass it to bind. bind finds the six views in that order and
 * constructs the binding only once all are present, so no public field is null after construction.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ItemSharelabourZhouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvLiwu;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvQita;

  @NonNull
  public final TextView tvTonghua;

  private ItemSharelabourZhouBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView headImg, @NonNull TextView tvCoin, @NonNull TextView tvLiwu,
      @NonNull TextView tvNick, @NonNull TextView tvQita, @NonNull TextView tvTonghua) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.tvCoin = tvCoin;
    this.tvLiwu = tvLiwu;
    this.tvNick = tvNick;
    this.tvQita = tvQita;
    this.tvTonghua = tvTonghua;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharelabourZhouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharelabourZhouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated ConstraintLayout for bind. The optional
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sharelabour_zhou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharelabourZhouBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // A missing view ends the block at once with id set to that view. For example, with tv_qita
    // absent, head_img through tv_nick are found, tv_tonghua is not searched, and the message
    // carries the resource name for tv_qita.
    missingId: {
      id = R.id.head_img;
      RoundedImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_liwu;
      TextView tvLiwu = rootView.findViewById(id);
      if (tvLiwu == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_qita;
      TextView tvQita = rootView.findViewById(id);
      if (tvQita == null) {
        break missingId;
      }

      id = R.id.tv_tonghua;
      TextView tvTonghua = rootView.findViewById(id);
      if (tvTonghua == null) {
        break missingId;
      }

      return new ItemSharelabourZhouBinding((ConstraintLayout) rootView, headImg, tvCoin, tvLiwu,
          tvNick, tvQita, tvTonghua);
    }
    // Reached only through a break, so id always names a view for which findViewById returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
