/*
 * Binds the pop_changedata_album layout: a RelativeLayout root with four TextViews, popBig,
 * popCancel, popDelete and popFirst. Inflating through either inflate method, or binding an
 * existing view, ends in bind, which finds all four by ID and only then builds the holder. The
 * root is handed back through getRoot, typed as RelativeLayout.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class PopChangedataAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popBig;

  @NonNull
  public final TextView popCancel;

  @NonNull
  public final TextView popDelete;

  @NonNull
  public final TextView popFirst;

  private PopChangedataAlbumBinding(@NonNull RelativeLayout rootView, @NonNull TextView popBig,
      @NonNull TextView popCancel, @NonNull TextView popDelete, @NonNull TextView popFirst) {
    this.rootView = rootView;
    this.popBig = popBig;
    this.popCancel = popCancel;
    this.popDelete = popDelete;
    this.popFirst = popFirst;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChangedataAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChangedataAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the addView call below, so the view is added once; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.pop_changedata_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChangedataAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go pop_big, pop_cancel, pop_delete, pop_first; id is reassigned before each, so a
    // break leaves it at the first missing one and the rest are not searched.
    missingId: {
      id = R.id.pop_big;
      TextView popBig = rootView.findViewById(id);
      if (popBig == null) {
        break missingId;
      }

      id = R.id.pop_cancel;
      TextView popCancel = rootView.findViewById(id);
      if (popCancel == null) {
        break missingId;
      }

      id = R.id.pop_delete;
      TextView popDelete = rootView.findViewById(id);
      if (popDelete == null) {
        break missingId;
      }

      id = R.id.pop_first;
      TextView popFirst = rootView.findViewById(id);
      if (popFirst == null) {
        break missingId;
      }

      return new PopChangedataAlbumBinding((RelativeLayout) rootView, popBig, popCancel, popDelete,
          popFirst);
    }
    // getResourceName gives the full resource name for id, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
