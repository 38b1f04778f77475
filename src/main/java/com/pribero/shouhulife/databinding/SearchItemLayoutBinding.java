/*
 * Holds typed references to the views of the search_item_layout resource so callers can reach them
 * without repeated lookups. Callers get an instance from inflate, which inflates the resource and
 * hands the root to bind, or by calling bind on a root that is already inflated. bind resolves all
 * eight child views by ID, and the private constructor only stores them. Every field is final, so
 * a binding stays tied to the one view tree it was built from.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class SearchItemLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the passed view to LinearLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView itemHead;

  @NonNull
  public final ImageView itemRz;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvZhibo;

  @NonNull
  public final TextView userAge;

  @NonNull
  public final TextView userNickName;

  @NonNull
  public final TextView userSignName;

  private SearchItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView itemHead,
      @NonNull ImageView itemRz, @NonNull ImageView ivLevel, @NonNull TextView tvCity,
      @NonNull TextView tvZhibo, @NonNull TextView userAge, @NonNull TextView userNickName,
      @NonNull TextView userSignName) {
    this.rootView = rootView;
    this.itemHead = itemHead;
    this.itemRz = itemRz;
    this.ivLevel = ivLevel;
    this.tvCity = tvCity;
    this.tvZhibo = tvZhibo;
    this.userAge = userAge;
    this.userNickName = userNickName;
    this.userSignName = userSignName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so when attachToParent is true the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.search_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the first view that was not found.
    int id;
    missingId: {
      id = R.id.item_head;
      RoundedImageView itemHead = (RoundedImageView) rootView.findViewById(id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.item_rz;
      ImageView itemRz = (ImageView) rootView.findViewById(id);
      if (itemRz == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = (ImageView) rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_zhibo;
      TextView tvZhibo = (TextView) rootView.findViewById(id);
      if (tvZhibo == null) {
        break missingId;
      }

      id = R.id.user_age;
      TextView userAge = (TextView) rootView.findViewById(id);
      if (userAge == null) {
        break missingId;
      }

      id = R.id.user_nick_name;
      TextView userNickName = (TextView) rootView.findViewById(id);
      if (userNickName == null) {
        break missingId;
      }

      id = R.id.user_sign_name;
      TextView userSignName = (TextView) rootView.findViewById(id);
      if (userSignName == null) {
        break missingId;
      }

      return new SearchItemLayoutBinding((LinearLayout) rootView, itemHead, itemRz, ivLevel,
          tvCity, tvZhibo, userAge, userNickName, userSignName);
    }
    // Example: if item_head resolves but item_rz does not, id still equals R.id.item_rz here. The
    // later six lookups never run, and the message names that entry with a name ending in
    // id/item_rz.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
