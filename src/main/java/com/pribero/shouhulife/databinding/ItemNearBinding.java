/*
 * Holds direct references to the views of the item_near layout, so callers can read and update a
 * row without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind resolves eleven child views by id, and only if every one is found does it pass them with
 * the root to the private constructor. A binding cannot change once made, because every field is
 * final and set exactly once. The root must be a FrameLayout, since bind casts it to that type.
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

public final class ItemNearBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView findFragmentImgview;

  @NonNull
  public final ImageView itemCall;

  @NonNull
  public final ImageView itemChat;

  @NonNull
  public final TextView itemDistance;

  @NonNull
  public final ImageView itemGift;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final ImageView itemMenu;

  @NonNull
  public final LinearLayout itemMenu1;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemRz;

  @NonNull
  public final ImageView itemState;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private ItemNearBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView findFragmentImgview, @NonNull ImageView itemCall,
      @NonNull ImageView itemChat, @NonNull TextView itemDistance, @NonNull ImageView itemGift,
      @NonNull TextView itemLabel, @NonNull ImageView itemMenu, @NonNull LinearLayout itemMenu1,
      @NonNull TextView itemName, @NonNull ImageView itemRz, @NonNull ImageView itemState) {
    this.rootView = rootView;
    this.findFragmentImgview = findFragmentImgview;
    this.itemCall = itemCall;
    this.itemChat = itemChat;
    this.itemDistance = itemDistance;
    this.itemGift = itemGift;
    this.itemLabel = itemLabel;
    this.itemMenu = itemMenu;
    this.itemMenu1 = itemMenu1;
    this.itemName = itemName;
    this.itemRz = itemRz;
    this.itemState = itemState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container; use the three-argument form when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without adding the view, so the
    // returned view is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_near, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error thrown below.
    int id;
    // Each failed lookup jumps past the return with id still holding the id that failed. If
    // item_chat and item_name are both absent, the search stops at item_chat, so the error names
    // only that one.
    missingId: {
      id = R.id.find_fragment_imgview;
      RoundedImageView findFragmentImgview = rootView.findViewById(id);
      if (findFragmentImgview == null) {
        break missingId;
      }

      id = R.id.item_call;
      ImageView itemCall = rootView.findViewById(id);
      if (itemCall == null) {
        break missingId;
      }

      id = R.id.item_chat;
      ImageView itemChat = rootView.findViewById(id);
      if (itemChat == null) {
        break missingId;
      }

      id = R.id.item_distance;
      TextView itemDistance = rootView.findViewById(id);
      if (itemDistance == null) {
        break missingId;
      }

      id = R.id.item_gift;
      ImageView itemGift = rootView.findViewById(id);
      if (itemGift == null) {
        break missingId;
      }

      id = R.id.item_label;
      TextView itemLabel = rootView.findViewById(id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.item_menu;
      ImageView itemMenu = rootView.findViewById(id);
      if (itemMenu == null) {
        break missingId;
      }

      id = R.id.item_menu1;
      LinearLayout itemMenu1 = rootView.findViewById(id);
      if (itemMenu1 == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_rz;
      ImageView itemRz = rootView.findViewById(id);
      if (itemRz == null) {
        break missingId;
      }

      id = R.id.item_state;
      ImageView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a FrameLayout; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new ItemNearBinding((FrameLayout) rootView, findFragmentImgview, itemCall, itemChat,
          itemDistance, itemGift, itemLabel, itemMenu, itemMenu1, itemName, itemRz, itemState);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
