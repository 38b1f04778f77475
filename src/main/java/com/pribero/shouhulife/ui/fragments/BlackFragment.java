/*
 * Shows the current user's block list in a pull-to-refresh list and removes an entry when its
 * swipe menu is tapped. initView reads the user, wires the refresh listener and the adapter, then
 * starts a refresh that calls getData. datas is handed to the adapter when the adapter is built.
 * getData rewrites that list and calls notifyDataSetChanged, and the swipe callbacks read rows
 * from it by position. A successful removal reloads the list through getData.
 */
package com.pribero.shouhulife.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activity.YudaoDetailsActivity;
import com.pribero.shouhulife.ui.adapter.BlackAdapter;
import com.pribero.shouhulife.util.ToastUtils;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

//黑名单
public class BlackFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private BlackAdapter adapter;
    private UserData mydata;
    /**
     * Backing rows for the adapter; positions from the swipe callbacks index into this list.
     */
    private List<UserData> datas = new ArrayList<>();
    public View rootView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_contact_main, container, false);
        // Binds the @BindView fields to the inflated views; recyclerView and refreshLayout stay
        // null until this runs.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    private void initView() {
        // Loaded before the autoRefresh below, because getData and deleteBlackName both read
        // mydata.getUid().
        mydata = UserModel.getMyself(getActivity());

        refreshLayout.setOnRefreshListener(refreshlayout -> {
            getData();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .color(getResources().getColor(R.color.color_line))
                .build());

        adapter = new BlackAdapter(getActivity(), datas);
        recyclerView.setAdapter(adapter);

        adapter.setOnSwipeListener(new BlackAdapter.onSwipeListener() {
            @Override
            public void onItemMenuClick(int position) {
                // A swipe-menu tap asks the server to remove the user at this position from the
                // block list.
                deleteBlackName(datas.get(position));
            }

            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getContext(), YudaoDetailsActivity.class);
                // Passes the row's UserData to the profile screen as a Serializable extra under
                // "user".
                intent.putExtra("user", (Serializable) datas.get(position));
                startActivity(intent);
            }
        });

        // Runs after the refresh listener is set, so this first refresh goes through getData.
        refreshLayout.autoRefresh();
    }

    /**
     * Loads the block list for mydata's uid and finishes the refresh spinner on every outcome. On
     * success, a non-empty list replaces datas, while a null or empty list leaves the old rows. On
     * failure, only error code -995 empties datas, and the server message is toasted.
     * notifyDataSetChanged runs after either branch.
     */
    public void getData() {
        OkHttpUtils.get(this)
                .url(URLConstants.URL_BLACK_LIST)
                .addParams("uid", mydata.getUid())
                .build()
                .execute(new DialogCallback(getContext(), false) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        refreshLayout.finishRefresh();
                        ToastUtils.showToast(getActivity(), "网络异常");
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        refreshLayout.finishRefresh();
                        if (response.getIsError() == 0) {
                            List<UserData> list = JSONObject.parseArray(response.getData(), UserData.class);
                            if (list != null && list.size() > 0) {
                                datas.clear();
                                datas.addAll(list);
                            }
                        } else {
                            if (response.getErrorCode() == -995) {
                                datas.clear();
                            }
                            ToastUtils.showToast(getActivity(), response.getErrorMessage());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Posts the removal with uid and oid in the URL query string rather than as params. The server
     * message is toasted whether or not the call succeeded. Only isError 0 triggers a reload, and
     * the removed row stays on screen until that reload's reply arrives.
     */
    void deleteBlackName(UserData blackName) {
        OkHttpUtils.post(this)
                .url(URLConstants.URL_CANCEL_BLACK + "?uid=" + mydata.getUid() + "&oid=" + blackName.getOid())
                .build()
                .execute(new DialogCallback(getContext()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast(getActivity(), "网络异常");
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        ToastUtils.showToast(getActivity(), response.getErrorMessage());
                        if (response.getIsError() == 0) {
                            getData();
                        }
                    }
                });
    }
}
