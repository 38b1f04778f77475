/*
 * Shows the anchor's end-of-broadcast summary, reading the room from the hosting OneLiveActivity's
 * chatRoomBean field instead of from fragment arguments. The duration is formatted by
 * LiveEndUserFragment.duration, and income and viewer count are shown as plain numbers. Close
 * finishes the activity; share opens LiveSharePop1 at the bottom of the window for the room's id.
 */
package com.pribero.shouhulife.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribero.shouhulife.databinding.FrgLiveEndBinding;
import com.pribero.shouhulife.entity.huidan.ChatRoomBean;
import com.pribero.shouhulife.ui.activitylive.OneLiveActivity;
import com.pribero.shouhulife.util.popup.LiveSharePop1;

/**
 * 直播结束 (anchor): the room summary the end-room call returned (OneLiveActivity.chatRoomBean):
 * duration, income and viewers; share or close.
 */
public class LiveEndFragment extends BaseBindViewFragment {
    private FrgLiveEndBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FrgLiveEndBinding.inflate(inflater, container, false);
        // The cast assumes the host is a OneLiveActivity, and any other host throws
        // ClassCastException. A detached fragment gives null, which leaves the stats blank.
        OneLiveActivity activity = (OneLiveActivity) getActivity();
        ChatRoomBean room = activity != null ? activity.chatRoomBean : null;
        if (room != null) {
            binding.tvTime.setText(LiveEndUserFragment.duration(room.mins));
            binding.tvmoney.setText(String.valueOf(room.total_income));
            binding.tvpeople.setText(String.valueOf(room.user_total_num));
        }
        binding.ivClose.setOnClickListener(v -> {
            if (getActivity() != null) getActivity().finish();
        });
        binding.tvShare.setOnClickListener(v -> {
            // room is captured once, when the view is created, so with no room the share button
            // does nothing.
            if (getActivity() == null || room == null) return;
            new LiveSharePop1(getActivity(), "", room.id, sp)
                    .showAtLocation(getActivity().getWindow().getDecorView(), android.view.Gravity.BOTTOM, 0, 0);
        });
        return binding.getRoot();
    }
}
