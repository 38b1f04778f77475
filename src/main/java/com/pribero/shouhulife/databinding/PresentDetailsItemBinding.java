/*
 * Gives typed access to the views of a list item layout rooted at a LinearLayout: five TextViews,
 * a RoundedImageView and a plain ImageView. Inflation always passes through bind. bind resolves
 * the seven children in a fixed order and builds the binding only when every one of them exists.
 * Otherwise it throws a NullPointerException carrying the missing view's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class PresentDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView presentDetailsAge;

  @NonNull
  public final RoundedImageView presentDetailsHead;

  @NonNull
  public final TextView presentDetailsName;

  @NonNull
  public final TextView presentDetailsPlace;

  @NonNull
  public final TextView presentDetailsPresent;

  @NonNull
  public final ImageView presentDetailsSex;

  @NonNull
  public final TextView presentDetailsTime;

  private PresentDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView presentDetailsAge, @NonNull RoundedImageView presentDetailsHead,
      @NonNull TextView presentDetailsName, @NonNull TextView presentDetailsPlace,
      @NonNull TextView presentDetailsPresent, @NonNull ImageView presentDetailsSex,
      @NonNull TextView presentDetailsTime) {
    this.rootView = rootView;
    this.presentDetailsAge = presentDetailsAge;
    this.presentDetailsHead = presentDetailsHead;
    this.presentDetailsName = presentDetailsName;
    this.presentDetailsPlace = presentDetailsPlace;
    this.presentDetailsPresent = presentDetailsPresent;
    this.presentDetailsSex = presentDetailsSex;
    this.presentDetailsTime = presentDetailsTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment. A caller that needs parent layout params,
    // such as a list adapter, should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, if requested, happens in the next step, so
    // bind always receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.present_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below. id
    // always holds the id of the lookup currently being tried.
    missingId: {
      id = R.id.present_details_age;
      TextView presentDetailsAge = (TextView) rootView.findViewById(id);
      if (presentDetailsAge == null) {
        break missingId;
      }

      id = R.id.present_details_head;
      // The cast requires the view with this id to be a RoundedImageView. A view of another type
      // throws ClassCastException instead of the missing-view error.
      RoundedImageView presentDetailsHead = (RoundedImageView) rootView.findViewById(id);
      if (presentDetailsHead == null) {
        break missingId;
      }

      id = R.id.present_details_name;
      TextView presentDetailsName = (TextView) rootView.findViewById(id);
      if (presentDetailsName == null) {
        break missingId;
      }

      id = R.id.present_details_place;
      TextView presentDetailsPlace = (TextView) rootView.findViewById(id);
      if (presentDetailsPlace == null) {
        break missingId;
      }

      id = R.id.present_details_present;
      TextView presentDetailsPresent = (TextView) rootView.findViewById(id);
      if (presentDetailsPresent == null) {
        break missingId;
      }

      id = R.id.present_details_sex;
      // The only child cast to a plain ImageView. All of the others except presentDetailsHead are
      // TextViews.
      ImageView presentDetailsSex = (ImageView) rootView.findViewById(id);
      if (presentDetailsSex == null) {
        break missingId;
      }

      id = R.id.present_details_time;
      TextView presentDetailsTime = (TextView) rootView.findViewById(id);
      if (presentDetailsTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The constructor just stores the references.
      return new PresentDetailsItemBinding((LinearLayout) rootView, presentDetailsAge,
          presentDetailsHead, presentDetailsName, presentDetailsPlace, presentDetailsPresent,
          presentDetailsSex, presentDetailsTime);
    }
    // Example: if present_details_place is absent, the first three lookups pass, id is left at
    // R.id.present_details_place, and that view's resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
