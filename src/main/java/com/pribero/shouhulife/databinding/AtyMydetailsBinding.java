/*
 * Binds the views of the aty_mydetails layout, whose root is a ScrollView, to final typed fields
 * so callers reach them without repeated lookups. Both inflate overloads build the view tree from
 * the layout resource and hand its root to bind. bind finds each of the twenty child views by id
 * in a fixed order and assigns it to a local of the field's type. When a lookup returns null, bind
 * stops at that view and throws a NullPointerException naming its id, so an instance exists only
 * when every view was found. The fields are set once in the private constructor and never
 * reassigned.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.TitleBar;
import com.github.siyamed.shapeimageview.RoundedImageView;

/**
 * A view binding implementation for layout {@code R.layout.aty_mydetails}.
 * This class is not meant to be instantiated directly.
 */
public final class AtyMydetailsBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ScrollView; it is exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds just the found RecyclerView; this class attaches no adapter or layout manager to it or
   * to deliverActivityPrivatephoto.
   */
  @NonNull
  public final RecyclerView deliverActivityGallery;

  @NonNull
  public final RecyclerView deliverActivityPrivatephoto;

  @NonNull
  public final EditText etSign;

  @NonNull
  public final ImageView ivCityRight;

  @NonNull
  public final ImageView ivNickRight;

  @NonNull
  public final RoundedImageView mineIHead;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvChangeHead;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvGonePhone;

  @NonNull
  public final TextView tvGonePrivatePhone;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTitleBirthday;

  @NonNull
  public final TextView tvTitleCity;

  @NonNull
  public final TextView tvTitleNick;

  @NonNull
  public final TextView tvTitleSex;

  /**
   * Typed as the app's TitleBar, so the view found under v_title must be a TitleBar or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TitleBar vTitle;

  private AtyMydetailsBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView deliverActivityGallery,
      @NonNull RecyclerView deliverActivityPrivatephoto, @NonNull EditText etSign,
      @NonNull ImageView ivCityRight, @NonNull ImageView ivNickRight,
      @NonNull RoundedImageView mineIHead, @NonNull TextView tvBirthday,
      @NonNull TextView tvChangeHead, @NonNull TextView tvCity, @NonNull TextView tvGonePhone,
      @NonNull TextView tvGonePrivatePhone, @NonNull TextView tvHead, @NonNull TextView tvNick,
      @NonNull TextView tvRemarkTitle, @NonNull TextView tvSex, @NonNull TextView tvTitleBirthday,
      @NonNull TextView tvTitleCity, @NonNull TextView tvTitleNick, @NonNull TextView tvTitleSex,
      @NonNull TitleBar vTitle) {
    this.rootView = rootView;
    this.deliverActivityGallery = deliverActivityGallery;
    this.deliverActivityPrivatephoto = deliverActivityPrivatephoto;
    this.etSign = etSign;
    this.ivCityRight = ivCityRight;
    this.ivNickRight = ivNickRight;
    this.mineIHead = mineIHead;
    this.tvBirthday = tvBirthday;
    this.tvChangeHead = tvChangeHead;
    this.tvCity = tvCity;
    this.tvGonePhone = tvGonePhone;
    this.tvGonePrivatePhone = tvGonePrivatePhone;
    this.tvHead = tvHead;
    this.tvNick = tvNick;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvSex = tvSex;
    this.tvTitleBirthday = tvTitleBirthday;
    this.tvTitleCity = tvTitleCity;
    this.tvTitleNick = tvTitleNick;
    this.tvTitleSex = tvTitleSex;
    this.vTitle = vTitle;
  }

  /**
   * Returns the root of the tree this binding was built from, the view to show or add to a
   * container, not any of the child fields.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, LayoutInflater cannot create
   * parent-specific LayoutParams, so the root's layout_* attributes are not applied.
   */
  @NonNull
  public static AtyMydetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyMydetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching LayoutParams, but attachment is
    // false because inflating with true would return the parent instead of the layout's own root,
    // which bind needs.
    View root = inflater.inflate(R.layout.aty_mydetails, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a ScrollView containing these ids, not only one made
   * by inflate; findViewById searches the root and all descendants, and returns the first match in
   * depth-first order if an id repeats.
   */
  @NonNull
  public static AtyMydetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block and skips the return, landing on the throw below with id still
    // holding the view that was not found. For example, if et_sign is absent, the two
    // RecyclerViews are found, id becomes R.id.et_sign, the check breaks, and the message names
    // et_sign.
    missingId: {
      id = R.id.deliver_activity_gallery;
      RecyclerView deliverActivityGallery = rootView.findViewById(id);
      if (deliverActivityGallery == null) {
        break missingId;
      }

      id = R.id.deliver_activity_privatephoto;
      RecyclerView deliverActivityPrivatephoto = rootView.findViewById(id);
      if (deliverActivityPrivatephoto == null) {
        break missingId;
      }

      id = R.id.et_sign;
      EditText etSign = rootView.findViewById(id);
      if (etSign == null) {
        break missingId;
      }

      id = R.id.iv_city_right;
      ImageView ivCityRight = rootView.findViewById(id);
      if (ivCityRight == null) {
        break missingId;
      }

      id = R.id.iv_nick_right;
      ImageView ivNickRight = rootView.findViewById(id);
      if (ivNickRight == null) {
        break missingId;
      }

      id = R.id.mine_i_head;
      RoundedImageView mineIHead = rootView.findViewById(id);
      if (mineIHead == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_change_head;
      TextView tvChangeHead = rootView.findViewById(id);
      if (tvChangeHead == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_gone_phone;
      TextView tvGonePhone = rootView.findViewById(id);
      if (tvGonePhone == null) {
        break missingId;
      }

      id = R.id.tv_gone_private_phone;
      TextView tvGonePrivatePhone = rootView.findViewById(id);
      if (tvGonePrivatePhone == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = rootView.findViewById(id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_title_birthday;
      TextView tvTitleBirthday = rootView.findViewById(id);
      if (tvTitleBirthday == null) {
        break missingId;
      }

      id = R.id.tv_title_city;
      TextView tvTitleCity = rootView.findViewById(id);
      if (tvTitleCity == null) {
        break missingId;
      }

      id = R.id.tv_title_nick;
      TextView tvTitleNick = rootView.findViewById(id);
      if (tvTitleNick == null) {
        break missingId;
      }

      id = R.id.tv_title_sex;
      TextView tvTitleSex = rootView.findViewById(id);
      if (tvTitleSex == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleBar vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // rootView is cast to ScrollView here, so a root of another type fails with
      // ClassCastException only after all twenty lookups succeeded.
      return new AtyMydetailsBinding((ScrollView) rootView, deliverActivityGallery,
          deliverActivityPrivatephoto, etSign, ivCityRight, ivNickRight, mineIHead, tvBirthday,
          tvChangeHead, tvCity, tvGonePhone, tvGonePrivatePhone, tvHead, tvNick, tvRemarkTitle,
          tvSex, tvTitleBirthday, tvTitleCity, tvTitleNick, tvTitleSex, vTitle);
    }
    // getResourceName yields the package:type/entry form, so the message reads like "Missing
    // required view with ID: …:id/et_sign".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
