/*
 * Gives typed access to the views of the fradment_guarded resource, whose root is a FrameLayout.
 * Inside it are a ScrollView, a FrameLayout flEmpty, one RoundedImageView and eight TextViews. The
 * inflate overloads produce the root and hand it to bind. bind resolves eleven ids in a fixed
 * order and either builds the object through the private constructor or throws naming the first id
 * it could not find. An existing instance therefore has no null fields.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class FradmentGuardedBinding implements ViewBinding {
  /**
   * Typed FrameLayout to match this layout's top view; getRoot returns the same narrower type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final TextView itemAllday;

  @NonNull
  public final TextView itemCall;

  @NonNull
  public final TextView itemDay;

  @NonNull
  public final TextView itemGiftcost;

  /**
   * findViewById's result is cast to the field's declared type where bind assigns it. A view at
   * item_head that is not a RoundedImageView causes a ClassCastException, not a missing-view
   * error.
   */
  @NonNull
  public final RoundedImageView itemHead;

  @NonNull
  public final TextView itemId;

  @NonNull
  public final TextView itemNick;

  @NonNull
  public final TextView itemOther;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvChat;

  /**
   * Private, so the only instances come from bind with all eleven views checked. Eight parameters
   * are TextViews, so argument order must match bind's call exactly or views end up in the wrong
   * fields.
   */
  private FradmentGuardedBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flEmpty,
      @NonNull TextView itemAllday, @NonNull TextView itemCall, @NonNull TextView itemDay,
      @NonNull TextView itemGiftcost, @NonNull RoundedImageView itemHead, @NonNull TextView itemId,
      @NonNull TextView itemNick, @NonNull TextView itemOther, @NonNull ScrollView scrollview,
      @NonNull TextView tvChat) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
    this.itemAllday = itemAllday;
    this.itemCall = itemCall;
    this.itemDay = itemDay;
    this.itemGiftcost = itemGiftcost;
    this.itemHead = itemHead;
    this.itemId = itemId;
    this.itemNick = itemNick;
    this.itemOther = itemOther;
    this.scrollview = scrollview;
    this.tvChat = tvChat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FradmentGuardedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FradmentGuardedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root while still giving it layout params sized
    // for parent's type. attachToParent true requires a non-null parent, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.fradment_guarded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FradmentGuardedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // On a break, id still holds the id just looked up, and the code after this block turns it
    // into an error. The return at the block's end is the only success exit.
    missingId: {
      id = R.id.fl_empty;
      FrameLayout flEmpty = rootView.findViewById(id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.item_allday;
      TextView itemAllday = rootView.findViewById(id);
      if (itemAllday == null) {
        break missingId;
      }

      id = R.id.item_call;
      TextView itemCall = rootView.findViewById(id);
      if (itemCall == null) {
        break missingId;
      }

      id = R.id.item_day;
      TextView itemDay = rootView.findViewById(id);
      if (itemDay == null) {
        break missingId;
      }

      id = R.id.item_giftcost;
      TextView itemGiftcost = rootView.findViewById(id);
      if (itemGiftcost == null) {
        break missingId;
      }

      // Example: if the first five views are found and item_head is not, id equals R.id.item_head
      // at the break, and the remaining five lookups are skipped.
      id = R.id.item_head;
      RoundedImageView itemHead = rootView.findViewById(id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.item_id;
      TextView itemId = rootView.findViewById(id);
      if (itemId == null) {
        break missingId;
      }

      id = R.id.item_nick;
      TextView itemNick = rootView.findViewById(id);
      if (itemNick == null) {
        break missingId;
      }

      id = R.id.item_other;
      TextView itemOther = rootView.findViewById(id);
      if (itemOther == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      // Needs the root to be a FrameLayout; a root of another class throws ClassCastException
      // after every lookup has succeeded.
      return new FradmentGuardedBinding((FrameLayout) rootView, flEmpty, itemAllday, itemCall,
          itemDay, itemGiftcost, itemHead, itemId, itemNick, itemOther, scrollview, tvChat);
    }
    // getResourceName yields package:type/entry text, so the exception names the id instead of its
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
