/*
 * Shows an invite screen made of a rank list, summary totals, a rules text with a background image
 * and a share button. The list header carries two tabs, one for invite counts and one for invite
 * earnings. onCreate builds the list and its header, then starts three independent requests. The
 * rank request fills the adapter, the resource request fills the rules text and header image, and
 * the totals request replaces beanTotal and redraws through clickChange. beanTotal is the state
 * shared by clickChange and detailClick, so it starts as an empty bean rather than null.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.InvateRankBean;
import com.pribero.shouhulife.entity.InvateTotalBean;
import com.pribero.shouhulife.entity.RESBean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.adapter.InvateRankAdapter;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.util.popup.SharePop;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.List;

import okhttp3.Call;

public class ShareActivity extends BaseActivity {
    @BindView(R.id.tv_gz_info)
    TextView tvGzInfo;
    private InvateRankAdapter adapter;//排行
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ClipboardManager copy;
    Handler handler = new Handler();
    SharePop pop;
    //view
    TextView tvBtnRen, tvBtnSY, tvShareK2, tvShareV2, tvShareK1, tvShareV1, tvInfos;
    ImageView ivBG;
    @BindView(R.id.tv_yq_renshu)
    TextView tvRenShu;
    @BindView(R.id.tv_yq_zhuanshi)
    TextView tvZhuanShi;
    @BindView(R.id.tv_tuiguangtongji)
    TextView tvTongJi;
    InvateTotalBean beanTotal = new InvateTotalBean();

    @OnClick({R.id.tv_yq_renshu, R.id.tv_yq_zhuanshi})
    public void detailClick() {
        // Passes the total share coin as the jifen extra; before the totals load, this is the
        // empty bean's default.
        startActivity(new Intent(this, ShareDetailActivity.class)
                .putExtra("jifen", beanTotal.getShare_coin()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // recyclerView is used right after super.onCreate, so by then the layout from
        // getContentView must be set and the @BindView fields bound.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InvateRankAdapter();
        recyclerView.setAdapter(adapter);
        // The lambda parameter named adapter shadows the field, so the field is reached as
        // this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            InvateRankBean item = this.adapter.getData().get(position);
            // Only uid, head and nick are copied from the rank item into the UserData handed to
            // the profile screen.
            UserData user = new UserData();
            user.setUid(item.getUid());
            user.setHead(item.getHead());
            user.setNick(item.getNick());
            // Tapping one's own rank row opens the own-profile screen without extras, while any
            // other row passes the user.
            if (user.getUid() == UserModel.getMyUid(this))
                startActivity(new Intent(this, MyDetailActivity.class));
            else {
                Intent intent = new Intent(this, YudaoDetailsActivity.class);
                intent.putExtra("user", user);
                startActivity(intent);
            }
        });
        copy = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The header must exist before the requests start, because the totals callback writes to
        // its views through clickChange.
        initItemView();
        getRankList();
        getResDataInfo();
        getInvateTotal();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_share;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The statistics entry is only made visible here, when the cached USER_LABOUR flag is 1,
        // and it is not hidden again on later resumes.
        if (1 == sp.getInt(Constants.USER_LABOUR, 0))
            tvTongJi.setVisibility(View.VISIBLE);
    }

    @Override
    public int statusBarColor() {
        return R.color.translucent;
    }

    @Override
    public boolean statusBarFont() {
        return true;
    }

    private void clickChange(int type) {
        // Type 1 selects the invite-count tab and any other value selects the earnings tab; the
        // two buttons swap background and text colour.
        if (type == 1) {
            tvBtnRen.setBackgroundResource(R.drawable.bg_ract_whit_top10);
            tvBtnRen.setTextColor(getResources().getColor(R.color.title_share_selected));
            tvBtnSY.setBackgroundResource(R.mipmap.icon_share_content_title);
            tvBtnSY.setTextColor(getResources().getColor(R.color.white));
            tvShareK1.setText("今日邀请人数");
            tvShareK2.setText("总邀请人数");
            // getCountid_d fills the first row and getCountid the second, each followed by a unit
            // suffix.
            tvShareV1.setText(beanTotal.getCountid_d() + "人");
            tvShareV2.setText(beanTotal.getCountid() + "人");
        } else {
            tvBtnSY.setBackgroundResource(R.drawable.bg_ract_whit_top10);
            tvBtnSY.setTextColor(getResources().getColor(R.color.title_share_selected));
            tvBtnRen.setBackgroundResource(R.mipmap.icon_share_content_title);
            tvBtnRen.setTextColor(getResources().getColor(R.color.white));
            tvShareK1.setText("今日邀请收益");
            tvShareK2.setText("总邀请收益");
            tvShareV1.setText(beanTotal.getShare_coin_d() + getString(R.string.coin));
            tvShareV2.setText(beanTotal.getShare_coin() + getString(R.string.coin));
        }
        // These two summary fields show the overall count and coins whichever tab is selected.
        tvRenShu.setText(beanTotal.getCountid() + "人");
        tvZhuanShi.setText(beanTotal.getShare_coin() + getString(R.string.coin_chaomei));
    }

    //view初始化
    private void initItemView() {
        // The header heads the rank list; its views are the ones that clickChange and the background loader write to.
        View header = View.inflate(this, R.layout.view_shareactivity, null);
        adapter.addHeaderView(header);
        tvBtnRen = header.findViewById(R.id.tv_btn_share_ren);
        tvBtnSY = header.findViewById(R.id.tv_btn_share_shouyi);
        tvShareK1 = header.findViewById(R.id.tv_share_k1);
        tvShareK2 = header.findViewById(R.id.tv_share_k2);
        tvShareV1 = header.findViewById(R.id.tv_share_v1);
        tvShareV2 = header.findViewById(R.id.tv_share_v2);
        tvInfos = header.findViewById(R.id.tv_info);
        ivBG = header.findViewById(R.id.iv_bg);
        // Both tab buttons redraw from the current beanTotal without a new request.
        tvBtnRen.setOnClickListener(v -> {
            clickChange(1);
        });
        tvBtnSY.setOnClickListener(v -> {
            clickChange(2);
        });

        header.findViewById(R.id.tv_yqxq).setOnClickListener(v -> {
            startActivity(ShareDetailActivity.class);
        });
        header.findViewById(R.id.tv_share_guizhe).setOnClickListener(v -> {
            startActivity(ShareInfoActivity.class);
        });
    }

    private void getRankList() {
        OkHttpUtils.get(this)
                .url(URLConstants.URL_INVITE_RANK)
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean bean) {
                        super.onResponse(bean);
                        if (bean.getIsError() == 0) {
                            LogUtil.d(ShareActivity.class.getSimpleName(), bean.getData());
                            List<InvateRankBean> list = JSON.parseArray(bean.getData(), InvateRankBean.class);
                            // A null or empty rank list leaves the adapter's existing rows in
                            // place, and a server error is ignored without a toast.
                            if (list == null || list.size() <= 0)
                                return;
                            adapter.setNewData(list);
                        }
                    }
                });
    }

    private void getInvateTotal() {
        OkHttpUtils.get(this)
                .url(URLConstants.URL_INVITE_TATOL)
                .addParams("uid", UserModel.getMyUid(this))
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean bean) {
                        super.onResponse(bean);
                        if (bean.getIsError() == 0) {
                            // The whole bean is replaced and the counts tab is reselected, so each
                            // response resets the header to tab 1 even if the earnings tab was
                            // chosen.
                            beanTotal = JSON.parseObject(bean.getData(), InvateTotalBean.class);
                            clickChange(1);
                        }
                    }
                });
    }

    @OnClick(R.id.tv_btn_share)
    public void shareClick() {
        // A new SharePop is built on every tap and given the shared preferences.
        pop = new SharePop(this, sp);
        // The window is dimmed to 0.4 while the popup shows and set back to full opacity when it
        // is dismissed.
        pop.setOnDismissListener(() -> backgroundAlpha(1));
        backgroundAlpha(0.4f);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @OnClick(R.id.tv_tuiguangtongji)
    public void tuiguangClick() {
        startActivity(ShareDetailLabourActivity.class);
    }

    @OnClick(R.id.chat_activity_backBtn)
    public void backClick() {
        finish();
    }

    private void getResDataInfo() {
        OkHttpUtils.get(this)
                .url(URLConstants.URL_GET_RESOURCELIST)
                .addParams("code", "3155")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(HttpResultBean bean) {
                        super.onResponse(bean);
                        if (bean.getIsError() == 0) {
                            try {
                                // Only the first entry of the returned list is used: its val
                                // becomes the rules text, and a non-empty remark is loaded as the
                                // header background image.
                                List<RESBean> list = JSON.parseArray(bean.getData(), RESBean.class);
                                // A null or empty list clears the rules text and leaves the image
                                // unchanged.
                                tvGzInfo.setText(list != null && list.size() > 0 ? list.get(0).getVal() : "");
                                if (!TextUtils.isEmpty(list != null && list.size() > 0 ? list.get(0).getRemark() : ""))
                                    ImageUtils.loadImage(list.get(0).getRemark(), ivBG);
                            } catch (Exception e) {
                                // Any parse or view error is logged and leaves the views as they
                                // were.
                                e.printStackTrace();
                            }
                        }
                    }

                    // Network failures here are dropped silently, unlike the other two requests,
                    // which show a toast.
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {

                    }
                });
    }
}
