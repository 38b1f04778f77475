/*
 * Binds the popup_live_menu layout, whose ConstraintLayout root holds six TextViews. Each TextView
 * is exposed as a final field for callers to attach click handlers to or change. inflate builds
 * the tree and can add it to a parent, then hands it to bind. bind resolves the six children by id
 * in a fixed order and throws at the first missing one, so a returned instance has every field
 * set. The holder stores only references and does not keep the inflater or parent.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class PopupLiveMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Unlike the other five fields, this name and its id tv_live_close_camera have no meun
     * segment. The id in bind must match the layout exactly as spelled.
     */
    @NonNull
    public final TextView tvLiveCloseCamera;

    /**
     * The meun spelling comes from the layout ids, such as tv_live_meun_beauty_setting. The
     * lookups in bind use those ids unchanged.
     */
    @NonNull
    public final TextView tvLiveMeunBeautySetting;

    @NonNull
    public final TextView tvLiveMeunChangeCamera;

    @NonNull
    public final TextView tvLiveMeunChangeRoomtype;

    @NonNull
    public final TextView tvLiveMeunLinkMic;

    @NonNull
    public final TextView tvLiveMeunShare;

    /**
     * Private and called only from bind, so each field is one of the views just found under
     * rootView.
     */
    private PopupLiveMenuBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvLiveCloseCamera,
            @NonNull TextView tvLiveMeunBeautySetting, @NonNull TextView tvLiveMeunChangeCamera, @NonNull TextView tvLiveMeunChangeRoomtype,
            @NonNull TextView tvLiveMeunLinkMic,
            @NonNull TextView tvLiveMeunShare) {
        this.rootView = rootView;
        this.tvLiveCloseCamera = tvLiveCloseCamera;
        this.tvLiveMeunBeautySetting = tvLiveMeunBeautySetting;
        this.tvLiveMeunChangeCamera = tvLiveMeunChangeCamera;
        this.tvLiveMeunChangeRoomtype = tvLiveMeunChangeRoomtype;
        this.tvLiveMeunLinkMic = tvLiveMeunLinkMic;
        this.tvLiveMeunShare = tvLiveMeunShare;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupLiveMenuBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching, so the root gets no parent-derived
        // layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PopupLiveMenuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is told not to attach. The addView below does it only when attachToParent
        // is true, which then requires a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.popup_live_menu, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PopupLiveMenuBinding bind(@NonNull View view) {
        // id is set before each lookup so the exception can name the failing child. For example,
        // with tv_live_meun_link_mic absent, four lookups succeed and id ends at
        // R.id.tv_live_meun_link_mic.
        int id = R.id.tv_live_close_camera;
        TextView tv_live_close_camera = (TextView) view.findViewById(R.id.tv_live_close_camera);
        if (tv_live_close_camera != null) {
            id = R.id.tv_live_meun_beauty_setting;
            TextView tv_live_meun_beauty_setting = (TextView) view.findViewById(R.id.tv_live_meun_beauty_setting);
            if (tv_live_meun_beauty_setting != null) {
                id = R.id.tv_live_meun_change_camera;
                TextView tv_live_meun_change_camera = (TextView) view.findViewById(R.id.tv_live_meun_change_camera);
                if (tv_live_meun_change_camera != null) {
                    id = R.id.tv_live_meun_change_roomtype;
                    TextView tv_live_meun_change_roomtype = (TextView) view.findViewById(R.id.tv_live_meun_change_roomtype);
                    if (tv_live_meun_change_roomtype != null) {
                        id = R.id.tv_live_meun_link_mic;
                        TextView tv_live_meun_link_mic = (TextView) view.findViewById(R.id.tv_live_meun_link_mic);
                        if (tv_live_meun_link_mic != null) {
                            id = R.id.tv_live_meun_share;
                            TextView tv_live_meun_share = (TextView) view.findViewById(R.id.tv_live_meun_share);
                            if (tv_live_meun_share != null) {
                                // All six arguments are TextViews, so the compiler cannot catch a
                                // reordering. The order must match the constructor's parameter
                                // list.
                                return new PopupLiveMenuBinding((ConstraintLayout) view, tv_live_close_camera, tv_live_meun_beauty_setting, tv_live_meun_change_camera, tv_live_meun_change_roomtype, tv_live_meun_link_mic, tv_live_meun_share);
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null, and it carries the full resource name of that
        // missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
