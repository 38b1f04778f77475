/*
 * Wraps the fragment_userinfo layout, a LinearLayout root with one RecyclerView under the id
 * recyclerView_gift. inflate builds the tree, and bind fetches that list, throwing with its
 * resource name when the lookup returns null.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class FragmentUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewGift;

  private FragmentUserinfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewGift) {
    this.rootView = rootView;
    this.recyclerViewGift = recyclerViewGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The single lookup means any exception thrown below always names recyclerView_gift.
    missingId: {
      id = R.id.recyclerView_gift;
      RecyclerView recyclerViewGift = rootView.findViewById(id);
      if (recyclerViewGift == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast.
      return new FragmentUserinfoBinding((LinearLayout) rootView, recyclerViewGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
