/*
 * Holds typed references to the four TextViews of the popup_live_game layout, found once under its
 * ConstraintLayout root. inflate builds the view tree and can add it to a parent; bind works on a
 * view already inflated from this layout. Both paths end in bind's chain of checked lookups. The
 * fields are final, so an instance keeps pointing at the same view tree for its whole lifetime.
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

public final class PopupLiveGameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvLiveGameLuckypan;

    @NonNull
    public final TextView tvLiveGameLuckypanZs;

    @NonNull
    public final TextView tvLiveGameMining;

    @NonNull
    public final TextView tvLiveGameMiningall;

    private PopupLiveGameBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvLiveGameLuckypan,
            @NonNull TextView tvLiveGameLuckypanZs, @NonNull TextView tvLiveGameMining,
            @NonNull TextView tvLiveGameMiningall) {
        this.rootView = rootView;
        this.tvLiveGameLuckypan = tvLiveGameLuckypan;
        this.tvLiveGameLuckypanZs = tvLiveGameLuckypanZs;
        this.tvLiveGameMining = tvLiveGameMining;
        this.tvLiveGameMiningall = tvLiveGameMiningall;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupLiveGameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout params are not derived from any container, and nothing
        // is attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PopupLiveGameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is told not to attach. Attaching happens only through addView, so the same
        // bind call runs whether or not the view ends up in viewGroup.
        View view = layoutInflater.inflate(R.layout.popup_live_game, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PopupLiveGameBinding bind(@NonNull View view) {
        // Lookups run in a fixed order and stop at the first absent child. If
        // tv_live_game_luckypan_zs is missing, the two mining views are never searched, and the
        // exception names tv_live_game_luckypan_zs.
        int id = R.id.tv_live_game_luckypan;
        TextView tv_live_game_luckypan = (TextView) view.findViewById(R.id.tv_live_game_luckypan);
        if (tv_live_game_luckypan != null) {
            id = R.id.tv_live_game_luckypan_zs;
            TextView tv_live_game_luckypan_zs = (TextView) view.findViewById(R.id.tv_live_game_luckypan_zs);
            if (tv_live_game_luckypan_zs != null) {
                id = R.id.tv_live_game_mining;
                TextView tv_live_game_mining = (TextView) view.findViewById(R.id.tv_live_game_mining);
                if (tv_live_game_mining != null) {
                    id = R.id.tv_live_game_miningall;
                    TextView tv_live_game_miningall = (TextView) view.findViewById(R.id.tv_live_game_miningall);
                    if (tv_live_game_miningall != null) {
                        return new PopupLiveGameBinding((ConstraintLayout) view, tv_live_game_luckypan, tv_live_game_luckypan_zs, tv_live_game_mining, tv_live_game_miningall);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the stored id into its
        // package:type/entry form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
