/*
 * Binds the eight views of the activity_city layout to typed fields under a LinearLayout root,
 * among them the project's SideIndexBar, an overlay TextView and two RecyclerView lists. inflate
 * creates the view tree and hands it to bind, which checks every id in order and either constructs
 * the binding or throws, naming the missing view.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.SideIndexBar;

public final class ActivityCityBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView btBack;
    public final TextView cpOverlay;
    public final SideIndexBar cpSideIndexBar;
    public final EditText edittext;
    public final RelativeLayout llCity;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewSearch;
    public final TextView tvCity;

    private ActivityCityBinding(LinearLayout rootView, ImageView btBack, TextView cpOverlay, SideIndexBar cpSideIndexBar, EditText edittext, RelativeLayout llCity, RecyclerView recyclerView, RecyclerView recyclerViewSearch, TextView tvCity) {
        this.rootView = rootView;
        this.btBack = btBack;
        this.cpOverlay = cpOverlay;
        this.cpSideIndexBar = cpSideIndexBar;
        this.edittext = edittext;
        this.llCity = llCity;
        this.recyclerView = recyclerView;
        this.recyclerViewSearch = recyclerViewSearch;
        this.tvCity = tvCity;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root, not the parent, comes back; the parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.activity_city, parent, false);
        // With attachToParent true, the parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * One null check per view, in field order; the first missing view ends the chain and the rest
     * are never looked up. A view found under the right id but of the wrong class throws
     * ClassCastException at its cast.
     */
    public static ActivityCityBinding bind(View rootView) {
        int id = R.id.bt_back;
        ImageView btBack = (ImageView) rootView.findViewById(R.id.bt_back);
        if (btBack != null) {
            id = R.id.cp_overlay;
            TextView cpOverlay = (TextView) rootView.findViewById(R.id.cp_overlay);
            if (cpOverlay != null) {
                id = R.id.cp_side_index_bar;
                SideIndexBar cpSideIndexBar = (SideIndexBar) rootView.findViewById(R.id.cp_side_index_bar);
                if (cpSideIndexBar != null) {
                    // R.id.edittext and R.id.recyclerView are the same id fields
                    // ActivityChooseplaceBinding uses. findViewById only searches this rootView's
                    // subtree, so the two layouts cannot pick up each other's views.
                    id = R.id.edittext;
                    EditText edittext = (EditText) rootView.findViewById(R.id.edittext);
                    if (edittext != null) {
                        id = R.id.ll_city;
                        RelativeLayout llCity = (RelativeLayout) rootView.findViewById(R.id.ll_city);
                        if (llCity != null) {
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
                            if (recyclerView != null) {
                                id = R.id.recyclerView_search;
                                RecyclerView recyclerViewSearch = (RecyclerView) rootView.findViewById(R.id.recyclerView_search);
                                if (recyclerViewSearch != null) {
                                    id = R.id.tv_city;
                                    TextView tvCity = (TextView) rootView.findViewById(R.id.tv_city);
                                    if (tvCity != null) {
                                        // All eight lookups succeeded; the cast requires the
                                        // layout root to be a LinearLayout, or ClassCastException
                                        // is thrown here.
                                        return new ActivityCityBinding((LinearLayout) rootView, btBack, cpOverlay, cpSideIndexBar, edittext, llCity, recyclerView, recyclerViewSearch, tvCity);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id of the failed lookup, so if only tv_city is missing, the message
        // ends with that view's package:id/tv_city name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
