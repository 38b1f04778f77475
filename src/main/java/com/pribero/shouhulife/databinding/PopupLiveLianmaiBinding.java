/*
 * Binds the popup_live_lianmai layout: a RecyclerView inside a SmartRefreshLayout, the app's
 * SwitchButton and two TextViews, all under a ConstraintLayout root. inflate creates the tree and
 * can attach it to a parent. bind resolves the five children in a fixed order and throws on the
 * first one missing. The fields are final and set once, so a caller holds one consistent set of
 * views per inflated tree.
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

public final class PopupLiveLianmaiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * SmartRefreshLayout comes from the scwang smartrefresh library, so pull-to-refresh and
     * load-more listeners are set on this field.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Field and id keep the spelling switch_buttom, and the lookup in bind uses
     * R.id.switch_buttom. Renaming the id in the layout means changing that lookup as well.
     */
    @NonNull
    public final SwitchButton switchButtom;

    @NonNull
    public final TextView tvEnableLianmai;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so only bind creates instances, after all five lookups have succeeded.
     */
    private PopupLiveLianmaiBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull SwitchButton switchButtom, @NonNull TextView tvEnableLianmai,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.switchButtom = switchButtom;
        this.tvEnableLianmai = tvEnableLianmai;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupLiveLianmaiBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PopupLiveLianmaiBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The root is inflated detached and then added with addView only when attachToParent is
        // true. Passing true with a null viewGroup therefore fails at addView.
        View view = layoutInflater.inflate(R.layout.popup_live_lianmai, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PopupLiveLianmaiBinding bind(@NonNull View view) {
        // Lookups go recyclerView, refreshLayout, switch_buttom, tv_enable_lianmai, tv_title. If
        // only tv_title is missing, four lookups succeed and the exception names tv_title.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        if (recyclerView != null) {
            id = R.id.refreshLayout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
            if (smartRefreshLayout != null) {
                id = R.id.switch_buttom;
                SwitchButton switchButton = (SwitchButton) view.findViewById(R.id.switch_buttom);
                if (switchButton != null) {
                    id = R.id.tv_enable_lianmai;
                    TextView tv_enable_lianmai = (TextView) view.findViewById(R.id.tv_enable_lianmai);
                    if (tv_enable_lianmai != null) {
                        id = R.id.tv_title;
                        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
                        if (tv_title != null) {
                            // The cast requires the layout root to be a ConstraintLayout; the
                            // nested refresh layout and list do not affect this.
                            return new PopupLiveLianmaiBinding((ConstraintLayout) view, recyclerView, smartRefreshLayout, switchButton, tv_enable_lianmai, tv_title);
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null. id at that point holds the first absent
        // child's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
