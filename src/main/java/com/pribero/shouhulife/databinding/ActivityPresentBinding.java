/*
 * Binds the present layout: a root LinearLayout, a back image, four text views and a grid view.
 * bind checks six ids in a fixed order and throws naming the first absent one; presentMain needs
 * no lookup because it is the root. Both inflate overloads end in bind, so every field of a
 * returned binding is set.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class ActivityPresentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView presentBakc;

  @NonNull
  public final TextView presentExplain;

  @NonNull
  public final TextView presentFrom;

  @NonNull
  public final GridView presentGrid;

  /**
   * The same object as rootView; both come from casting the root passed to bind.
   */
  @NonNull
  public final LinearLayout presentMain;

  @NonNull
  public final TextView presentTitleLeftbtn;

  @NonNull
  public final TextView presentTitleRightbtn;

  private ActivityPresentBinding(@NonNull LinearLayout rootView, @NonNull ImageView presentBakc,
      @NonNull TextView presentExplain, @NonNull TextView presentFrom,
      @NonNull GridView presentGrid, @NonNull LinearLayout presentMain,
      @NonNull TextView presentTitleLeftbtn, @NonNull TextView presentTitleRightbtn) {
    this.rootView = rootView;
    this.presentBakc = presentBakc;
    this.presentExplain = presentExplain;
    this.presentFrom = presentFrom;
    this.presentGrid = presentGrid;
    this.presentMain = presentMain;
    this.presentTitleLeftbtn = presentTitleLeftbtn;
    this.presentTitleRightbtn = presentTitleRightbtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the parent give layout params without attaching; the check below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.present_bakc;
      ImageView presentBakc = rootView.findViewById(id);
      if (presentBakc == null) {
        break missingId;
      }

      id = R.id.present_explain;
      TextView presentExplain = rootView.findViewById(id);
      if (presentExplain == null) {
        break missingId;
      }

      id = R.id.present_from;
      TextView presentFrom = rootView.findViewById(id);
      if (presentFrom == null) {
        break missingId;
      }

      id = R.id.present_grid;
      // The lookup is cast to GridView, so a view of another class under present_grid throws
      // ClassCastException instead of the missing-view exception.
      GridView presentGrid = rootView.findViewById(id);
      if (presentGrid == null) {
        break missingId;
      }

      // Taking the root does not change id, and the next line reassigns it before any break, so
      // error messages still name the right view.
      LinearLayout presentMain = (LinearLayout) rootView;

      id = R.id.present_title_leftbtn;
      TextView presentTitleLeftbtn = rootView.findViewById(id);
      if (presentTitleLeftbtn == null) {
        break missingId;
      }

      id = R.id.present_title_rightbtn;
      TextView presentTitleRightbtn = rootView.findViewById(id);
      if (presentTitleRightbtn == null) {
        break missingId;
      }

      // The root is cast twice, once above for presentMain and once here, so both fields hold the
      // same object.
      return new ActivityPresentBinding((LinearLayout) rootView, presentBakc, presentExplain,
          presentFrom, presentGrid, presentMain, presentTitleLeftbtn, presentTitleRightbtn);
    }
    // If present_from is absent, present_bakc and present_explain pass, id holds
    // R.id.present_from, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
