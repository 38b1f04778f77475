/*
 * Gives typed access to the views of the activity_deliver layout: text inputs, counters, a list,
 * an image with its frame, add and subtract icons, and several option rows. The inflate overloads
 * build the layout and hand the root to bind. bind looks up eighteen children by id, takes one
 * more reference straight from the root, and passes all of them to the private constructor. After
 * that the instance only holds these references and keeps no other state.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.emotion.EmoticonsEditText;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ActivityDeliverBinding implements ViewBinding {
  /**
   * Same object as deliverMain, because bind assigns both from the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmoticonsEditText deliverActivityEditText;

  @NonNull
  public final TextView deliverBakc;

  /**
   * Not looked up by id: it is the root view itself, so it can never be reported as missing.
   */
  @NonNull
  public final LinearLayout deliverMain;

  @NonNull
  public final TextView deliverPlaceTv;

  @NonNull
  public final TextView deliverPowerValueText;

  @NonNull
  public final RecyclerView deliverRecycler;

  @NonNull
  public final TextView deliverSend;

  @NonNull
  public final TextView deliverTextNum;

  @NonNull
  public final RoundedImageView deliverVideaImage;

  @NonNull
  public final FrameLayout deliverVideaImageLayout;

  @NonNull
  public final EditText etCoin;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final LinearLayout llC;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final TextView tvDouyin;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the call at the end of bind. Swapping two parameters of the same
   * type, such as two TextViews, would compile but bind each field to the wrong view.
   */
  private ActivityDeliverBinding(@NonNull LinearLayout rootView,
      @NonNull EmoticonsEditText deliverActivityEditText, @NonNull TextView deliverBakc,
      @NonNull LinearLayout deliverMain, @NonNull TextView deliverPlaceTv,
      @NonNull TextView deliverPowerValueText, @NonNull RecyclerView deliverRecycler,
      @NonNull TextView deliverSend, @NonNull TextView deliverTextNum,
      @NonNull RoundedImageView deliverVideaImage, @NonNull FrameLayout deliverVideaImageLayout,
      @NonNull EditText etCoin, @NonNull ImageView ivAdd, @NonNull ImageView ivSub,
      @NonNull LinearLayout llC, @NonNull LinearLayout llNormal, @NonNull LinearLayout llPrivate,
      @NonNull TextView tvDouyin, @NonNull TextView tvPrivate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.deliverActivityEditText = deliverActivityEditText;
    this.deliverBakc = deliverBakc;
    this.deliverMain = deliverMain;
    this.deliverPlaceTv = deliverPlaceTv;
    this.deliverPowerValueText = deliverPowerValueText;
    this.deliverRecycler = deliverRecycler;
    this.deliverSend = deliverSend;
    this.deliverTextNum = deliverTextNum;
    this.deliverVideaImage = deliverVideaImage;
    this.deliverVideaImageLayout = deliverVideaImageLayout;
    this.etCoin = etCoin;
    this.ivAdd = ivAdd;
    this.ivSub = ivSub;
    this.llC = llC;
    this.llNormal = llNormal;
    this.llPrivate = llPrivate;
    this.tvDouyin = tvDouyin;
    this.tvPrivate = tvPrivate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached. The
    // caller must place getRoot into a hierarchy, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens only in the addView below. That means
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_deliver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliverBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. The checks
    // run in field order, so if both et_coin and tv_title are absent, the message names et_coin.
    missingId: {
      id = R.id.deliver_activity_edit_text;
      // findViewById returns a generic type, so a view with this id but another class fails with
      // ClassCastException rather than being reported as missing.
      EmoticonsEditText deliverActivityEditText = rootView.findViewById(id);
      if (deliverActivityEditText == null) {
        break missingId;
      }

      id = R.id.deliver_bakc;
      TextView deliverBakc = rootView.findViewById(id);
      if (deliverBakc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, before any later lookup. A root of another type
      // fails at this line, even if some child below is also missing.
      LinearLayout deliverMain = (LinearLayout) rootView;

      id = R.id.deliver_place_tv;
      TextView deliverPlaceTv = rootView.findViewById(id);
      if (deliverPlaceTv == null) {
        break missingId;
      }

      id = R.id.deliver_power_value_text;
      TextView deliverPowerValueText = rootView.findViewById(id);
      if (deliverPowerValueText == null) {
        break missingId;
      }

      id = R.id.deliver_recycler;
      RecyclerView deliverRecycler = rootView.findViewById(id);
      if (deliverRecycler == null) {
        break missingId;
      }

      id = R.id.deliver_send;
      TextView deliverSend = rootView.findViewById(id);
      if (deliverSend == null) {
        break missingId;
      }

      id = R.id.deliver_text_num;
      TextView deliverTextNum = rootView.findViewById(id);
      if (deliverTextNum == null) {
        break missingId;
      }

      id = R.id.deliver_videa_image;
      RoundedImageView deliverVideaImage = rootView.findViewById(id);
      if (deliverVideaImage == null) {
        break missingId;
      }

      id = R.id.deliver_videa_image_layout;
      FrameLayout deliverVideaImageLayout = rootView.findViewById(id);
      if (deliverVideaImageLayout == null) {
        break missingId;
      }

      id = R.id.et_coin;
      EditText etCoin = rootView.findViewById(id);
      if (etCoin == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = rootView.findViewById(id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.ll_c;
      LinearLayout llC = rootView.findViewById(id);
      if (llC == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      LinearLayout llNormal = rootView.findViewById(id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.ll_private;
      LinearLayout llPrivate = rootView.findViewById(id);
      if (llPrivate == null) {
        break missingId;
      }

      id = R.id.tv_douyin;
      TextView tvDouyin = rootView.findViewById(id);
      if (tvDouyin == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The root is cast a second time for the
      // private rootView field.
      return new ActivityDeliverBinding((LinearLayout) rootView, deliverActivityEditText,
          deliverBakc, deliverMain, deliverPlaceTv, deliverPowerValueText, deliverRecycler,
          deliverSend, deliverTextNum, deliverVideaImage, deliverVideaImageLayout, etCoin, ivAdd,
          ivSub, llC, llNormal, llPrivate, tvDouyin, tvPrivate, tvTitle);
    }
    // Runs only after a break. getResourceName turns the integer id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
