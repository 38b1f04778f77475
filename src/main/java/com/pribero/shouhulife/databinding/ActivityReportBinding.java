/*
 * Holds typed references to the views of the activity_report layout: a back image, two EditText
 * fields, a RecyclerView, a count text and a submit text, all under a LinearLayout root. Either
 * inflate overload builds the tree and passes it to bind. bind finds all six views by id and fails
 * with a NullPointerException naming the first one missing.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final EditText tvReason;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Reached only from bind, after all six lookups have succeeded.
   */
  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull EditText edittext, @NonNull RecyclerView recyclerView, @NonNull TextView tvCount,
      @NonNull EditText tvReason, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.edittext = edittext;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.tvReason = tvReason;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step. Passing attachToParent as true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so a break leaves id on the view that was not found.
    // Checks follow field order, so for a layout missing both edittext and tv_count, edittext is
    // the one reported.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = rootView.findViewById(id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      // tv_reason is looked up as an EditText. If the layout declares it as a view that is not an
      // EditText, the assignment throws ClassCastException.
      EditText tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityReportBinding((LinearLayout) rootView, btBack, edittext, recyclerView,
          tvCount, tvReason, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
