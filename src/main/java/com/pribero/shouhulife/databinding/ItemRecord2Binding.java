/*
 * Holds typed references to the eight views of the item_record2 layout, whose root is a
 * SwipeMenuLayout. Callers either inflate the layout through one of the two inflate methods, both
 * of which end in bind, or pass an already inflated view straight to bind. bind looks up each view
 * by ID and constructs the object only after every lookup has succeeded, so a returned binding
 * never holds a null field; a missing view throws instead.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemRecord2Binding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button itemMenu;

  @NonNull
  public final TextView itemNear;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final Button noReadImg;

  @NonNull
  public final RoundedImageView recordHeadimg;

  @NonNull
  public final TextView recordMessageTv;

  @NonNull
  public final TextView recordNickTv;

  @NonNull
  public final TextView recordTimeTv;

  private ItemRecord2Binding(@NonNull SwipeMenuLayout rootView, @NonNull Button itemMenu,
      @NonNull TextView itemNear, @NonNull LinearLayout itemRoot, @NonNull Button noReadImg,
      @NonNull RoundedImageView recordHeadimg, @NonNull TextView recordMessageTv,
      @NonNull TextView recordNickTv, @NonNull TextView recordTimeTv) {
    this.rootView = rootView;
    this.itemMenu = itemMenu;
    this.itemNear = itemNear;
    this.itemRoot = itemRoot;
    this.noReadImg = noReadImg;
    this.recordHeadimg = recordHeadimg;
    this.recordMessageTv = recordMessageTv;
    this.recordNickTv = recordNickTv;
    this.recordTimeTv = recordTimeTv;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built with no parent to supply its layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root view rather than the parent, and bind
    // needs that root. The parent still supplies the root's layout params, and the view is then
    // added by hand. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_record2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecord2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // Lookups run in field order, and the first null leaves the block with id still naming that
    // view. For example, if item_menu exists but item_near does not, id is R.id.item_near and the
    // later six views are never searched.
    missingId: {
      id = R.id.item_menu;
      Button itemMenu = rootView.findViewById(id);
      if (itemMenu == null) {
        break missingId;
      }

      id = R.id.item_near;
      TextView itemNear = rootView.findViewById(id);
      if (itemNear == null) {
        break missingId;
      }

      id = R.id.item_root;
      LinearLayout itemRoot = rootView.findViewById(id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.no_read_img;
      Button noReadImg = rootView.findViewById(id);
      if (noReadImg == null) {
        break missingId;
      }

      id = R.id.record_headimg;
      RoundedImageView recordHeadimg = rootView.findViewById(id);
      if (recordHeadimg == null) {
        break missingId;
      }

      id = R.id.record_message_tv;
      TextView recordMessageTv = rootView.findViewById(id);
      if (recordMessageTv == null) {
        break missingId;
      }

      id = R.id.record_nick_tv;
      TextView recordNickTv = rootView.findViewById(id);
      if (recordNickTv == null) {
        break missingId;
      }

      id = R.id.record_time_tv;
      TextView recordTimeTv = rootView.findViewById(id);
      if (recordTimeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a SwipeMenuLayout.
      return new ItemRecord2Binding((SwipeMenuLayout) rootView, itemMenu, itemNear, itemRoot,
          noReadImg, recordHeadimg, recordMessageTv, recordNickTv, recordTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
