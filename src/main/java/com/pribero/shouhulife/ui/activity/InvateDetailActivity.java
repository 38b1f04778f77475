/*
 * Lists the bills tied to one invited user, twenty per page, with load-more paging. onCreate reads
 * the ShareUserBean passed under "data", titles the screen with its nick, sets up the list and
 * adapter, and requests page 1. Later pages are requested by the adapter's load-more callback.
 * Each response is added to datas, which the adapter shows. The size of each returned page decides
 * whether more loading stays enabled.
 */
package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.ListBean;
import com.pribero.shouhulife.entity.ShareBillBean;
import com.pribero.shouhulife.entity.ShareUserBean;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.adapter.ShareBillAdapter;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.MyLoadMoreView;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class InvateDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Read once in onCreate. getData reads its spreaduid, so it must be set before the first
     * request.
     */
    private ShareUserBean userBean;
    private ShareBillAdapter adapter;
    /**
     * Holds every page loaded so far. Its size gives the next page number.
     */
    List<ShareBillBean> datas = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_invate_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userBean = (ShareUserBean) getIntent().getSerializableExtra("data");
        tvTitle.setText(userBean.getNick());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.color_line))
                .build());
        adapter = new ShareBillAdapter();
        recyclerView.setAdapter(adapter);
        // Asks the adapter to start load-more one item before the end of the list.
        adapter.setPreLoadNumber(1);
        adapter.setLoadMoreView(new MyLoadMoreView());
        // The next page comes from the items held: with 40 items, 40 / 20 + 1 = 3. This relies on
        // each earlier page holding exactly 20 rows, which holds because a shorter page calls
        // loadMoreEnd and no further page is asked for.
        adapter.setOnLoadMoreListener(() -> getData(datas.size() / 20 + 1), recyclerView);
        getData(1);
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    /**
     * page and a fixed size of 20 go out as request parameters. Page 1 replaces the list; any
     * other page appends to it.
     */
    public void getData(int page) {
        OkHttpUtils.get(this)
                .url(URLConstants.URL_INVITE_BILLLIST)
                .addParams("spreaduid", userBean.getSpreaduid())
                .addParams("page", page)
                .addParams("size", 20)
                .addParams("uid", UserModel.getMyUid(this))
                .build()
                .execute(new DialogCallback(InvateDetailActivity.this, false) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a request failure, load-more is ended so no further page is
                        // requested.
                        if (adapter != null) {
                            adapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            // The entity array is parsed into bills. For page 1, datas is cleared
                            // first so a reload does not duplicate rows.
                            ListBean data = new ListBean(response.getData());
                            List<ShareBillBean> temp = JSONObject.parseArray(data.getEntity(), ShareBillBean.class);
                            if (page == 1) {
                                datas.clear();
                            }
                            datas.addAll(temp);
                            // The whole accumulated datas list is handed to the adapter each time.
                            adapter.setNewData(datas);
                            if (adapter != null) {
                                // A page shorter than 20, including an empty one, means there are
                                // no more pages. For example, 7 rows ends loading, while 20 rows
                                // re-arms it for the next page.
                                if (temp.size() < 20) {
                                    adapter.loadMoreEnd();
                                } else {
                                    adapter.loadMoreComplete();
                                }
                            }
                        } else {
                            // A server-reported error shows its message and ends load-more, just
                            // like a network failure.
                            showResultToast(response.getErrorMessage(), 1);
                            if (adapter != null) {
                                adapter.loadMoreEnd();
                            }
                        }
                    }
                });
    }
}
