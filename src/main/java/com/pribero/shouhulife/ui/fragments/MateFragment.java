/*
 * Lists the users returned from URL_MATE_LIST for the current uid, one page at a time.
 * Pull-to-refresh and load-more share the currentPage counter. Each row has two click targets: one
 * starts an outgoing video call to that user through VideoCallLogic, and the other opens their
 * profile through UserModel. The switch writes USER_OPEN_MATE to the inherited preferences on
 * every change, and the preference is read back only when the view is created.
 */
package com.pribero.shouhulife.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.ListBean;
import com.pribero.shouhulife.entity.MateBean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.adapter.MateAdapter;
import com.pribero.shouhulife.ui.logic.VideoCallLogic;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.util.ListPages;
import com.pribero.shouhulife.widget.MyLoadMoreView;
import com.pribero.shouhulife.widget.SwitchButton;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import okhttp3.Call;

/**
 * 抢聊 (mate tab, for verified women): the users waiting in the grab-chat queue. 抢 places a video
 * call to that user; the avatar opens the profile. The switch keeps the user's choice to take
 * matches (pref USER_OPEN_MATE).
 */
public class MateFragment extends BaseFragment {
    /**
     * Injected by ButterKnife from the layout that getContentView returns; these fields are null
     * until that binding has run.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.sb_check)
    SwitchButton switchButton;

    private MateAdapter adapter;
    /**
     * 1-based page for the next request. Load-more raises it before fetching, and onError lowers
     * it back.
     */
    private int currentPage = 1;

    @Override
    protected int getContentView() {
        return R.layout.frg_mate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new MateAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new MyLoadMoreView());
        adapter.setOnLoadMoreListener(() -> {
            currentPage++;
            getData();
        }, recyclerView);
        adapter.setOnItemChildClickListener((a, v, position) -> {
            MateBean bean = (MateBean) a.getData().get(position);
            // yuid arrives as a string and is parsed here, so a non-numeric value throws
            // NumberFormatException before either click is handled.
            UserData user = new UserData(Integer.parseInt(bean.getYuid()), bean.getNick(), bean.getHead());
            // Clicks are told apart by the child view's id; any other id does nothing here.
            if (v.getId() == R.id.iv_qiang) {
                new VideoCallLogic(getActivity(), user).outGoingCall(2);
            } else if (v.getId() == R.id.i_head) {
                UserModel.goUserDetailsOrMyDetails(getContext(), user, false);
            }
        });
        refreshLayout.setOnRefreshListener(r -> {
            currentPage = 1;
            getData();
        });
        // Defaults to on when the preference has never been written.
        switchButton.setChecked(sp.getBoolean(Constants.USER_OPEN_MATE, true));
        switchButton.setOnCheckedChangeListener((v, isChecked) ->
                sp.edit().putBoolean(Constants.USER_OPEN_MATE, isChecked).apply());
        // The first load uses page 1, the field's starting value.
        getData();
    }

    private void getData() {
        OkHttpUtils.get(this)
                .url(URLConstants.URL_MATE_LIST)
                .addParams("uid", UserModel.getMyUid(getContext()))
                .addParams("page", currentPage)
                .addParams("size", "20")
                .build()
                .execute(new DialogCallback(getContext(), false) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // Skips the UI work when the view's bindings are no longer set, for
                        // example when a response arrives after the view is gone.
                        if (refreshLayout == null) return;
                        refreshLayout.finishRefresh();
                        // Lets the next load-more retry the page that failed; page 1 stays 1.
                        if (currentPage > 1) currentPage--;
                        adapter.loadMoreFail();
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (refreshLayout == null) return;
                        refreshLayout.finishRefresh();
                        if (response.getIsError() == 0) {
                            List<MateBean> list = JSONObject.parseArray(new ListBean(response.getData()).getEntity(), MateBean.class);
                            ListPages.show(adapter, list, currentPage, 1);
                        } else {
                            // An error reply on page 1 clears the list; on later pages it only
                            // ends load-more.
                            if (currentPage == 1) adapter.setNewData(null);
                            adapter.loadMoreEnd();
                        }
                    }
                });
    }
}
