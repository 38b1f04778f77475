/*
 * Binds the four views of the grid_item layout, a RelativeLayout root holding a RoundedImageView,
 * an ImageView, a TextView and a LinearLayout, into final typed fields. The inflate overloads
 * build the tree and pass its root to bind. bind looks each view up and constructs the binding
 * only when all four are present.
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
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class GridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView idItemImage;

  @NonNull
  public final ImageView idItemSelect;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final LinearLayout itemVideo;

  private GridItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView idItemImage, @NonNull ImageView idItemSelect,
      @NonNull TextView itemTime, @NonNull LinearLayout itemVideo) {
    this.rootView = rootView;
    this.idItemImage = idItemImage;
    this.idItemSelect = idItemSelect;
    this.itemTime = itemTime;
    this.itemVideo = itemVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root; parent is used only for layout
    // params until the addView below.
    View root = inflater.inflate(R.layout.grid_item, parent, false);
    // When this is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // A failed lookup leaves id on that view's resource, so the exception names the first missing
    // view in lookup order.
    missingId: {
      id = R.id.id_item_image;
      RoundedImageView idItemImage = rootView.findViewById(id);
      if (idItemImage == null) {
        break missingId;
      }

      id = R.id.id_item_select;
      ImageView idItemSelect = rootView.findViewById(id);
      if (idItemSelect == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_video;
      LinearLayout itemVideo = rootView.findViewById(id);
      if (itemVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new GridItemBinding((RelativeLayout) rootView, idItemImage, idItemSelect, itemTime,
          itemVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
