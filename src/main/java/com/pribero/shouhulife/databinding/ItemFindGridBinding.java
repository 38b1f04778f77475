/*
 * Wraps one inflated item_find_grid layout and keeps direct references to its child views, so
 * callers can reach them without repeated lookups. Either inflate overload builds the view tree
 * and hands its root to bind, or a caller passes an existing tree to bind directly. bind resolves
 * each required ID in a fixed order and builds an instance only once all of them are found. A
 * missing ID makes it throw with that ID's resource name, and a root that is not a
 * ConstraintLayout fails the casts.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ItemFindGridBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; the itemRoot field refers to
   * this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCoin;

  @NonNull
  public final RoundedImageView findFragmentImgview;

  @NonNull
  public final TextView itemCost;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNameInfo;

  @NonNull
  public final TextView itemRate;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so itemRoot and getRoot() return
   * one object.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageView itemRz;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivOnlineStatus;

  @NonNull
  public final ImageView ivSexBg;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipRing;

  @NonNull
  public final RoundedImageView rivHead;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCostUnit;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final View viewCoinLeft;

  /**
   * Private; only bind calls it, and only after every lookup has succeeded, so no argument is null
   * here.
   */
  private ItemFindGridBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCoin,
      @NonNull RoundedImageView findFragmentImgview, @NonNull TextView itemCost,
      @NonNull TextView itemLabel, @NonNull TextView itemName, @NonNull TextView itemNameInfo,
      @NonNull TextView itemRate, @NonNull ConstraintLayout itemRoot, @NonNull ImageView itemRz,
      @NonNull ImageView ivCall, @NonNull ImageView ivOnlineStatus, @NonNull ImageView ivSexBg,
      @NonNull ImageView ivVip, @NonNull ImageView ivVipRing, @NonNull RoundedImageView rivHead,
      @NonNull TextView tvAge, @NonNull TextView tvCostUnit, @NonNull TextView tvLocation,
      @NonNull TextView tvOnlineStatus, @NonNull View viewCoinLeft) {
    this.rootView = rootView;
    this.clCoin = clCoin;
    this.findFragmentImgview = findFragmentImgview;
    this.itemCost = itemCost;
    this.itemLabel = itemLabel;
    this.itemName = itemName;
    this.itemNameInfo = itemNameInfo;
    this.itemRate = itemRate;
    this.itemRoot = itemRoot;
    this.itemRz = itemRz;
    this.ivCall = ivCall;
    this.ivOnlineStatus = ivOnlineStatus;
    this.ivSexBg = ivSexBg;
    this.ivVip = ivVip;
    this.ivVipRing = ivVipRing;
    this.rivHead = rivHead;
    this.tvAge = tvAge;
    this.tvCostUnit = tvCostUnit;
    this.tvLocation = tvLocation;
    this.tvOnlineStatus = tvOnlineStatus;
    this.viewCoinLeft = viewCoinLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, so a container
   * that adds the root later applies its own defaults.
   */
  @NonNull
  public static ItemFindGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemFindGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // without attaching. bind therefore receives the layout's own root rather than the parent, and
    // attachment happens below only when requested.
    View root = inflater.inflate(R.layout.item_find_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindGridBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each step stores the ID first, then looks it up, and a null result breaks out past the
    // constructor call. If several IDs are missing, only the first one in this order is reported.
    missingId: {
      id = R.id.cl_coin;
      // findViewById checks the root and all its descendants, so a match may sit at any depth.
      ConstraintLayout clCoin = rootView.findViewById(id);
      if (clCoin == null) {
        break missingId;
      }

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

      id = R.id.item_label;
      TextView itemLabel = rootView.findViewById(id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_name_info;
      TextView itemNameInfo = rootView.findViewById(id);
      if (itemNameInfo == null) {
        break missingId;
      }

      id = R.id.item_rate;
      TextView itemRate = rootView.findViewById(id);
      if (itemRate == null) {
        break missingId;
      }

      // This cast sits between lookups. If the root is not a ConstraintLayout, a
      // ClassCastException is thrown here after the seven earlier IDs were found, and no later ID
      // is checked.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.item_rz;
      ImageView itemRz = rootView.findViewById(id);
      if (itemRz == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_online_status;
      ImageView ivOnlineStatus = rootView.findViewById(id);
      if (ivOnlineStatus == null) {
        break missingId;
      }

      id = R.id.iv_sex_bg;
      ImageView ivSexBg = rootView.findViewById(id);
      if (ivSexBg == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_ring;
      ImageView ivVipRing = rootView.findViewById(id);
      if (ivVipRing == null) {
        break missingId;
      }

      id = R.id.riv_head;
      RoundedImageView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_cost_unit;
      TextView tvCostUnit = rootView.findViewById(id);
      if (tvCostUnit == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_online_status;
      TextView tvOnlineStatus = rootView.findViewById(id);
      if (tvOnlineStatus == null) {
        break missingId;
      }

      id = R.id.view_coin_left;
      View viewCoinLeft = rootView.findViewById(id);
      if (viewCoinLeft == null) {
        break missingId;
      }

      return new ItemFindGridBinding((ConstraintLayout) rootView, clCoin, findFragmentImgview,
          itemCost, itemLabel, itemName, itemNameInfo, itemRate, itemRoot, itemRz, ivCall,
          ivOnlineStatus, ivSexBg, ivVip, ivVipRing, rivHead, tvAge, tvCostUnit, tvLocation,
          tvOnlineStatus, viewCoinLeft);
    }
    // Reached only through a break. Example: if cl_coin is found but find_fragment_imgview is not,
    // id still holds R.id.find_fragment_imgview, and the message ends with a name of the form
    // package:id/find_fragment_imgview.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never gets a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
