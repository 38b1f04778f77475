/*
 * Binds the item_signin layout, whose root is a RelativeLayout, to one RoundedImageView and three
 * TextViews. The inflate overloads create the tree and delegate to bind. bind resolves each id
 * beneath the root and either returns a complete instance or throws, naming the first id it could
 * not find.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ItemSigninBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView findFragmentImgview;

  @NonNull
  public final TextView itemCost;

  @NonNull
  public final TextView itemDetail;

  @NonNull
  public final TextView itemName;

  private ItemSigninBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView findFragmentImgview, @NonNull TextView itemCost,
      @NonNull TextView itemDetail, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.findFragmentImgview = findFragmentImgview;
    this.itemCost = itemCost;
    this.itemDetail = itemDetail;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_signin, parent, false);
    if (attachToParent) {
      // Attaching here, rather than through the inflater, means parent is dereferenced only when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSigninBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the shared
    // throw, with id set to the missing view. For example, if item_cost is absent,
    // find_fragment_imgview was already found and item_detail is never searched.
    missingId: {
      id = R.id.find_fragment_imgview;
      RoundedImageView findFragmentImgview = rootView.findViewById(id);
      if (findFragmentImgview == null) {
        break missingId;
      }

      id = R.id.item_cost;
      TextView itemCost = rootView.findViewById(id);
      if (itemCost == null) {
        break missingId;
      }

      id = R.id.item_detail;
      TextView itemDetail = rootView.findViewById(id);
      if (itemDetail == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // Casting to RelativeLayout ties this class to that root type.
      return new ItemSigninBinding((RelativeLayout) rootView, findFragmentImgview, itemCost,
          itemDetail, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
