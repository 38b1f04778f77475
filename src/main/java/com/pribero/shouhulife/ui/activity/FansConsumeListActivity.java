/*
 * Lists consumption records for the user whose id arrives as the "oid" extra, fetched 20 per page
 * from URL_USER_FANS_CONSUME. Pull to refresh resets page to 1, while load-more is driven by the
 * adapter instead of the refresh layout. Both go through getDatalist, which appends each page to
 * the shared datas list. On page 1 the first three records are taken out of datas and shown in
 * three header slots, so the adapter only receives the rest.
 */
package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.databinding.AtyFansConsumeDetailsBinding;
import com.pribero.shouhulife.entity.ListBean;
import com.pribero.shouhulife.entity.huidan.CareGxModelBean;
import com.pribero.shouhulife.ui.adapter.FansConsumeAdapter;
import com.pribero.shouhulife.ui.logic.LevelToolKt;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.MyLoadMoreView;
import com.misarex.OkHttpUtils;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FansConsumeListActivity extends BaseBindViewActivity {
    AtyFansConsumeDetailsBinding binding;

    private int page = 1;
    private FansConsumeAdapter adapter;
    private List<CareGxModelBean> datas = new ArrayList<>();
    private int oid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyFansConsumeDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With no "oid" extra the field keeps its default of 0, which is then sent as uid.
        oid = getIntent().getIntExtra("oid", oid);
        init();
    }

    private void init() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDatalist();
        });

        // Load-more is switched off on the refresh layout so that only the adapter's listener
        // below raises the page.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //自动刷新
        binding.refreshLayout.autoRefresh();
        adapter = new FansConsumeAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new MyLoadMoreView());
        adapter.setOnLoadMoreListener(() -> {
            page++;
            getDatalist();
        }, binding.recyclerView);
    }

    private void getDatalist() {
        OkHttpUtils.get().url(URLConstants.URL_USER_FANS_CONSUME)
                .addParams("uid", oid)
                .addParams("page", page)
                .addParams("size", 20)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                e.printStackTrace();
                showResultToast("网络异常", 2);
                binding.refreshLayout.finishRefresh();
                // Undoes the load-more increment so the next attempt asks for the same page again;
                // a failed page 3 leaves page at 2, and the next load-more requests 3 again. Page
                // 1 is never lowered.
                if (page > 1) page--;
                adapter.loadMoreFail();
            }

            @Override
            public void onResponse(HttpResultBean httpResultBean) {
                super.onResponse(httpResultBean);
                binding.refreshLayout.finishRefresh();
                if (httpResultBean.getIsError() == 0) {
                    // On page 1 the old list is dropped, so a refresh replaces it rather than
                    // appending to it.
                    if (page == 1) datas.clear();
                    ListBean listBean = new ListBean(httpResultBean.getData());
                    List<CareGxModelBean> list = JSONObject.parseArray(listBean.getEntity(), CareGxModelBean.class);
                    // A null or empty page marks the end of the data for the adapter's load-more.
                    if (list == null || list.size() <= 0) {
                        // 显示加载到底的提示
                        adapter.loadMoreEnd();
                    } else {
                        datas.addAll(list);
                        adapter.loadMoreComplete();
                    }
                    // The three blocks run in order on page 1, each taking the current first
                    // record and removing it. With records A, B, C, D and E, A fills slot 1, B
                    // fills slot 3 and C fills slot 2, and only D and E reach the adapter. Fewer
                    // records leave the later slots untouched.
                    if (page == 1 && datas.size() > 0) {
                        ImageUtils.loadHead(datas.get(0).head, binding.ivRoomHead1);
                        binding.tvHead1.setText(datas.get(0).nick);
                        LevelToolKt.setLevelImg(datas.get(0).userlevel, datas.get(0).anchorlevel, datas.get(0).sex, binding.ivHead1Level);
                        binding.tvHead1Cost.setText(String.format("%s%s", datas.get(0).countnum, datas.get(0).unit));
                        datas.remove(0);
                    }
                    if (page == 1 && datas.size() > 0) {
                        ImageUtils.loadHead(datas.get(0).head, binding.ivRoomHead3);
                        binding.tvHead3.setText(datas.get(0).nick);
                        LevelToolKt.setLevelImg(datas.get(0).userlevel, datas.get(0).anchorlevel, datas.get(0).sex, binding.ivHead3Level);
                        binding.tvHead3Cost.setText(String.format("%s%s", datas.get(0).countnum, datas.get(0).unit));
                        datas.remove(0);
                    }
                    if (page == 1 && datas.size() > 0) {
                        ImageUtils.loadHead(datas.get(0).head, binding.ivRoomHead2);
                        binding.tvHead2.setText(datas.get(0).nick);
                        LevelToolKt.setLevelImg(datas.get(0).userlevel, datas.get(0).anchorlevel, datas.get(0).sex, binding.ivHead2Level);
                        binding.tvHead2Cost.setText(String.format("%s%s", datas.get(0).countnum, datas.get(0).unit));
                        datas.remove(0);
                    }
                    // Shows the empty view when nothing is left for the list, which includes a
                    // first page of three or fewer records that all went to the header slots.
                    if (datas == null || datas.size() == 0) {
                        View emptyView = View.inflate(FansConsumeListActivity.this, R.layout.view_empty, null);
                        adapter.setEmptyView(emptyView);
                    }
                    adapter.setNewData(datas);
                } else {
                    // When the server reports an error, page 1 is cleared and paging stops. The
                    // empty view is set only if none is present yet.
                    if (page == 1) datas.clear();
                    adapter.setNewData(datas);
                    adapter.loadMoreEnd();
                    if (adapter.getEmptyViewCount() <= 0) adapter.setEmptyView(R.layout.view_empty);
                }
            }
        });
    }

    @Override
    public int statusBarColor() {
        return R.color.translucent;
    }
}
