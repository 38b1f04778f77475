/*
 * Binds the dynamic_item_null layout, whose root is itself a TextView with no children to look up.
 * bind casts the given view and stores it twice, once as the root and once as dynamicNull1, so
 * both fields refer to the same object.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class DynamicItemNullBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView dynamicNull1;

  private DynamicItemNullBinding(@NonNull TextView rootView, @NonNull TextView dynamicNull1) {
    this.rootView = rootView;
    this.dynamicNull1 = dynamicNull1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicItemNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicItemNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_item_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicItemNullBinding bind(@NonNull View rootView) {
    // The explicit check reports a null argument by name, since there is no child lookup whose
    // failure would name it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView textView = (TextView) rootView;
    return new DynamicItemNullBinding((TextView) rootView, textView);
  }
}
