/*
 * Loads live rooms one page at a time from URL_ZHIBO_LIST into a two-column grid. Pull-to-refresh
 * resets to page 1, and load-more advances the page. Refresh, load-more and changeType all share
 * currentPage and type and all go through getData, which reads both fields when it builds the
 * query. Tapping a room and tapping the go-live button both call GoLiveLogic.goLiveActivity; they
 * differ only in which uid they pass.
 */
package com.pribero.shouhulife.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.databinding.FrgLiveListBinding;
import com.pribero.shouhulife.entity.ListBean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.entity.huidan.ChatRoomBean;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.adapter.LiveListAdapter;
import com.pribero.shouhulife.ui.logic.GoLiveLogic;
import com.pribero.shouhulife.util.ChannelUtil;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.util.ListPages;
import com.pribero.shouhulife.widget.MyLoadMoreView;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.List;

import okhttp3.Call;

/**
 * 首页直播列表: the live rooms of one type (1 推荐, 2 新人) in a two-column grid. A room opens
 * OneLiveActivity as a viewer; the go-live button opens one's own room as the anchor.
 */
public class LiveListFragment extends BaseBindViewFragment {
    private FrgLiveListBinding binding;
    private LiveListAdapter adapter;
    /**
     * Room category sent as the type parameter. 0 means not yet set, so onCreateView then reads it
     * from the arguments.
     */
    private int type;
    /**
     * 1-based page for the next request; it is stepped back by one when a later page fails.
     */
    private int currentPage = 1;

    public static LiveListFragment getInstance(int type) {
        LiveListFragment fragment = new LiveListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Switches the list to another type; it reloads at once when the view exists, else when it
     * is created.
     */
    public void changeType(int type) {
        // Before the view exists, only the field changes. onCreateView then keeps this value
        // because type is no longer 0, and onViewCreated does the first load.
        this.type = type;
        if (binding != null) {
            currentPage = 1;
            getData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FrgLiveListBinding.inflate(inflater, container, false);
        // Defaults to 1 when the argument is absent.
        if (type == 0 && getArguments() != null) type = getArguments().getInt("type", 1);
        adapter = new LiveListAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new MyLoadMoreView());
        adapter.setOnLoadMoreListener(() -> {
            // The page is advanced before fetching, so a failure has to step it back (see
            // onError).
            currentPage++;
            getData();
        }, binding.recyclerView);
        adapter.setOnItemClickListener((a, view, position) -> {
            ChatRoomBean room = (ChatRoomBean) a.getData().get(position);
            // Opens the room by its owner's uid, not by the room id.
            GoLiveLogic.goLiveActivity(getActivity(), room.uid);
        });
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            getData();
        });
        UserData me = UserModel.getMyself(getContext());
        // The header avatar is left unset when no user is stored.
        if (me != null) ImageUtils.loadHead(me.getHead(), binding.ivHead);
        // 开播: one's own uid opens the room as anchor
        binding.ivGoLive.setOnClickListener(v -> GoLiveLogic.goLiveActivity(getActivity(), UserModel.getMyUid(getContext())));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resets the page so that a re-created view starts from page 1, even if this fragment
        // instance kept a later page.
        currentPage = 1;
        getData();
    }

    private void getData() {
        // The source parameter joins the channel and the app version name with a dash.
        OkHttpUtils.get(this)
                .url(URLConstants.URL_ZHIBO_LIST)
                .addParams("uid", UserModel.getMyUid(getContext()))
                .addParams("page", currentPage)
                .addParams("size", "20")
                .addParams("type", type)
                .addParams("source", ChannelUtil.getChannel(getContext()) + "-" + Tools.getAppVersionName(getContext()))
                .build()
                .execute(new DialogCallback(getContext(), false) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // The response can arrive after onDestroyView has cleared binding;
                        // returning here stops it from touching a view that no longer exists.
                        if (binding == null) return;
                        binding.refreshLayout.finishRefresh();
                        // Undoes the load-more increment. For example, if page 3 fails the counter
                        // goes back to 2, and the next scroll asks for 3 again. Page 1 is never
                        // lowered.
                        if (currentPage > 1) currentPage--;
                        adapter.loadMoreFail();
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (binding == null) return;
                        binding.refreshLayout.finishRefresh();
                        if (response.getIsError() == 0) {
                            ListBean info = new ListBean(response.getData());
                            List<ChatRoomBean> rooms = JSONObject.parseArray(info.getEntity(), ChatRoomBean.class);
                            ListPages.show(adapter, rooms, currentPage, 1);
                        } else {
                            // An error reply on the first page empties the list. On later pages
                            // the loaded rows stay and load-more stops.
                            if (currentPage == 1) adapter.setNewData(null);
                            adapter.loadMoreEnd();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Marks the view as gone so the request callbacks and changeType skip their view work.
        binding = null;
    }
}
