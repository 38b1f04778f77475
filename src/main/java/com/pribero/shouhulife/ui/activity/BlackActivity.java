/*
 * Shows the current user's list of other users from the server: the block list by default, or the
 * refused-calls list when started with type 1. Each entry can be removed or opened. onCreate reads
 * the type, builds the list and its swipe listener over the shared datas list, and then triggers a
 * refresh. Each refresh runs getData, which refills datas and redraws the adapter. Removing an
 * entry posts to a URL chosen by type and, on success, calls getData again so the list reflects
 * the server.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.adapter.BlackAdapter;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/*
 * 黑名单，type为1时为拒接名单
 */
public class BlackActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private BlackAdapter adapter;
    private UserData mydata;
    /**
     * With 0, the block-list URLs are used. Any other value selects the refused-calls URLs, though
     * only 1 changes the title.
     */
    private int type;
    /**
     * The adapter is given this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<UserData> datas = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_black;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0, the block list, when the intent carries no type.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            tvTitle.setText("拒接名单");
        }

        // Must be loaded before the first refresh, because every request sends this user's uid.
        mydata = UserModel.getMyself(this);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getData();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.background_dark)).build();
        recyclerView.addItemDecoration(divider);
        adapter = new BlackAdapter(this, datas);
        recyclerView.setAdapter(adapter);
        adapter.setOnSwipeListener(new BlackAdapter.onSwipeListener() {
            @Override
            public void onItemMenuClick(int position) {
                // The swipe-menu position indexes into datas, which is the list the adapter shows.
                deleteBlackName(datas.get(position));
            }

            @Override
            public void onItemClick(int position) {
                UserData data = datas.get(position);
                Intent intent = new Intent(BlackActivity.this, YudaoDetailsActivity.class);
                intent.putExtra("user", data);
                startActivity(intent);
            }
        });
        // autoRefresh fires the refresh listener, which makes the first getData call.
        refreshLayout.autoRefresh();
    }

    public void getData() {
        OkHttpUtils.get(this)
                .url(type == 0 ? URLConstants.URL_BLACK_LIST : URLConstants.URL_DISTURBING)
                .addParams("uid", mydata.getUid())
                .build()
                .execute(new DialogCallback(this, false) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        refreshLayout.finishRefresh();
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean result) {
                        super.onResponse(result);
                        refreshLayout.finishRefresh();
                        // An isError of 0 means success, and the data string is parsed as a JSON
                        // array of users. A null or empty array leaves the old entries in place.
                        if (result.getIsError() == 0) {
                            List<UserData> users = JSONObject.parseArray(result.getData(), UserData.class);
                            if (users != null && users.size() > 0) {
                                datas.clear();
                                datas.addAll(users);
                            }
                        } else {
                            // Error code -995 clears the list before the message is shown; other
                            // errors keep the current entries.
                            if (result.getErrorCode() == -995) {
                                datas.clear();
                            }
                            showResultToast(result.getErrorMessage(), 1);
                        }
                        // Runs on both success and error, so the view always matches datas.
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /*
     * 接收，移除出名单
     */
    void deleteBlackName(UserData user) {
        // Both URLs carry uid and oid as hand-built query parameters. Type 0 posts to the
        // cancel-block URL; any other type posts to the refuse-change URL.
        String urlcancel = URLConstants.URL_CANCEL_BLACK + "?uid=" + mydata.getUid() + "&oid=" + user.getOid();
        String url = type == 0 ? urlcancel : URLConstants.URL_REFUSE_CHANGE + "?uid=" + mydata.getUid() + "&oid=" + user.getOid();
        OkHttpUtils
                .post(this)
                .url(url)
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean result) {
                        // The server's message is shown whether or not the removal succeeded; only
                        // success triggers a reload.
                        showResultToast(result.getErrorMessage(), 0);
                        if (result.getIsError() == 0) {
                            getData();
                        }
                    }
                });
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }
}
