/*
 * Binds eight views of the activity_chooseplace layout to typed fields under a LinearLayout root,
 * among them a Baidu map MapView, an EditText and two RecyclerView lists. The inflate methods
 * produce the root and pass it to bind, which finds every view by id and builds the binding only
 * if none is missing.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.pribero.shouhulife.R;

public final class ActivityChooseplaceBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MapView chooseplaceBmapView;
    public final EditText edittext;
    public final LinearLayout llMap;
    public final RecyclerView recyclerView;
    public final RecyclerView searchList;
    public final ImageView toolbarLeft;
    public final TextView toolbarRight;
    public final TextView tvTitle;

    private ActivityChooseplaceBinding(LinearLayout rootView, MapView chooseplaceBmapView, EditText edittext, LinearLayout llMap, RecyclerView recyclerView, RecyclerView searchList, ImageView toolbarLeft, TextView toolbarRight, TextView tvTitle) {
        this.rootView = rootView;
        this.chooseplaceBmapView = chooseplaceBmapView;
        this.edittext = edittext;
        this.llMap = llMap;
        this.recyclerView = recyclerView;
        this.searchList = searchList;
        this.toolbarLeft = toolbarLeft;
        this.toolbarRight = toolbarRight;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityChooseplaceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChooseplaceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the result is the layout root itself; the parent, when
        // given, only supplies layout params.
        View root = inflater.inflate(R.layout.activity_chooseplace, parent, false);
        // Attaching here needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order and the first null stops the chain. The MapView is checked first,
     * so a layout without it fails before any other view is examined.
     */
    public static ActivityChooseplaceBinding bind(View rootView) {
        // id follows each lookup so the final throw names the view that was absent; if search_list
        // is missing, the message carries search_list's resource name.
        int id = R.id.chooseplace_bmapView;
        MapView chooseplaceBmapView = (MapView) rootView.findViewById(R.id.chooseplace_bmapView);
        if (chooseplaceBmapView != null) {
            id = R.id.edittext;
            EditText edittext = (EditText) rootView.findViewById(R.id.edittext);
            if (edittext != null) {
                id = R.id.ll_map;
                LinearLayout llMap = (LinearLayout) rootView.findViewById(R.id.ll_map);
                if (llMap != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
                    if (recyclerView != null) {
                        id = R.id.search_list;
                        RecyclerView searchList = (RecyclerView) rootView.findViewById(R.id.search_list);
                        if (searchList != null) {
                            id = R.id.toolbar_left;
                            ImageView toolbarLeft = (ImageView) rootView.findViewById(R.id.toolbar_left);
                            if (toolbarLeft != null) {
                                id = R.id.toolbar_right;
                                TextView toolbarRight = (TextView) rootView.findViewById(R.id.toolbar_right);
                                if (toolbarRight != null) {
                                    id = R.id.tv_title;
                                    TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
                                    if (tvTitle != null) {
                                        // Requires the layout root to be a LinearLayout; any other
                                        // root type throws ClassCastException here.
                                        return new ActivityChooseplaceBinding((LinearLayout) rootView, chooseplaceBmapView, edittext, llMap, recyclerView, searchList, toolbarLeft, toolbarRight, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the full resource name of
        // the id assigned last.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
