/*
 * Gathers eight views of the activity_impress layout behind one object whose root is a
 * LinearLayout. These are three TextViews, a RatingBar, a RoundedImageView, a GridView, a
 * RelativeLayout and an image. inflate creates the tree and passes it to bind. bind searches the
 * root for each id in a fixed order and either builds the binding from all eight or throws a
 * NullPointerException naming the first absent id, so a half-filled binding never exists.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ActivityImpressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RatingBar dialogRating;

  /**
   * A RoundedImageView from an image-shape library; the view under headimg must be of that class
   * for the cast in bind.
   */
  @NonNull
  public final RoundedImageView headimg;

  @NonNull
  public final GridView impressGrid;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView titleLeft;

  /**
   * Private: only bind calls this, after every argument has been checked for null.
   */
  private ActivityImpressBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull RatingBar dialogRating, @NonNull RoundedImageView headimg,
      @NonNull GridView impressGrid, @NonNull TextView nickTv, @NonNull TextView time,
      @NonNull RelativeLayout titleLayout, @NonNull ImageView titleLeft) {
    this.rootView = rootView;
    this.content = content;
    this.dialogRating = dialogRating;
    this.headimg = headimg;
    this.impressGrid = impressGrid;
    this.nickTv = nickTv;
    this.time = time;
    this.titleLayout = titleLayout;
    this.titleLeft = titleLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is left without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's root. addView below
    // attaches it when asked and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_impress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImpressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Eight lookups from content to titleLeft. If, say, time and titleLeft are both absent, time
    // is reported because it comes first.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialog_rating;
      RatingBar dialogRating = (RatingBar) rootView.findViewById(id);
      if (dialogRating == null) {
        break missingId;
      }

      id = R.id.headimg;
      RoundedImageView headimg = (RoundedImageView) rootView.findViewById(id);
      if (headimg == null) {
        break missingId;
      }

      id = R.id.impress_grid;
      GridView impressGrid = (GridView) rootView.findViewById(id);
      if (impressGrid == null) {
        break missingId;
      }

      id = R.id.nick_tv;
      TextView nickTv = (TextView) rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = (RelativeLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleLeft;
      ImageView titleLeft = (ImageView) rootView.findViewById(id);
      if (titleLeft == null) {
        break missingId;
      }

      // Reached only after all eight were found; the root must be a LinearLayout.
      return new ActivityImpressBinding((LinearLayout) rootView, content, dialogRating, headimg,
          impressGrid, nickTv, time, titleLayout, titleLeft);
    }
    // id still holds the failed lookup's value here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
