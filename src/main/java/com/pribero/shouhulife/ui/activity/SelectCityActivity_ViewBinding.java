/*
 * Connects SelectCityActivity to its layout by looking up the list and letter-index views by id
 * and storing them in the activity's fields. It also attaches a debouncing click listener on
 * title_back that calls backClick. unbind undoes this once, clearing the fields and the listener,
 * and a second call throws IllegalStateException.
 */
package com.pribero.shouhulife.ui.activity;

import am.widget.selectionview.SelectionView;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribero.shouhulife.R;

public class SelectCityActivity_ViewBinding implements Unbinder {
    private SelectCityActivity target;

    private View view7f0905b6;

    public SelectCityActivity_ViewBinding(SelectCityActivity target) {
        // With only the activity given, the lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SelectCityActivity_ViewBinding(final SelectCityActivity target, View source) {
        this.target = target;

        View view;
        target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
        target.selectionView = Utils.findRequiredViewAsType(source, R.id.selection_sv_selection, "field 'selectionView'", SelectionView.class);
        view = Utils.findRequiredView(source, R.id.title_back, "method 'backClick'");
        // Kept so that unbind can detach the listener from this exact view.
        view7f0905b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
    }

    @Override
    public void unbind() {
        SelectCityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated unbind fails at the check above.
        this.target = null;

        target.listView = null;
        target.selectionView = null;

        view7f0905b6.setOnClickListener(null);
        view7f0905b6 = null;
    }
}
