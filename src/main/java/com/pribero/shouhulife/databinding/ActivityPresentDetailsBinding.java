/*
 * Binds the present-details layout to a back image, a recycler view and a refresh layout. inflate
 * builds the tree and forwards it to bind. bind checks the three ids in order and returns a filled
 * holder or throws naming the first missing one.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPresentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView presentDetailsBakc;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by its own id like the other children, so bind only requires the refresh layout and
   * recycler view to be somewhere under the root, nested or side by side.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityPresentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView presentDetailsBakc, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.presentDetailsBakc = presentDetailsBakc;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; with attachToParent true and a null parent, addView
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_present_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresentDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.present_details_bakc;
      ImageView presentDetailsBakc = rootView.findViewById(id);
      if (presentDetailsBakc == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a LinearLayout then throws
      // ClassCastException.
      return new ActivityPresentDetailsBinding((LinearLayout) rootView, presentDetailsBakc,
          recyclerView, refreshLayout);
    }
    // For a layout lacking refreshLayout, the first two lookups pass, id holds R.id.refreshLayout,
    // and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
