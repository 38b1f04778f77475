/*
 * Account cancellation screen. onCreate sets up a single-choice list of reasons and loads it from
 * the resource list service, where the first entry's value holds the reasons separated by
 * newlines. submitClick sends either the typed reason or the selected one, with the uid and a
 * value from Tools.getCheckMsg. On success, exitLogin clears local state, stops the audio/video
 * service, cancels notifications and returns to MainActivity. DestoryAdapter holds DestoryBean
 * rows, and their isCheck flags are the only selection state; getCheck reads it back.
 */
package com.pribero.shouhulife.ui.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.RESBean;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.ui.logic.StartAgoraTRMService;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.PictureUtil;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DestoryActivity extends BaseActivity {

    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_other)
    EditText etOther;
    /**
     * Created in onCreate before getResDataInfo runs, because that callback fills it with
     * setNewData.
     */
    private DestoryAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_destory;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setFlags replaces all paint flags with just the underline, so anti-aliasing is turned
        // back on in the next line.
        tvInfo.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvInfo.getPaint().setAntiAlias(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DestoryAdapter();
        recyclerView.setAdapter(adapter);

        // The lambda's adapter parameter shadows the field, so the body uses this.adapter. Every
        // row is unchecked before the tapped one is checked, which keeps at most one selected;
        // tapping row 2 of three leaves only index 2 true.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            List<DestoryBean> data = this.adapter.getData();
            for (DestoryBean bean : data) {
                bean.setCheck(false);
            }
            data.get(position).setCheck(true);
            this.adapter.notifyDataSetChanged();
        });
        getResDataInfo();
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.tv_submit)
    public void submitClick() {
        DestoryBean check = adapter.getCheck();
        String s = etOther.getText()
                .toString()
                .trim();
        // Submitting needs a selected row or non-blank typed text, and typed text wins: with row
        // "A" selected and "xyz" typed, the reason is "xyz". When s is empty, check must be
        // non-null here, so check.name is never read from null.
        if (check != null || !TextUtils.isEmpty(s)) {
            // Stored uid, 0 if none. It is also passed as a string to Tools.getCheckMsg for the
            // yzt parameter.
            int i = sp.getInt(Constants.USER_UID, 0);
            OkHttpUtils.postJson(DestoryActivity.this)
                    .url(URLConstants.URL_DESTORY)
                    .addParams("uid", i)
                    .addParams("reason", TextUtils.isEmpty(s) ? check.name : s)
                    .addParams("yzt", Tools.getCheckMsg("" + i))
                    .build()
                    .execute(new DialogCallback(this) {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            showResultToast("网络异常", 1);
                        }

                        @Override
                        public void onResponse(HttpResultBean result) {
                            super.onResponse(result);
                            if (result.getIsError() == 0) {
                                showResultToast("注销成功", 0);
                                //退出登录
                                exitLogin();
                            } else {
                                showResultToast(result.getErrorMessage(), 1);
                            }
                        }
                    });
        } else {
            showResultToast("请选择注销原因", 2);
        }
    }

    private void exitLogin() {
        // Local data is deleted first; then the service, the notifications and the application's
        // login state are cleared in turn before navigating away.
        Tools.deleteAll();
        // 退出登录
        StartAgoraTRMService.stop(this);//停止音视频服务
        // 清除所有通知栏信息
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        BaseApplicasion.getInstance().exitLogin();
        Intent intent = new Intent(DestoryActivity.this, MainActivity.class);//返回主页
        intent.putExtra("flag", 1);
        startActivity(intent);
        // finishall is called after startActivity, so MainActivity has already been requested when
        // the other activities are closed.
        BaseApplicasion.finishall();
    }

    @OnClick(R.id.tv_info)
    public void infoClick() {
        Intent intent = new Intent(DestoryActivity.this, WebActivity.class);
        // Only a title is passed to WebActivity.
        intent.putExtra("title", "注销说明");
        startActivity(intent);
    }

    private void getResDataInfo() {
        OkHttpUtils.get(this)
                .url(URLConstants.URL_GET_RESOURCELIST)
                .addParams("code", "195") /* 195 注销原因*/
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(HttpResultBean result) {
                        super.onResponse(result);
                        if (result.getIsError() == 0) {
                            try {
                                List<RESBean> beans = JSON.parseArray(result.getData(), RESBean.class);
                                // info is the first bean's value, or "" when the list is null or
                                // empty or that value is empty. beans.get(0) is only reached after
                                // the emptiness check.
                                String info = !TextUtils.isEmpty((beans != null && beans.size() > 0) ? beans.get(0)
                                        .getVal() : "") ? beans.get(0)
                                        .getVal() : "";
                                if (!TextUtils.isEmpty(info)) {
                                    try {
                                        List<DestoryBean> list = new ArrayList<>();
                                        String x = info;
                                        // "\\n" is a regex matching a newline. String.split drops
                                        // trailing empty strings, so "A\nB\n" gives two rows,
                                        // while a blank line in the middle gives an empty row.
                                        String[] split = x.split("\\n");
                                        for (int i = 0; i < split.length; i++) {
                                            list.add(new DestoryBean(split[i], false));
                                        }
                                        // setNewData replaces any earlier rows, and all new rows
                                        // start unchecked.
                                        adapter.setNewData(list);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Each row shows the reason text with a checked or unchecked drawable on its right.
     */
    public class DestoryAdapter extends BaseQuickAdapter<DestoryBean, BaseViewHolder> {
        public DestoryAdapter() {
            super(R.layout.item_destory);
        }

        @Override
        protected void convert(BaseViewHolder helper, DestoryBean item) {
            helper.setText(R.id.item_tips, item.getName());
            PictureUtil.setDrawableRight(helper.getView(R.id.item_tips), item
                    .isCheck() ? R.mipmap.ic_vip_checked : R.mipmap.ic_vip_nocheck);
        }

        /**
         * Returns the first checked row, or null when none is checked; the click listener keeps at
         * most one row checked.
         */
        public DestoryBean getCheck() {
            List<DestoryBean> data = getData();
            for (DestoryBean bean : data) {
                if (bean.isCheck) {
                    return bean;
                }
            }
            return null;
        }
    }

    /**
     * Row model. It is an inner, non-static class, so each instance holds a reference to the
     * activity.
     */
    public class DestoryBean {

        boolean isCheck;
        String name;

        public DestoryBean(String name, boolean isCheck) {
            this.name = name;
            this.isCheck = isCheck;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
