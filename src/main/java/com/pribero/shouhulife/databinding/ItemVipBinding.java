/*
 * Keeps the four TextViews of the item_vip layout together with its FrameLayout root. inflate
 * creates the views and bind resolves itemDay, itemInfo, tvItemDayMoney and tvTequan by ID in that
 * order, throwing as soon as one is not found; the instance is immutable once built.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

/**
 * <p>View binding class for xml resource R.layout.item_vip.</p>
 */
@SuppressWarnings({"WeakerAccess", "deprecation"})
public final class ItemVipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemDay;

  @NonNull
  public final TextView itemInfo;

  @NonNull
  public final TextView tvItemDayMoney;

  @NonNull
  public final TextView tvTequan;

  private ItemVipBinding(@NonNull FrameLayout rootView, @NonNull TextView itemDay,
      @NonNull TextView itemInfo, @NonNull TextView tvItemDayMoney, @NonNull TextView tvTequan) {
    this.rootView = rootView;
    this.itemDay = itemDay;
    this.itemInfo = itemInfo;
    this.tvItemDayMoney = tvItemDayMoney;
    this.tvTequan = tvTequan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater size the root for that parent
    // without adding it; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // The labeled block gives one exit for every missing view, with id naming the lookup that
    // failed.
    missingId: {
      id = R.id.item_day;
      TextView itemDay = rootView.findViewById(id);
      if (itemDay == null) {
        break missingId;
      }

      id = R.id.item_info;
      TextView itemInfo = rootView.findViewById(id);
      if (itemInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_day_money;
      TextView tvItemDayMoney = rootView.findViewById(id);
      if (tvItemDayMoney == null) {
        break missingId;
      }

      id = R.id.tv_tequan;
      TextView tvTequan = rootView.findViewById(id);
      if (tvTequan == null) {
        break missingId;
      }

      return new ItemVipBinding((FrameLayout) rootView, itemDay, itemInfo, tvItemDayMoney,
          tvTequan);
    }
    // With tv_tequan absent and the others present, id is R.id.tv_tequan here and the message ends
    // in package:id/tv_tequan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
