/*
 * Binds the activity_tixian_record layout, keeping its LinearLayout root, a search text, a back
 * button, a list and a time text view in final fields. inflate builds the tree and calls bind,
 * which reuses the root as billRoot and looks up the other four views by id. The first one missing
 * aborts binding with an exception, so a returned binding has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ActivityTixianRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind stores the root view here, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout billRoot;

  @NonNull
  public final TextView billSearch;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectTimeTv;

  private ActivityTixianRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout billRoot, @NonNull TextView billSearch, @NonNull ImageView btBack,
      @NonNull RecyclerView recyclerView, @NonNull TextView selectTimeTv) {
    this.rootView = rootView;
    this.billRoot = billRoot;
    this.billSearch = billSearch;
    this.btBack = btBack;
    this.recyclerView = recyclerView;
    this.selectTimeTv = selectTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTixianRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTixianRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent; manual attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_tixian_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTixianRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before any missing-view check runs.
      LinearLayout billRoot = (LinearLayout) rootView;

      // Lookups go search text, back button, list, then time text, and the first absent one in
      // that order is reported.
      id = R.id.bill_search;
      TextView billSearch = rootView.findViewById(id);
      if (billSearch == null) {
        break missingId;
      }

      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_time_tv;
      TextView selectTimeTv = rootView.findViewById(id);
      if (selectTimeTv == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as billRoot.
      return new ActivityTixianRecordBinding((LinearLayout) rootView, billRoot, billSearch, btBack,
          recyclerView, selectTimeTv);
    }
    // The message carries the resource name of the missing id; for example, a layout with no
    // select_time_tv fails only after the first three lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
