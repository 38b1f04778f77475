/*
 * Binds the item_sayhello layout, whose ConstraintLayout root holds seven required views: the
 * record_headimg RoundedImageView, three record text fields, the item_near text, the item_root
 * LinearLayout and the no_read_img Button. It carries the same view IDs as the item_record2
 * binding except item_menu, but its root is a ConstraintLayout rather than a SwipeMenuLayout.
 * inflate builds the tree and delegates to bind, which constructs the object only after all seven
 * lookups succeed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ItemSayhelloBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ItemSayhelloBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemNear,
      @NonNull LinearLayout itemRoot, @NonNull Button noReadImg,
      @NonNull RoundedImageView recordHeadimg, @NonNull TextView recordMessageTv,
      @NonNull TextView recordNickTv, @NonNull TextView recordTimeTv) {
    this.rootView = rootView;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSayhelloBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the inflated root gets no parent-derived layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSayhelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root. If attachToParent is true, the
    // caller must pass a non-null parent, which receives the root through addView.
    View root = inflater.inflate(R.layout.item_sayhello, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSayhelloBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // Checks run from item_near to record_time_tv. For example, if only record_nick_tv is missing,
    // the five earlier lookups succeed, id is R.id.record_nick_tv at the break, and record_time_tv
    // is not searched.
    missingId: {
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

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new ItemSayhelloBinding((ConstraintLayout) rootView, itemNear, itemRoot, noReadImg,
          recordHeadimg, recordMessageTv, recordNickTv, recordTimeTv);
    }
    // getResourceName turns the int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
