/*
 * Gives typed, non-null references to the views of the activity_appraise layout. The inflate
 * overloads create the layout and pass its root to bind, which checks ten ids in order and throws
 * with the first absent one. mainLayout is not looked up by id: it is the root itself, so it needs
 * no check and is always the same object as getRoot().
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.mylibrary.widget.RatingBar;
import com.pribero.shouhulife.R;

public final class ActivityAppraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the RatingBar from com.pribero.mylibrary.widget, not android.widget.RatingBar. The
   * view under this id must be that class, or bind throws ClassCastException.
   */
  @NonNull
  public final RatingBar Rating;

  /**
   * Same object as rootView; bind sets both from the one root view.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView titleLeft;

  @NonNull
  public final TextView tvGoneHpl;

  @NonNull
  public final TextView tvLabelCp;

  @NonNull
  public final TextView tvLabelHp;

  @NonNull
  public final TextView tvLabelYbb;

  @NonNull
  public final TextView tvPingjianum;

  @NonNull
  public final TextView tvRating;

  private ActivityAppraiseBinding(@NonNull LinearLayout rootView, @NonNull RatingBar Rating,
      @NonNull LinearLayout mainLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout titleLayout, @NonNull ImageView titleLeft,
      @NonNull TextView tvGoneHpl, @NonNull TextView tvLabelCp, @NonNull TextView tvLabelHp,
      @NonNull TextView tvLabelYbb, @NonNull TextView tvPingjianum, @NonNull TextView tvRating) {
    this.rootView = rootView;
    this.Rating = Rating;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.titleLeft = titleLeft;
    this.tvGoneHpl = tvGoneHpl;
    this.tvLabelCp = tvLabelCp;
    this.tvLabelHp = tvLabelHp;
    this.tvLabelYbb = tvLabelYbb;
    this.tvPingjianum = tvPingjianum;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attach stays false. Attaching happens in the step below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppraiseBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first view that was not found.
    int id;
    // The first null lookup breaks out with id still set to it, so the later ids are not searched.
    missingId: {
      id = R.id._rating;
      RatingBar Rating = rootView.findViewById(id);
      if (Rating == null) {
        break missingId;
      }

      // The root serves as mainLayout without a lookup. A root that is not a LinearLayout throws
      // ClassCastException here, before the remaining ids are checked.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleLeft;
      ImageView titleLeft = rootView.findViewById(id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.tv_gone_hpl;
      TextView tvGoneHpl = rootView.findViewById(id);
      if (tvGoneHpl == null) {
        break missingId;
      }

      id = R.id.tv_label_cp;
      TextView tvLabelCp = rootView.findViewById(id);
      if (tvLabelCp == null) {
        break missingId;
      }

      id = R.id.tv_label_hp;
      TextView tvLabelHp = rootView.findViewById(id);
      if (tvLabelHp == null) {
        break missingId;
      }

      id = R.id.tv_label_ybb;
      TextView tvLabelYbb = rootView.findViewById(id);
      if (tvLabelYbb == null) {
        break missingId;
      }

      id = R.id.tv_pingjianum;
      TextView tvPingjianum = rootView.findViewById(id);
      if (tvPingjianum == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      // The root is cast again and passed both as rootView and as mainLayout.
      return new ActivityAppraiseBinding((LinearLayout) rootView, Rating, mainLayout, recyclerView,
          titleLayout, titleLeft, tvGoneHpl, tvLabelCp, tvLabelHp, tvLabelYbb, tvPingjianum,
          tvRating);
    }
    // Converts the failing id, for example R.id.tv_rating, into a name like
    // com.pribero.shouhulife:id/tv_rating for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
