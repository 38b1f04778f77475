/*
 * Binds the item_city_1 layout, a LinearLayout root with one required text view. The root is
 * exposed both through getRoot and as itemContent. inflate builds the tree and passes it to bind,
 * which throws with the resource name if item_text is absent.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ItemCity1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final TextView itemText;

  private ItemCity1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemContent,
      @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCity1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; attachToParent adds it
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_city_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCity1Binding bind(@NonNull View rootView) {
    // The root layout doubles as the item content view.
    LinearLayout itemContent = (LinearLayout) rootView;

    // id is only ever item_text here, so a failure always reports that one ID.
    int id;
    missingId: {
      id = R.id.item_text;
      TextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      // itemContent and the root are one object, so changes made through either field reach the
      // same view.
      return new ItemCity1Binding((LinearLayout) rootView, itemContent, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
