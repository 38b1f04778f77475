/*
 * Shows a bottom popup over an OneLiveActivity where the host turns co-hosting requests on or off
 * and answers the people waiting. The switch posts an enable or disable request. Only when the
 * server confirms does it update the activity's enableLianmai flag, the label and the list's
 * visibility; on failure the switch is rolled back. The waiting list is fetched 30 rows at a time
 * through the shared page counter. Refresh and enabling reset that counter to 1, and the adapter's
 * load-more raises it. Tapping a row's agree view or another child view posts status 1 or 2 for
 * that row.
 */
package com.pribero.shouhulife.util.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.ListBean;
import com.pribero.shouhulife.entity.huidan.LiveLianMaiBean;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activitylive.OneLiveActivity;
import com.pribero.shouhulife.ui.adapter.LiveLianMaiAdapter;
import com.pribero.shouhulife.util.ToastUtils;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.MyLoadMoreView;
import com.pribero.shouhulife.widget.SwitchButton;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LiveLianMaiPop extends PopupWindow {
    private SwitchButton switchButton;
    private TextView tvEnableLianMai, tvTatol;
    private RecyclerView recyclerView;
    private LiveLianMaiAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * 1-based page number shared by refresh, load-more and the enable path; onError steps it back
     * so a failed load-more retries the same page.
     */
    int page = 1;
    /**
     * Rows gathered across pages; cleared only when a page-1 response arrives, then handed to the
     * adapter with setNewData.
     */
    private List<LiveLianMaiBean> datas = new ArrayList<>();
    OneLiveActivity activity;

    public LiveLianMaiPop(Activity activity) {
        // Cast is needed because channel1 and enableLianmai are read from OneLiveActivity; any
        // other Activity throws ClassCastException here.
        this.activity = (OneLiveActivity) activity;
        init();
    }

    private void init() {
        // Returns before any view is built, so the popup is left without content.
        if (activity.isFinishing()) return;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_live_lianmai, null);
        tvTatol = contentView.findViewById(R.id.tv_title);
        switchButton = contentView.findViewById(R.id.switch_buttom);
        tvEnableLianMai = contentView.findViewById(R.id.tv_enable_lianmai);
        switchButton.setChecked(activity.enableLianmai);
        tvEnableLianMai.setText(activity.enableLianmai ? "已开启连麦" : "已关闭连麦");
        // lmopen: 0 turns co-hosting on, 1 turns it off
        switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Skips changes that already match the stored flag, so only a toggle away from the
            // current state sends a request.
            if (isChecked == activity.enableLianmai) return;
            enableLianMai(isChecked ? 0 : 1);
        });
        recyclerView = contentView.findViewById(R.id.recyclerView);
        refreshLayout = contentView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDatalist();
        });
        // The refresh layout only handles pull-to-refresh; paging is driven by the adapter's
        // load-more listener instead.
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Only loads when co-hosting is on; INVISIBLE keeps the list's space in the layout while
        // hidden.
        if (activity.enableLianmai) {
            getDatalist();
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.INVISIBLE);
        }
        adapter = new LiveLianMaiAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new MyLoadMoreView());
        adapter.setOnLoadMoreListener(() -> {
            page++;
            getDatalist();
        }, recyclerView);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Every child click other than tv_agree maps to status 2.
            clickAgree(view.getId() == R.id.tv_agree ? 1 : 2, position);
        });
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation2);
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#00000000"));
        // A fully transparent background, so only the inflated layout is visible.
        setBackgroundDrawable(colorDrawable);
    }

    public void show() {
        // Anchored to the decor view at bottom centre with no offset.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Requests the current page of 30 rows for the channel key; page 1 replaces datas and later
     * pages append to it.
     */
    private void getDatalist() {
        OkHttpUtils.get().url(URLConstants.URL_ZHIBO_LIANMAI_LIST)
                .addParams("key", activity.channel1)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("page", page)
                .addParams("size", 30)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // Undoes the load-more increment; page 1 is never lowered.
                        if (page > 1) page--;
                        refreshLayout.finishRefresh();
                        adapter.loadMoreFail();
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        refreshLayout.finishRefresh();
                        if (response.getIsError() == 0) {
                            if (page == 1) {
                                datas.clear();
                            }
                            ListBean listBean = new ListBean(response.getData());
                            // Title shows the server's total, not the number of rows loaded.
                            tvTatol.setText(String.format("等待连麦（%s人）", listBean.getTotal()));
                            List<LiveLianMaiBean> list = JSONObject.parseArray(listBean.getEntity(), LiveLianMaiBean.class);
                            // An empty or missing page ends load-more: with 45 waiting, page 1
                            // gives 30 and page 2 gives 15, both complete, and if page 3 comes
                            // back empty, loadMoreEnd stops further requests.
                            if (list != null && list.size() > 0) {
                                datas.addAll(list);
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }
                            adapter.setNewData(datas);
                        } else {
                            if (page == 1) {
                                datas.clear();
                            }
                            adapter.loadMoreEnd();
                            // The empty view is attached only once, checked through
                            // getEmptyViewCount.
                            if (adapter.getEmptyViewCount() <= 0) {
                                adapter.setEmptyView(R.layout.view_empty);
                            }
                        }
                    }
                });
    }

    /**
     * Posts a decision for the row at position: id is the row's id and oid its user uid. The row
     * is looked up by position both when the request is built and when the response arrives.
     */
    private void clickAgree(int status, int position) {
        OkHttpUtils.postJson().url(URLConstants.URL_ZHIBO_LIANMAI_AGREE)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("key", activity.channel1)
                .addParams("id", adapter.getData().get(position).id)
                .addParams("oid", adapter.getData().get(position).uid)
                .addParams("status", status)
                .build()
                .execute(new DialogCallback(activity) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        ToastUtils.showToast2(activity, "网络异常", 2);
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            ToastUtils.showToast2(activity, "操作成功", 0);
                            // Records the new status locally so the row redraws without a refetch.
                            adapter.getData().get(position).status = status;
                            adapter.notifyDataSetChanged();
                            // Agreeing closes the popup; status 2 leaves it open for further
                            // answers.
                            if (status == 1) dismiss();
                        } else {
                            ToastUtils.showToast2(activity, response.getErrorMessage(), 1);
                        }
                    }
                });
    }

    /**
     * Changes local state only after the server confirms; lmopen follows the mapping set in the
     * switch listener.
     */
    private void enableLianMai(int lmopen) {
        OkHttpUtils.postJson().url(URLConstants.URL_ZHIBO_LIANMAI_ENABLE)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("key", activity.channel1)
                .addParams("lmopen", lmopen)
                .build()
                .execute(new DialogCallback(activity) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        ToastUtils.showToast2(activity, "网络异常", 2);
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        if (response.getIsError() == 0) {
                            tvEnableLianMai.setText(lmopen == 0 ? "已开启连麦" : "已关闭连麦");
                            // Updating the activity flag keeps the listener's guard and later
                            // popups in step with the server.
                            activity.enableLianmai = lmopen == 0;
                            if (lmopen == 0){
                                recyclerView.setVisibility(View.VISIBLE);
                                // Enabling restarts at page 1 so the reloaded list replaces any
                                // old rows.
                                page = 1;
                                getDatalist();
                            }else {
                                recyclerView.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            ToastUtils.showToast2(activity, response.getErrorMessage(), 1);
                            // Rolls the switch back to its previous state: a failed enable (0)
                            // leaves it off, a failed disable (1) leaves it on. The listener
                            // ignores this setChecked because it matches the activity flag.
                            switchButton.setChecked(lmopen == 1);
                            // Puts the label back to match the rolled-back switch.
                            tvEnableLianMai.setText(lmopen == 1 ? "已开启连麦" : "已关闭连麦");
                        }
                    }
                });
    }
}
