/*
 * Gives typed access to the item_sysmsg layout: a LinearLayout root with two TextViews and a
 * RoundedImageView. Construction goes through bind, whether the tree is inflated here or supplied
 * by the caller. bind refuses to build an instance unless all three children are found.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ItemSysmsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView systemMsgContent;

  @NonNull
  public final RoundedImageView systemMsgHeadimg;

  @NonNull
  public final TextView systemMsgNick;

  private ItemSysmsgBinding(@NonNull LinearLayout rootView, @NonNull TextView systemMsgContent,
      @NonNull RoundedImageView systemMsgHeadimg, @NonNull TextView systemMsgNick) {
    this.rootView = rootView;
    this.systemMsgContent = systemMsgContent;
    this.systemMsgHeadimg = systemMsgHeadimg;
    this.systemMsgNick = systemMsgNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSysmsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSysmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. When attachToParent is true, the root is added
    // to parent as its last child.
    View root = inflater.inflate(R.layout.item_sysmsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSysmsgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go system_msg_content, system_msg_headimg, system_msg_nick. A null from any of them
    // breaks out with id pointing at that view, and the rest are not searched.
    missingId: {
      id = R.id.system_msg_content;
      TextView systemMsgContent = rootView.findViewById(id);
      if (systemMsgContent == null) {
        break missingId;
      }

      id = R.id.system_msg_headimg;
      RoundedImageView systemMsgHeadimg = rootView.findViewById(id);
      if (systemMsgHeadimg == null) {
        break missingId;
      }

      id = R.id.system_msg_nick;
      TextView systemMsgNick = rootView.findViewById(id);
      if (systemMsgNick == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, and the root must be a LinearLayout.
      return new ItemSysmsgBinding((LinearLayout) rootView, systemMsgContent, systemMsgHeadimg,
          systemMsgNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
