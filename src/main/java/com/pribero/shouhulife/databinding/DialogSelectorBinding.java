/*
 * Binds R.layout.dialog_selector, a LinearLayout root with a RecyclerView and two TextViews, to
 * public final fields. inflate and bind form one path: inflate produces the root, and bind finds
 * recycler_selector, txt_selector_description and txt_selector_title beneath it. bind returns the
 * binding only when all three exist and otherwise throws with the first missing id.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class DialogSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found but not set up; nothing in this class gives it an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerSelector;

  @NonNull
  public final TextView txtSelectorDescription;

  @NonNull
  public final TextView txtSelectorTitle;

  private DialogSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerSelector, @NonNull TextView txtSelectorDescription,
      @NonNull TextView txtSelectorTitle) {
    this.rootView = rootView;
    this.recyclerSelector = recyclerSelector;
    this.txtSelectorDescription = txtSelectorDescription;
    this.txtSelectorTitle = txtSelectorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectorBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order; with recycler_selector present but both TextViews absent, the
      // error names txt_selector_description.
      id = R.id.recycler_selector;
      RecyclerView recyclerSelector = rootView.findViewById(id);
      if (recyclerSelector == null) {
        break missingId;
      }

      id = R.id.txt_selector_description;
      TextView txtSelectorDescription = rootView.findViewById(id);
      if (txtSelectorDescription == null) {
        break missingId;
      }

      id = R.id.txt_selector_title;
      TextView txtSelectorTitle = rootView.findViewById(id);
      if (txtSelectorTitle == null) {
        break missingId;
      }

      // Root cast to LinearLayout; if the layout's root is another type, this throws
      // ClassCastException instead of the missing-view error.
      return new DialogSelectorBinding((LinearLayout) rootView, recyclerSelector,
          txtSelectorDescription, txtSelectorTitle);
    }
    // getResourceName throws Resources.NotFoundException for an unknown id; here id always holds
    // one of the R.id constants assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
