/*
 * Shows the VIP purchase screen. init shows the remaining VIP days and sets up a three-column grid
 * of plans, where tapping a plan opens a payment popup. It then requests the plan list from the
 * server and appends a fixed grid of privilege tiles below. The plan adapter starts empty and is
 * filled only when the request succeeds with a non-empty list. The back button simply finishes the
 * activity.
 */
package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.VipBean;
import com.pribero.shouhulife.entity.VipTeQuanBean;
import com.pribero.shouhulife.ui.adapter.VipAdapter;
import com.pribero.shouhulife.ui.adapter.VipTeQuanAdapter;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.util.popup.PayTypePop;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class VipActivity extends BaseActivity {

    @BindView(R.id.tv_vipday)
    TextView tvVipDay;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_tequan)
    LinearLayout llTeQuan;
    /**
     * Shared by the item click listener and the network callback, so clicks always read from
     * whatever data the callback last set.
     */
    private VipAdapter adapter;
    /**
     * Each plan tap creates a new popup and overwrites this reference; earlier popups are not
     * kept.
     */
    private PayTypePop pop;

    @OnClick({R.id.bt_back})
    public void backClick() {
        finish();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_vip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init dereferences the bound views, so binding must already be done when it runs.
        super.onCreate(savedInstanceState);

        init();
    }

    @Override
    public int statusBarColor() {
        return R.color.translucent;
    }

    private void init() {
        // A stored value of 0, which is also the default when unset, shows the not-opened text;
        // otherwise, for example, 30 shows "(剩余30天)".
        if(sp.getInt(Constants.USER_VIP,0)==0){
            tvVipDay.setText("暂未开通");
        }else{
            tvVipDay.setText("(剩余"+sp.getInt(Constants.USER_VIP,0)+"天)");
        }

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new VipAdapter();
        recyclerView.setAdapter(adapter);

        // The position indexes the adapter's current data, so tapping item 0 passes the first
        // plan's money and pid, both converted to strings, to the popup.
        adapter.setOnItemClickListener((baseQuickAdapter, v, position) -> {
            pop = new PayTypePop(VipActivity.this,adapter.getItem(position).getMoney()+"",adapter.getItem(position).getPid()+"" ,true);
            // Dimming to 0.4 before showing and restoring 1.0 on dismiss keeps the background dim
            // only while the popup is open.
            pop.setOnDismissListener(() -> backgroundAlpha(1.0f));
            backgroundAlpha(0.4f);
            pop.showAtLocation(VipActivity.this.getWindow().getDecorView(),Gravity.BOTTOM,0,0);
        });
        getDatas();
        addBottom();
    }

    private void addBottom() {
        View view =LayoutInflater.from(this).inflate(R.layout.view_vip_page_bottom,null);
        // This local recyclerView and adapter shadow the fields; the privilege grid is a separate
        // list inside the inflated bottom view.
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        VipTeQuanAdapter adapter = new VipTeQuanAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);

        // The privilege entries are fixed in code rather than fetched, so changing them means
        // editing this list and its icons.
        List<VipTeQuanBean> list = new ArrayList<>();
        list.add(new VipTeQuanBean(R.mipmap.icon_vip_tq1,"VIP标识"));
        list.add(new VipTeQuanBean(R.mipmap.icon_vip_tq2,"提高曝光度"));
        list.add(new VipTeQuanBean(R.mipmap.icon_vip_tq3,"编辑城市"));
        list.add(new VipTeQuanBean(R.mipmap.icon_vip_tq4,"私密照片/视频"));
        list.add(new VipTeQuanBean(R.mipmap.icon_vip_tq5,"每天免费通话2分钟"));
        list.add(new VipTeQuanBean(R.mipmap.icon_vip_tq6,"每日签到奖励"));
        list.add(new VipTeQuanBean(R.mipmap.icon_vip_tq7,"查看访客记录"));
        list.add(new VipTeQuanBean(R.mipmap.icon_vip_tq8,"每月5次修改昵称"));
        list.add(new VipTeQuanBean(R.mipmap.icon_vip_tq10,"VIP专属头像框"));
        adapter.setNewData(list);
        llTeQuan.addView(view);
    }

    private void getDatas() {
        // The type parameter is always 0 here; the response fills the plan grid asynchronously
        // after init has returned.
        OkHttpUtils.get(this)
                .url(URLConstants.URL_VIP_LIST)
                .addParams("type",0)
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        VipActivity.this.showResultToast("网络异常",2);
                    }

                    @Override
                    public void onResponse(HttpResultBean bean) {
                        super.onResponse(bean);
                        // Only an isError of 0 counts as success; any other value leaves the grid
                        // unchanged and shows no message.
                        if(bean.getIsError()==0){
                            // The data string is parsed as a JSON array of VipBean; a null result
                            // or an empty list also leaves the previous data in place.
                            List<VipBean> list = JSON.parseArray(bean.getData(),VipBean.class);
                            if(list!=null){
                                if(list.size()>0){
                                    adapter.setNewData(list);
                                }
                            }
                        }
                    }
                });
    }
}
