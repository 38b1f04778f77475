/*
 * Binds the tuya_pager_tiem1 layout: a LinearLayout root and nine required children, among them a
 * RoundImg, a HorizontialListView, a SeekBar, two ImageViews, three RelativeLayouts and a nested
 * LinearLayout. inflate builds the tree and passes it to bind, which fetches each child by ID in a
 * fixed order. The holder is built only once all nine are found, so every public field is
 * non-null. Any absent child ends binding with an exception naming the first ID that failed.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.HorizontialListView;
import com.pribero.shouhulife.widget.RoundImg;

public final class TuyaPagerTiem1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundImg strokeWidthImg;

    @NonNull
    public final RelativeLayout tuyaCleanall;

    @NonNull
    public final RelativeLayout tuyaForward;

    @NonNull
    public final HorizontialListView tuyaList;

    @NonNull
    public final ImageView tuyaReturn;

    @NonNull
    public final SeekBar tuyaSeekBar;

    @NonNull
    public final RelativeLayout tuyaXiangpi;

    @NonNull
    public final ImageView tuyaXiangpiImg;

    @NonNull
    public final LinearLayout tuyaYuanLayout;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded.
     */
    private TuyaPagerTiem1Binding(@NonNull final LinearLayout rootView,
            @NonNull final RoundImg strokeWidthImg, @NonNull final RelativeLayout tuyaCleanall,
            @NonNull final RelativeLayout tuyaForward,
            @NonNull final HorizontialListView tuyaList, @NonNull final ImageView tuyaReturn,
            @NonNull final SeekBar tuyaSeekBar, @NonNull final RelativeLayout tuyaXiangpi,
            @NonNull final ImageView tuyaXiangpiImg,
            @NonNull final LinearLayout tuyaYuanLayout) {
        this.rootView = rootView;
        this.strokeWidthImg = strokeWidthImg;
        this.tuyaCleanall = tuyaCleanall;
        this.tuyaForward = tuyaForward;
        this.tuyaList = tuyaList;
        this.tuyaReturn = tuyaReturn;
        this.tuyaSeekBar = tuyaSeekBar;
        this.tuyaXiangpi = tuyaXiangpi;
        this.tuyaXiangpiImg = tuyaXiangpiImg;
        this.tuyaYuanLayout = tuyaYuanLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TuyaPagerTiem1Binding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent the root is inflated detached, without layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuyaPagerTiem1Binding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing the parent with attachToRoot false yields the LinearLayout root itself while
        // still letting the parent supply its layout params.
        final View root = inflater.inflate(R.layout.tuya_pager_tiem1, parent, false);
        if (attachToParent) {
            // Only for attachToParent true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TuyaPagerTiem1Binding bind(@NonNull final View rootView) {
        // Looks up each required view; a missing one breaks out and is reported by its ID.
        int id;
        // CHECKSTYLE:OFF
        missingId: {
            // Lookups run in field order from stroke_width_img to tuya_yuan_layout. id is
            // overwritten before each one, so when the block is left it holds the ID of the lookup
            // that failed. For example, with tuya_forward and tuya_list both absent, binding stops
            // at tuya_forward and reports that ID.
            id = R.id.stroke_width_img;
            // The generic findViewById result is cast to RoundImg on assignment, so a view with
            // this ID of another class throws ClassCastException rather than returning null.
            final RoundImg strokeWidthImg = rootView.findViewById(id);
            if (strokeWidthImg == null) {
                break missingId;
            }

            id = R.id.tuya_cleanall;
            final RelativeLayout tuyaCleanall = rootView.findViewById(id);
            if (tuyaCleanall == null) {
                break missingId;
            }

            id = R.id.tuya_forward;
            final RelativeLayout tuyaForward = rootView.findViewById(id);
            if (tuyaForward == null) {
                break missingId;
            }

            id = R.id.tuya_list;
            final HorizontialListView tuyaList = rootView.findViewById(id);
            if (tuyaList == null) {
                break missingId;
            }

            id = R.id.tuya_return;
            final ImageView tuyaReturn = rootView.findViewById(id);
            if (tuyaReturn == null) {
                break missingId;
            }

            id = R.id.tuya_seekBar;
            final SeekBar tuyaSeekBar = rootView.findViewById(id);
            if (tuyaSeekBar == null) {
                break missingId;
            }

            id = R.id.tuya_xiangpi;
            final RelativeLayout tuyaXiangpi = rootView.findViewById(id);
            if (tuyaXiangpi == null) {
                break missingId;
            }

            id = R.id.tuya_xiangpi_img;
            final ImageView tuyaXiangpiImg = rootView.findViewById(id);
            if (tuyaXiangpiImg == null) {
                break missingId;
            }

            id = R.id.tuya_yuan_layout;
            final LinearLayout tuyaYuanLayout = rootView.findViewById(id);
            if (tuyaYuanLayout == null) {
                break missingId;
            }

            // Every reference passed here is non-null; the root cast throws unless the bound view
            // is a LinearLayout.
            return new TuyaPagerTiem1Binding((LinearLayout) rootView, strokeWidthImg, tuyaCleanall,
                    tuyaForward, tuyaList, tuyaReturn, tuyaSeekBar, tuyaXiangpi, tuyaXiangpiImg,
                    tuyaYuanLayout);
        }
        // CHECKSTYLE:ON
        final String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, with id set to the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
