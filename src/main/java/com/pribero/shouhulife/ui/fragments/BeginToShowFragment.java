/*
 * Builds the screen shown inside OneLiveActivity before a live session starts. It loads the live
 * themes and lets the host pick one, then on a start tap posts a create-room request and writes
 * the reply into the activity. The activity's public fields carry the shared state: isBegin is
 * cleared when the view is built and set once a room exists, and chatRoomBean and channel1 receive
 * the new room. labelid links the theme list to the request; both start buttons refuse to send
 * while it is empty.
 */
package com.pribero.shouhulife.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.databinding.FtgBeginToShowBinding;
import com.pribero.shouhulife.entity.huidan.ChatRoomBean;
import com.pribero.shouhulife.entity.huidan.LiveThemeBean;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activitylive.OneLiveActivity;
import com.pribero.shouhulife.ui.adapter.LiveThemeAdapter;
import com.pribero.shouhulife.ui.logic.WeChatShareLogic;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.URLConstants;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.List;

import okhttp3.Call;

public class BeginToShowFragment extends BaseBindViewFragment {
    private FtgBeginToShowBinding binding;
    /**
     * Host activity, cast in onCreateView; the cast throws if the fragment is placed in any other
     * activity type.
     */
    private OneLiveActivity activity;

    private LiveThemeAdapter adapter;

    /**
     * Id of the chosen theme as a string, sent as the labelid parameter; empty means nothing is
     * chosen yet.
     */
    private String labelid = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FtgBeginToShowBinding.inflate(inflater, container, false);

        activity = (OneLiveActivity) getActivity();


        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Marks the activity as not broadcasting each time this view is built; only a successful
        // create-room reply sets it back to true.
        activity.isBegin = false;

        init();
    }

    private void init() {

        ImageUtils.loadHead(sp.getString(Constants.USER_HEAD, ""), binding.ivHead);

        binding.tvBeginToShow.setOnClickListener(v -> {
            if (TextUtils.isEmpty(labelid)) {
                showResultToast("请选择直播主题", 2);
                return;
            }
            // Both start buttons send the same request and differ only in room_type: this one
            // sends 1, the voice button below sends 4.
            liveBeginHttp(1);
        });
        binding.tvBeginToShowVoice.setOnClickListener(v -> {
            if (TextUtils.isEmpty(labelid)) {
                showResultToast("请选择直播主题", 2);
                return;
            }
            liveBeginHttp(4);
        });

        binding.ivBack.setOnClickListener(v -> {
            activity.showBackDialog();
        });

        binding.tvMySetting.setOnClickListener(v -> {
            activity.setBaiDuView(true);
        });

        adapter = new LiveThemeAdapter();

        // Lays theme chips out in wrapping rows; vertical scrolling is turned off so the list
        // itself never scrolls.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity(), FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Keeps a single selection: every item is cleared, the tapped one is marked and its id
        // becomes labelid. For example, with themes of ids 3 and 7, a tap on the second gives
        // labelid "7". The full notifyDataSetChanged redraws both the old and the new selection.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            List<LiveThemeBean> data = this.adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelect(false);
            }
            data.get(position).setSelect(true);
            labelid = data.get(position).getId() + "";
            this.adapter.notifyDataSetChanged();
        });

        binding.recyclerView.setLayoutManager(flexboxLayoutManager);
        binding.recyclerView.setAdapter(adapter);

        // Themes are requested only after the adapter is attached, so the reply can hand its list
        // to it.
        getResDataInfo();


        // Both share buttons pass the same text and 0, and differ only in the boolean: false here,
        // true for ivWechatFriend.
        binding.ivWechat.setOnClickListener(v -> {
            WeChatShareLogic.share(getActivity(),
                    "", getString(R.string.live_share_d),
                    0, false, sp);
        });
        binding.ivWechatFriend.setOnClickListener(v -> {
            WeChatShareLogic.share(getActivity(),
                    "", getString(R.string.live_share_d),
                    0, true, sp);
        });

        binding.ivChangeCamera.setOnClickListener(v -> {
            activity.changeCramera();
        });
    }

    /**
     * Fetches the theme list and uses only replies with isError 0. The first theme is preselected
     * and its id stored, so a start tap works without a pick. A null or empty list still reaches
     * setNewData. A parse failure is caught and printed, which leaves the list as it was.
     */
    private void getResDataInfo() {
        OkHttpUtils.get(this)
                .url(URLConstants.URL_ZHIBO_THEME_NAME)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 2);
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            try {
                                List<LiveThemeBean> liveThemeBeans = JSONObject.parseArray(response.getData(), LiveThemeBean.class);
                                if (liveThemeBeans != null && liveThemeBeans.size() > 0) {
                                    liveThemeBeans.get(0).setSelect(true);
                                    labelid = liveThemeBeans.get(0).getId() + "";
                                }
                                adapter.setNewData(liveThemeBeans);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Creates the room for the current labelid and the given room_type. On isError 0 the reply
     * moves the activity into broadcast state; any other reply only toasts the server's error
     * message.
     */
    private void liveBeginHttp(int room_type) {
        OkHttpUtils.postJson()
                .url(URLConstants.URL_ZHIBO_CREATE_ROOM)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("labelid", labelid)
                .addParams("room_type", room_type)
                .build()
                .execute(new DialogCallback(getActivity(), false) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 2);
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            activity.isBegin = true;

                            // The room is parsed first because both channel1 and the room_type
                            // check below read from it.
                            activity.chatRoomBean =JSONObject.parseObject(response.getData(),
                                    ChatRoomBean.class);

                            activity.channel1=activity.chatRoomBean.room_key;

                            // room_type is read from the reply, not from the argument; for type 4
                            // the role is switched with false and the ivBg background is shown.
                            if (activity.chatRoomBean.room_type == 4) {
                                activity.zhuboChangeRole(false);
                                activity.binding.ivBg.setVisibility(View.VISIBLE);
                            }

                            // Shows the content, then joins both channels, once chatRoomBean and
                            // channel1 hold the new room. setBaiDuView(false) comes last and
                            // reverses the setBaiDuView(true) of the settings button.
                            activity.showContentFrg();
                            activity.joinChannel();
                            activity.joinRTMChannel();

                            activity.setBaiDuView(false);

                        } else {
                            showResultToast(response.getErrorMessage(), 1);
                        }
                    }
                });
    }
}
