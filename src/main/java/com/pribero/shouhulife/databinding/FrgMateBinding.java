/*
 * Holds typed references to the frg_mate layout's RecyclerView, SmartRefreshLayout, SwitchButton
 * and TextView, plus its ConstraintLayout root. inflate builds the view tree and hands it to bind,
 * and bind can also be called on a tree that already exists. bind looks up the four IDs in a fixed
 * order and throws on the first one that is absent.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.SwitchButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FrgMateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwitchButton sbCheck;

  @NonNull
  public final TextView tv1;

  private FrgMateBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SwitchButton sbCheck,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sbCheck = sbCheck;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgMateBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgMateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the addView call below does, so a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.frg_mate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgMateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.sb_check;
      SwitchButton sbCheck = rootView.findViewById(id);
      if (sbCheck == null) {
        break missingId;
      }

      // The ID tv_1 is stored as tv1, and the assignment casts to TextView, so a view of another
      // type under that ID throws ClassCastException.
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, and the root itself must be a
      // ConstraintLayout for this cast to succeed.
      return new FrgMateBinding((ConstraintLayout) rootView, recyclerView, refreshLayout, sbCheck,
          tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
