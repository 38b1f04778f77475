/*
 * Shows another user's call-rating page: a summary of their approval rate and counts, plus a paged
 * list of call reviews that grows as the list is scrolled to its end. The user comes in through
 * the "user" intent extra, and both requests read its uid, so the extra is required. onCreate
 * loads page 1 and the summary. After that, the scroll listener asks for currentPage + 1 whenever
 * the list cannot scroll further down. The loading and noMore flags guard this, so only one page
 * request runs at a time and none follow an empty page.
 */
package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pribero.mylibrary.widget.RatingBar;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.AppraiseBean;
import com.pribero.shouhulife.entity.DataAppraise;
import com.pribero.shouhulife.entity.MyAppraiseBean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.adapter.AppraiseAdapter;
import com.pribero.shouhulife.util.PingFenKt;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

/**
 * 好评率
 */
public class AppraiseActivity extends BaseActivity {
    @BindView(R.id.tv_pingjianum) TextView tvPinJiaNum;
    //好评环视
    @BindView(R.id._rating) RatingBar ratingBar;
    @BindView(R.id.tv_rating) TextView tvPraiser;
    @BindView(R.id.tv_gone_hpl) TextView tvPraiserName;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    private AppraiseAdapter adapter;
    // 好评 一般  差评
    @BindView(R.id.tv_label_hp) TextView tvHP;
    @BindView(R.id.tv_label_ybb) TextView tvYBB;
    @BindView(R.id.tv_label_cp) TextView tvCP;

    /**
     * Whose ratings are shown; taken from the intent, not from the logged-in user.
     */
    UserData bean;
    int uid;

    /**
     * Reviews gathered so far; page 1 replaces it with the server's list, and later pages append
     * to that list.
     */
    List<AppraiseBean> appraiseList = new ArrayList<>();
    /**
     * Last page that loaded successfully; a failed page leaves it unchanged, so the next scroll
     * asks for the same page again.
     */
    private int currentPage = 1;
    private boolean loading;
    private boolean noMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uid = UserModel.getMyUid(this);
        bean = (UserData) getIntent().getSerializableExtra("user");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AppraiseAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // canScrollVertically(1) is false once the bottom is reached. Example: with page 1
                // shown, reaching the end requests page 2. If that page brings 3 reviews the list
                // holds up to 8, and if page 3 comes back empty, noMore stops further requests.
                if (!loading && !noMore && !rv.canScrollVertically(1)) {
                    getDataSafe(currentPage + 1);
                }
            }
        });
        // Page 1 and the summary are requested back to back; their replies may arrive in either
        // order.
        getDataSafe(1);
        getDataInfo();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_appraise;
    }

    @OnClick(R.id.titleLeft) public void bakc() {
        finish();
    }

    @Override
    public int statusBarColor() {
        return R.color.transparent;
    }

    @Override
    public boolean statusBarFont() {
        return false;
    }

    //通话评价
    public void getDataSafe(int page) {
        // Set before the call and cleared in both callbacks, so a scroll during the request does
        // not start a duplicate.
        loading = true;
        OkHttpUtils.get(this).url(URLConstants.URL_CALL_ADDREPLAYCALL_LIST)
            .addParams("uid", bean.getUid())
            .addParams("page", page)
            .addParams("size", 5)
            .build()
            .execute(new DialogCallback(this) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    loading = false;
                    showResultToast("网络异常", 1);
                }

                @Override
                public void onResponse(HttpResultBean response) {
                    super.onResponse(response);
                    loading = false;
                    if (response.getIsError() == 0) {
                        DataAppraise data = JSONObject.parseObject(response.getData(), DataAppraise.class);
                        if (data != null) {
                            currentPage = page;
                            if (page == 1) {
                                appraiseList = data.getEntity();
                                noMore = false;
                            } else if(data.getEntity().size()!=0) {
                                appraiseList.addAll(data.getEntity());
                            } else {
                                noMore = true;
                            }
                            adapter.setNewData(appraiseList);
                        }
                    } else if (page > 1 && response.getErrorCode() == -995) {
                        noMore = true;
                    } else {
                        showResultToast(response.getErrorMessage(), 1);
                    }
                }
            });
    }

    //好评信息
    private void getDataInfo() {
        OkHttpUtils.get(this).url(URLConstants.URL_CALL_GETREPLAYCALL)
            .addParams("uid", bean.getUid())
            .build()
            .execute(new DialogCallback(this) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    showResultToast("网络异常", 1);
                }

                @Override
                public void onResponse(HttpResultBean response) {
                    super.onResponse(response);
                    if (response.getIsError() == 0) {
                        MyAppraiseBean data = JSON.parseObject(response.getData(), MyAppraiseBean.class);
                        // The star count is derived from call_rate by PingFenKt.getPF; the same
                        // rate fills both percentage labels.
                        ratingBar.setStar(PingFenKt.getPF(data.getCall_rate()));
                        tvPraiser.setText("好评度 " + data.getCall_rate() + "%");
                        tvPraiserName.setText("好评率 " + data.getCall_rate() + "%");
                        // %s accepts whatever type the count getters return, and the text is
                        // formatted with the device locale.
                        tvPinJiaNum.setText(
                            String.format(Locale.getDefault(), "通话评价 (%s)", data.getTotal_num()));

                        tvHP.setText(
                            String.format(Locale.getDefault(), "好评%s", data.getGood_num()));
                        tvYBB.setText(String.format(Locale.getDefault(), "一般般%s",
                            data.getCommon_num()));
                        tvCP.setText(
                            String.format(Locale.getDefault(), "差评%s", data.getBad_num()));
                    } else {
                        showResultToast(response.getErrorMessage(), 1);
                    }
                }
            });
    }
}
