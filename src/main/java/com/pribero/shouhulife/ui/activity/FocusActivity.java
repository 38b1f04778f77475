/*
 * Shows one paged user list for the signed-in user, 20 users per page. Type 2 selects the followed
 * list (URL_MY_CARES, title 关注), and any other type selects the fans list (URL_CARES, title 粉丝).
 * Refresh and load-more both feed getFocuslist, which merges each page into datas and stores the
 * total from the response's additional field in shared preferences. Tapping a row opens
 * YudaoDetailsActivity, while tapping a child view remembers the user in userNum and starts
 * VideoCallLogic. When an OK result with request code 998 returns, onActivityResult refreshes the
 * free-call counters and commits the call for userNum through CommitCallManager.
 */
package com.pribero.shouhulife.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.adapter.FocusAdapter;
import com.pribero.shouhulife.ui.logic.VideoCallLogic;
import com.pribero.shouhulife.util.CommitCallManager;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.YDDialog;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FocusActivity extends BaseActivity {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.yudao_black_title_text)
    TextView title;
    private int type;
    private List<UserData> datas = new ArrayList<>();
    int page = 1;
    private UserData mydata;
    private FocusAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing type falls back to 1, and any value other than 2 is treated as the fans list.
        type = getIntent().getIntExtra("type", 1);
        mydata = UserModel.getMyself(this);

        if (type == 2) {
            title.setText("关注");
        } else {
            title.setText("粉丝");
        }


        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh passes 1 explicitly, while load-more below passes the field after raising
            // it.
            page = 1;
            getFocuslist(1);
        });

        refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            page++;
            getFocuslist(page);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FocusAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(FocusActivity.this, YudaoDetailsActivity.class);
                // The row position indexes datas, the same list the adapter was given through
                // setNewData.
                intent.putExtra("user", (Serializable) datas.get(position));
                startActivityForResult(intent, 3);
            }
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Kept in a field because the call result arrives later in onActivityResult, which
            // commits the call against this user.
            userNum = (UserData) adapter1.getData().get(position);
            checkTips();
        });
        //自动刷新
        refreshLayout.autoRefresh();

        // Default result for the caller; a successful load with errorCode 0 replaces it with
        // RESULT_OK.
        setResult(4);
    }

    /**
     * The page parameter shadows the field, so the callbacks read the page this particular request
     * asked for.
     */
    void getFocuslist(int page) {
        OkHttpUtils.get(this)
                .url(type == 2 ? URLConstants.URL_MY_CARES : URLConstants.URL_CARES)
                .addParams("uid", mydata.getUid())
                .addParams("page", page)
                .addParams("size", 20)
                .build().execute(new DialogCallback(this, false) {
            @Override
            public void onError(Call call, Exception e, int i) {
                showResultToast("网络异常", 1);
                // Rolls back only when the field still points at the failed page, so an older
                // failing request cannot lower a newer counter; if page 3 fails while the field is
                // 3, the field becomes 2. A failed refresh on page 1 changes nothing.
                if (page > 1 && FocusActivity.this.page == page) FocusActivity.this.page--;
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
            }

            @Override
            public void onResponse(HttpResultBean httpResultBean) {
                super.onResponse(httpResultBean);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (httpResultBean.getIsError() == 0) {
                    // The data string is parsed straight into a UserData array, with no ListBean
                    // wrapper.
                    List<UserData> userDatas = JSONObject.parseArray(httpResultBean.getData(), UserData.class);
                    if (page == 1) datas.clear();
                    if (userDatas != null && userDatas.size() != 0) {
                        datas.addAll(userDatas);
                    }
                    adapter.setNewData(datas);
                    // With errorCode 0 the additional field is read as an integer count and saved
                    // under USER_CAREDS for the followed list or USER_CARES for fans.
                    if (httpResultBean.getErrorCode() == 0) {
                        sp.edit().putInt(type == 2 ? Constants.USER_CAREDS : Constants.USER_CARES, Integer.parseInt(httpResultBean.getAdditional())).apply();
                        setResult(Activity.RESULT_OK);
                    }
                } else {
                    if (page == 1) {
                        datas.clear();
                    }
                    adapter.notifyDataSetChanged();
                    showResultToast(httpResultBean.getErrorMessage(), 1);
                    // On a server error the saved count for this list is reset to 0.
                    sp.edit().putInt(type == 2 ? Constants.USER_CAREDS : Constants.USER_CARES, 0).apply();
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.focus_layout;
    }

    /**
     * Sends uid and oid in the query string of a POST; on success autoRefresh reloads the list
     * from page 1.
     */
    public void cancelFocus(UserData data) {
        OkHttpUtils.post(this)
                .url(URLConstants.URL_DELETE_CARES + "?uid=" + mydata.getUid() + "&oid=" + data.getUid())
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int i) {
                showResultToast("网络异常", 1);
            }

            @Override
            public void onResponse(HttpResultBean httpResultBean) {
                super.onResponse(httpResultBean);
                if (httpResultBean.getIsError() == 0) {
                    showResultToast("已取消关注", 0);
                    refreshLayout.autoRefresh();
                } else showResultToast(httpResultBean.getErrorMessage(), 1);
            }
        });
    }

    /**
     * 返回键
     */
    @OnClick(R.id.black_activity_backBtn)
    public void backClick() {
        finish();
    }

    /**
     * Set by the child-click listener and read when a call result returns; it stays null until a
     * child view has been tapped.
     */
    UserData userNum;

    private void checkTips() {
        // Passes a new UserData holding only the chosen user's uid, nick, head and sex.
        new VideoCallLogic(this, new UserData(userNum.getUid(), userNum.getNick(), userNum.getHead(), userNum.getSex())).outGoingCall(2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 998 is handled; any other result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 998) {
            System.gc();
            //通话结束 刷新额度啥的
            if (sp.getInt(Constants.USER_FREECALLDIAL, 0) > 0) {
                OkHttpUtils.get(this).url(URLConstants.URL_USERBASIC)
                        .addParams("uid", UserModel.getMyUid(this))
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }

                    @Override
                    public void onResponse(HttpResultBean httpResultBean) {
                        super.onResponse(httpResultBean);
                        if (httpResultBean.getIsError() == 0) {
                            UserData userData = JSON.parseObject(httpResultBean.getData(), UserData.class);
                            if (userData != null) {
                                sp.edit().putInt(Constants.USER_FREECALLDIAL, userData.getFreecalldial())
                                        .putInt(Constants.USER_FREECALLOPEN, userData.getFreecallopen())
                                        .putInt(Constants.USER_FREECALLANSWER, userData.getFreecallanswer())
                                        .apply();
                            }
                        }
                    }
                });
            }
            String callid = data.getStringExtra("callid");
            int callnum = data.getIntExtra("callnum", 0);
            int huangUp = data.getIntExtra("huangup", 0);//余额不足挂断
            int scoin = data.getIntExtra("replaynum", 0);
            // When the call ended for low balance, a recharge prompt is shown and the call is
            // committed only after the dialog is dismissed, whichever button was pressed;
            // otherwise it is committed at once. Both paths commit only when callnum is above 0.
            if (huangUp == 1) {
                new YDDialog.Builder(this).setTitle("提示").setMessage("因余额不足结束通话，是否充值？")
                        .setPositiveButton("前往充值", (dialog, which) -> Tools.gotoCharge(this))
                        .setNegativeButton("知道了", null).show().setOnDismissListener(dialog -> {
                    if (callnum > 0) {
                        new CommitCallManager(FocusActivity.this, userNum).commitCall(callid, scoin);
                    }
                });
            } else {
                LogUtil.e("HuidanDetailsActivity" + callnum + "===" + scoin + "==" + callid);
                if (callnum > 0) {
                    new CommitCallManager(FocusActivity.this, userNum).commitCall(callid, scoin);
                }
            }
        }
    }
}
