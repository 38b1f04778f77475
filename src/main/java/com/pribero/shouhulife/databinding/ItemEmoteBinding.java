/*
 * Binds the item_emote layout: a LinearLayout root holding one ImageView found by id. inflate
 * builds the tree and calls bind. bind either wraps both views or throws, naming
 * emote_item_iv_image, when that child is absent.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ItemEmoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emoteItemIvImage;

  private ItemEmoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView emoteItemIvImage) {
    this.rootView = rootView;
    this.emoteItemIvImage = emoteItemIvImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true would make inflate return the parent instead of the item root that bind needs,
    // so attachment is done explicitly below.
    View root = inflater.inflate(R.layout.item_emote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view in 'id'.
    int id;
    missingId: {
      id = R.id.emote_item_iv_image;
      ImageView emoteItemIvImage = rootView.findViewById(id);
      if (emoteItemIvImage == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the image may sit at any depth beneath it.
      return new ItemEmoteBinding((LinearLayout) rootView, emoteItemIvImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
