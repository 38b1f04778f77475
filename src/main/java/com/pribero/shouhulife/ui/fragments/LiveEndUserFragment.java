/*
 * Shows the viewer's end-of-room screen from a ChatRoomBean parsed out of the JSON passed to the
 * constructor. It also supplies the duration formatter that the anchor's end screen uses. Close
 * finishes the host activity; share opens LiveSharePop1 for the room's id.
 */
package com.pribero.shouhulife.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.databinding.FrgLiveEndUserBinding;
import com.pribero.shouhulife.entity.huidan.ChatRoomBean;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.popup.LiveSharePop1;

/**
 * 直播已结束 (viewer): shown when the room's end message (system type 201) arrives; the anchor,
 * the duration, income and viewers of the message's room data. 关闭 leaves the room.
 */
public class LiveEndUserFragment extends BaseBindViewFragment {
    private FrgLiveEndUserBinding binding;
    /**
     * Null when the no-arg constructor is used or when parsing fails; every use below checks it
     * first.
     */
    private ChatRoomBean room;

    public LiveEndUserFragment() {
    }

    public LiveEndUserFragment(String json) {
        try {
            room = JSONObject.parseObject(json, ChatRoomBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Minutes as h:mm:ss.
     */
    static String duration(double mins) {
        // Rounds to whole seconds before splitting. For example, 75.5 minutes gives 4530 s,
        // printed as 1:15:30. Hours are not capped at 24.
        long s = Math.round(mins * 60);
        return String.format("%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FrgLiveEndUserBinding.inflate(inflater, container, false);
        if (room != null) {
            ImageUtils.loadHead(room.head, binding.ivHead);
            binding.tvTime.setText(duration(room.mins));
            binding.tvmoney.setText(String.valueOf(room.total_income));
            binding.tvpeople.setText(String.valueOf(room.user_total_num));
        }
        binding.tv1.setOnClickListener(v -> {
            if (getActivity() != null) getActivity().finish();
        });
        binding.tvShare.setOnClickListener(v -> {
            if (getActivity() == null || room == null) return;
            new LiveSharePop1(getActivity(), "", room.id, sp)
                    .showAtLocation(getActivity().getWindow().getDecorView(), android.view.Gravity.BOTTOM, 0, 0);
        });
        return binding.getRoot();
    }
}
