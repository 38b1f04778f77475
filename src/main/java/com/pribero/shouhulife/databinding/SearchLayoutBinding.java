/*
 * Holds typed references to the twelve child views of the search_layout resource, among them a
 * RecyclerView, the app's own SearchView, and three RoundedImageView and three TextView fields
 * numbered 1 to 3. inflate builds the view tree from the resource and passes its root to bind.
 * bind finds each child by ID in a fixed order and fails on the first one that is absent, and the
 * private constructor only stores the results. Callers use getRoot to place the tree and the
 * public final fields to fill or wire the views.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.SearchView;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RoundedImageView itemHead1;

  @NonNull
  public final RoundedImageView itemHead2;

  @NonNull
  public final RoundedImageView itemHead3;

  @NonNull
  public final RelativeLayout mySearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the app's own SearchView widget rather than the platform one, so the search_bar
   * element must be that class or the cast in bind fails.
   */
  @NonNull
  public final SearchView searchBar;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvNick1;

  @NonNull
  public final TextView tvNick2;

  @NonNull
  public final TextView tvNick3;

  private SearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull RoundedImageView itemHead1,
      @NonNull RoundedImageView itemHead2, @NonNull RoundedImageView itemHead3,
      @NonNull RelativeLayout mySearch, @NonNull RecyclerView recyclerView,
      @NonNull SearchView searchBar, @NonNull TextView searchBtn, @NonNull TextView tvChange,
      @NonNull TextView tvNick1, @NonNull TextView tvNick2, @NonNull TextView tvNick3) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.itemHead1 = itemHead1;
    this.itemHead2 = itemHead2;
    this.itemHead3 = itemHead3;
    this.mySearch = mySearch;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.searchBtn = searchBtn;
    this.tvChange = tvChange;
    this.tvNick1 = tvNick1;
    this.tvNick2 = tvNick2;
    this.tvNick3 = tvNick3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below instead of through the inflater. The parent still supplies
    // layout params and must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup breaks out of this labeled block on null, which skips the constructor call and
    // falls through to the exception after it.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.item_head1;
      RoundedImageView itemHead1 = (RoundedImageView) rootView.findViewById(id);
      if (itemHead1 == null) {
        break missingId;
      }

      id = R.id.item_head2;
      RoundedImageView itemHead2 = (RoundedImageView) rootView.findViewById(id);
      if (itemHead2 == null) {
        break missingId;
      }

      id = R.id.item_head3;
      RoundedImageView itemHead3 = (RoundedImageView) rootView.findViewById(id);
      if (itemHead3 == null) {
        break missingId;
      }

      id = R.id.my_search;
      RelativeLayout mySearch = (RelativeLayout) rootView.findViewById(id);
      if (mySearch == null) {
        break missingId;
      }

      // The R.id constant here is recyclerView, not snake_case like the others, so it must match
      // that exact ID in the layout.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchView searchBar = (SearchView) rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = (TextView) rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = (TextView) rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_nick1;
      TextView tvNick1 = (TextView) rootView.findViewById(id);
      if (tvNick1 == null) {
        break missingId;
      }

      id = R.id.tv_nick2;
      TextView tvNick2 = (TextView) rootView.findViewById(id);
      if (tvNick2 == null) {
        break missingId;
      }

      id = R.id.tv_nick3;
      TextView tvNick3 = (TextView) rootView.findViewById(id);
      if (tvNick3 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views, so every field of the new
      // binding is non-null as annotated.
      return new SearchLayoutBinding((LinearLayout) rootView, clContent, itemHead1, itemHead2,
          itemHead3, mySearch, recyclerView, searchBar, searchBtn, tvChange, tvNick1, tvNick2,
          tvNick3);
    }
    // For example, with cl_content and the three heads present but my_search absent, id holds
    // R.id.my_search. The remaining lookups are skipped and the exception names my_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
