/*
 * Binds the item_blackname layout, whose root is a SwipeMenuLayout holding a RoundedImageView, a
 * TextView, a LinearLayout and a Button. inflate creates the tree, and bind resolves the four
 * children by id, so callers get final typed fields for one row. bind can also wrap a row view
 * inflated elsewhere, as long as its root is a SwipeMenuLayout.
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

public final class ItemBlacknameBinding implements ViewBinding {
  /**
   * Root of the row; bind casts it to SwipeMenuLayout, so a layout with a different top element
   * fails with ClassCastException.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final RoundedImageView blackHeadimg;

  @NonNull
  public final TextView blackNickTv;

  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final Button itemMenu;

  private ItemBlacknameBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RoundedImageView blackHeadimg, @NonNull TextView blackNickTv,
      @NonNull LinearLayout itemContent, @NonNull Button itemMenu) {
    this.rootView = rootView;
    this.blackHeadimg = blackHeadimg;
    this.blackNickTv = blackNickTv;
    this.itemContent = itemContent;
    this.itemMenu = itemMenu;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlacknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlacknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row root itself; parent, when given, only
    // sets its layout params until addView.
    View root = inflater.inflate(R.layout.item_blackname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlacknameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each id is set before its lookup, so the exception reports the first of black_headimg,
    // black_nick_tv, item_content and item_menu that is absent.
    missingId: {
      id = R.id.black_headimg;
      RoundedImageView blackHeadimg = rootView.findViewById(id);
      if (blackHeadimg == null) {
        break missingId;
      }

      id = R.id.black_nick_tv;
      TextView blackNickTv = rootView.findViewById(id);
      if (blackNickTv == null) {
        break missingId;
      }

      id = R.id.item_content;
      LinearLayout itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_menu;
      Button itemMenu = rootView.findViewById(id);
      if (itemMenu == null) {
        break missingId;
      }

      return new ItemBlacknameBinding((SwipeMenuLayout) rootView, blackHeadimg, blackNickTv,
          itemContent, itemMenu);
    }
    // getResourceName maps the int id back to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
