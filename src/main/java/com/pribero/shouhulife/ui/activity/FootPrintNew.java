/*
 * Lists the users who viewed the current user, always from URL_USER_LOOK_ME. Non-VIP users see the
 * llNoVip panel instead of the list, because isVipSet runs before initListView in onCreate. A
 * refresh clears `detailsInfos` and calls getSendDataHttp; on success the rows are parsed from the
 * ListBean entity and the first three avatars are loaded blurred into the three head views.
 * Tapping a row's child view stores that row in `userNum` and starts an outgoing call.
 * onActivityResult, for request 998, reads the call result and commits it for the same `userNum`,
 * so that field must be set by a child click before the result comes back.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.common.Logger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.FootPrintBean;
import com.pribero.shouhulife.entity.FootPrintViewModelBean;
import com.pribero.shouhulife.entity.ListBean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.adapter.FootPrintAdapter;
import com.pribero.shouhulife.ui.logic.VideoCallLogic;
import com.pribero.shouhulife.util.CommitCallManager;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.YDDialog;
import com.misarex.OkHttpUtils;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

public class FootPrintNew extends BaseActivity {

    @BindView(R.id.ll_no_vip)
    ConstraintLayout llNoVip;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private FootPrintAdapter adapter;
    @BindView(R.id.iv_head2)
    ImageView ivHead2;
    @BindView(R.id.iv_head1)
    ImageView ivHead1;
    @BindView(R.id.iv_head3)
    ImageView ivHead3;
    @BindView(R.id.tv_look_num)
    TextView textViewNum;

    private boolean isVip = true;
    /**
     * Shared with the adapter: cleared on refresh and filled by the response callback.
     */
    private List<FootPrintViewModelBean> detailsInfos;


    @Override
    protected int getContentView() {
        return R.layout.aty_footprint_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVipSet();
        initListView();
        refreshLayout.autoRefresh();
    }

    private void initListView() {
        // Puts the viewcount of the stored own user data into the localized format string through
        // %s.
        textViewNum.setText(String.format(Locale.getDefault(), "\u6700\u8fd1\u6709%s\u4eba\u770b\u8fc7\u4f60", UserModel.getMyself(this).getViewcount()));
        detailsInfos = new ArrayList<>();
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            detailsInfos.clear();
            adapter.notifyDataSetChanged();
            getSendDataHttp();
        });
        // isVipSet has already run, so the adapter receives the real VIP state.
        adapter = new FootPrintAdapter(isVip);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnClickListener(view -> {
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // There is no header row here, so position 0 is a normal visitor; only separator
                // rows (type -1) are ignored.
                FootPrintViewModelBean item = (FootPrintViewModelBean) adapter.getItem(position);
                if (item.getType() == -1) return;
                Intent intent = new Intent(FootPrintNew.this, YudaoDetailsActivity.class);
                UserData data = new UserData();
                data.setUid(item.getUid());
                data.setHead(item.getHead());
                data.setSex(item.getSex());
                intent.putExtra("user", data);
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Keeps the tapped row so checkTips and the later call result both refer to the same
            // user.
            userNum = (FootPrintViewModelBean) adapter.getData().get(position);
            checkTips();
        });
    }

    /**
     * The row whose child view was last clicked; read by checkTips and onActivityResult.
     */
    FootPrintViewModelBean userNum;

    /**
     * Are they a VIP
     */
    private void isVipSet() {
        isVip = sp.getInt(Constants.USER_VIP, 0) > 0;
        if (isVip) {
            llNoVip.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            // The list is hidden for non-VIP users, but refreshes still request and fill it.
            recyclerView.setVisibility(View.GONE);
            llNoVip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Send data request
     */
    private void getSendDataHttp() {
        OkHttpUtils
                .get(this)
                .url(URLConstants.URL_USER_LOOK_ME).addParams("uid", UserModel.getMyUid(this))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("\u7f51\u7edc\u5f02\u5e38", 1);
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        if (response.getIsError() == 0) {
                            refreshLayout.finishRefresh();
                            Logger.logD("FootPrintNew",response.getData());
                            ListBean bean = new ListBean(response.getData());
                            // Appends every entity row as a FootPrintViewModelBean; no header or
                            // separator rows are added.
                            detailsInfos.addAll(JSONObject.parseArray(bean.getEntity(), FootPrintViewModelBean.class));
                            adapter.setNewData(detailsInfos);
                            // The flags fill the views in the order ivHead2, ivHead1, ivHead3.
                            // With five rows, rows 0–2 fill them and later passes do nothing; with
                            // one row only ivHead2 is set; with none, no head view changes.
                            boolean head2Loaded = false;
                            boolean head1Loaded = false;
                            boolean head3Loaded = false;
                            for (int i = 0; i < detailsInfos.size(); i++) {
                                if (!head2Loaded) {
                                    ImageUtils.loadImageBlur(detailsInfos.get(i).getHead(), ivHead2);
                                    head2Loaded = true;
                                } else if (!head1Loaded) {
                                    ImageUtils.loadImageBlur(detailsInfos.get(i).getHead(), ivHead1);
                                    head1Loaded = true;
                                } else if (!head3Loaded) {
                                    ImageUtils.loadImageBlur(detailsInfos.get(i).getHead(), ivHead3);
                                    head3Loaded = true;
                                }
                            }
                        } else {
                            refreshLayout.finishRefresh();
                            showResultToast(response.getErrorMessage(), 1);
                            // Same fallback as the success branch's header: the todayNum header
                            // when the data parses, plus four blank rows.
                            FootPrintBean bean = JSONObject.parseObject(response.getData(), FootPrintBean.class);
                            FootPrintViewModelBean bean2 = new FootPrintViewModelBean();
                            if (bean != null) {
                                bean2.setType(bean.getTodayNum());
                            }
                            detailsInfos.add(bean2);
                            for (int i = 0; i < 4; i++) {
                                FootPrintViewModelBean bean3 = new FootPrintViewModelBean();
                                detailsInfos.add(bean3);
                            }
                            adapter.setVip(isVip);
                            adapter.setNewData(detailsInfos);
                        }
                    }
                });
    }

    private void checkTips() {
        // Builds the callee from userNum's uid, nick, head and sex.
        new VideoCallLogic(this, new UserData(userNum.getUid(), userNum.getNick(), userNum.getHead(), userNum.getSex())).outGoingCall(2);
    }

    @OnClick(R.id.tv_go_vip)
    public void goVipClick() {
        startActivity(VipActivity.class);
    }

    @OnClick(R.id.chat_activity_backBtn)
    public void backClick() {
        finish();
    }


    /**
     * Handles the result of an outgoing call.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 998 is handled; any other result is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 998:
                    System.gc();
                    // While the stored free-dial count is positive, the server is asked for the
                    // user's basic data so the three free-call counters in preferences are
                    // refreshed; a failed request leaves them unchanged.
                    if (sp.getInt(Constants.USER_FREECALLDIAL, 0) > 0) {
                        //Refresh the free call counts
                        OkHttpUtils
                                .get(this)
                                .url(URLConstants.URL_USERBASIC).addParams("uid", UserModel.getMyUid(this))
                                .build()
                                .execute(new StringCallback() {

                                    @Override
                                    public void onResponse(HttpResultBean response) {
                                        super.onResponse(response);
                                        if (response.getIsError() == 0) {
                                            UserData userData=JSON.parseObject(response.getData(),UserData.class);
                                            if(userData!=null){
                                                sp.edit().putInt(Constants.USER_FREECALLDIAL, userData.getFreecalldial()).putInt(Constants.USER_FREECALLOPEN, userData.getFreecallopen())
                                                        .putInt(Constants.USER_FREECALLANSWER, userData.getFreecallanswer()).apply();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                    }
                                });
                    }
                    // Each int extra falls back to 0 when absent, so a missing callnum means
                    // nothing is committed.
                    String callid = data.getStringExtra("callid");
                    int callnum = data.getIntExtra("callnum", 0);
                    int huangup = data.getIntExtra("huangup", 0);
                    int replaynum = data.getIntExtra("replaynum", 0);
                    // When huangup is 1, a dialog offers to recharge and the commit waits until
                    // the dialog is dismissed; otherwise the commit happens at once. Either way it
                    // needs callnum > 0.
                    if (huangup == 1) {
                        YDDialog.Builder builder = new YDDialog.Builder(this);
                        builder.setTitle("\u63d0\u793a").setMessage("\u56e0\u4f59\u989d\u4e0d\u8db3\u7ed3\u675f\u901a\u8bdd\uff0c\u662f\u5426\u5145\u503c\uff1f").setPositiveButton("\u524d\u5f80\u5145\u503c", (dialog, which) -> Tools.gotoCharge(this)).setNegativeButton("\u77e5\u9053\u4e86", null)
                                .show().setOnDismissListener(dialog -> {
                            if (callnum > 0) {
                                new CommitCallManager(this, new UserData(userNum.getUid(), userNum.getNick(), userNum.getHead(), userNum.getSex())).commitCall(callid, replaynum);
                            }
                        });
                    } else {
                        LogUtil.e("HuidanDetailsActivity" + callnum + "===" + replaynum + "==" + callid);
                        if (callnum > 0) {
                            // Uses the stored userNum again, so the commit goes to the same user
                            // the call was started with.
                            new CommitCallManager(this, new UserData(userNum.getUid(), userNum.getNick(), userNum.getHead(), userNum.getSex())).commitCall(callid, replaynum);
                        }
                    }
                    break;
            }
        }
    }


}
