/*
 * Lets the user pick a payment method for the PayBean passed in the "item" extra, then starts the
 * matching payment flow. onCreate reads the device IP, requests three server resources and builds
 * the list view. The response fills wxUrl, wxRenfer and remark, and passes the method string to
 * initView, which parses it through addList into the adapter. buttonClick dispatches on the chosen
 * pay type: to a web page, a browser intent, wxPay, yinlian, or an order request whose Alipay SDK
 * result comes back through mHandler.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.PayBean;
import com.pribero.shouhulife.entity.PayResult;
import com.pribero.shouhulife.entity.PayTypeBean;
import com.pribero.shouhulife.ui.adapter.PayTypeAdapter;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PayTypeActivity extends BaseActivity {
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Read by yinlian to pick trantype and paymode. The item click listener's own position
     * parameter shadows it and does not change it.
     */
    int position = -1;
    String ip;
    /**
     * SDK支付
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Message code that mHandler turns into a toast of msg.obj with type 2.
     */
    private static final int SDK_CHECK_FLAG = 2;
    private PayTypeAdapter adapter;
    private PayBean bean;
    /**
     * Built by initView from resource 217 and handed to the adapter; each initView call replaces
     * it.
     */
    private List<PayTypeBean> payTypeList;
    /**
     * Value of resource 176, opened as the page url when the chosen type is 100.
     */
    private String remark;
    /**
     * Value of resource 179, used by wxPay as the base of its request url.
     */
    private String wxUrl;
    /**
     * Remark of resource 179, passed as the "referer" extra for types 2 and 9.
     */
    private String wxRenfer;
    /**
     * Time in milliseconds of the last accepted wxPay call. Starting at 0 lets the first call pass
     * the 5000 ms check.
     */
    long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the "item" extra there is no amount or id to pay for, so the screen closes
        // before any view or network work.
        bean = (PayBean) getIntent().getSerializableExtra("item");
        if (bean == null) {
            finish();
            return;
        }
        tvMoney.setText("￥" + bean.getMoney());

        // With Wi-Fi enabled, the address comes from the connection info as an int converted by
        // Tools.intToIp; otherwise Tools.getLocalIpAddress supplies it. The result is sent as the
        // "ip" parameter of the order requests.
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        if (!wifiManager.isWifiEnabled()) {
            ip = Tools.getLocalIpAddress();
        } else {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int ipAddress = wifiInfo.getIpAddress();
            ip = Tools.intToIp(ipAddress);
        }

        // One request fetches resources 179, 217 and 176 together. Each array entry is matched by
        // its resource_code, so entries may arrive in any order.
        OkHttpUtils.get(this)
                .url(URLConstants.URL_GET_RESOURCELIST)
                .addParams("code", "179,217,176")
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(HttpResultBean result) {
                super.onResponse(result);
                // When the error flag is set, nothing is assigned: wxUrl, wxRenfer and remark stay
                // null and initView is not called.
                if (result.getIsError() == 0) {
                    String data = result.getData();
                    JSONArray array = JSON.parseArray(data);
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        if (object.getString("resource_code").equals("179")) {
                            wxUrl = object.getString("val");
                            wxRenfer = object.getString("remark");
                        } else if (object.getString("resource_code").equals("217")) {
                            String val = object.getString("val");
                            // Each entry with code 217 rebuilds the list from scratch through
                            // initView.
                            initView(val);
                        } else if (object.getString("resource_code").equals("176")) {
                            remark = object.getString("val");
                            if (!TextUtils.isEmpty(remark)) {
                            }
                        }
                    }

                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });

        // initView writes into adapter, so this must have run before the response handler calls
        // initView.
        initListView();
    }

    private void initListView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PayTypeAdapter();
        recyclerView.setAdapter(adapter);
        // Single selection: every entry returned by getSelected is cleared, the tapped one is
        // marked, and the whole list redraws.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            PayTypeBean item = this.adapter.getData().get(position);
            List<PayTypeBean> list = this.adapter.getSelected();
            for (PayTypeBean bean : list) {
                bean.setChoice(false);
            }
            item.setChoice(true);
            this.adapter.notifyDataSetChanged();
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pay_type;
    }

    /**
     * Checks one "|"-separated piece against each known code and appends an entry with icon, label
     * and pay type. For example, "2-1" yields pay type 2, and "6-0" matches nothing and adds no
     * entry.
     */
    private void addList(String val) {
        PayTypeBean payTypeBean = new PayTypeBean();
        if (val.contains("1-1")) {
            payTypeBean.setLeftDrawable(R.mipmap.pay_zfb);
            payTypeBean.setName("支付宝");
            payTypeBean.setPayType(1);
            payTypeList.add(payTypeBean);
        }
        if (val.contains("2-1")) {
            payTypeBean.setLeftDrawable(R.mipmap.pay_wx);
            payTypeBean.setName("微信");
            payTypeBean.setPayType(2);
            payTypeList.add(payTypeBean);
        }
        if (val.contains("6-1")) {
            payTypeBean.setLeftDrawable(R.mipmap.pay_yb);
            payTypeBean.setName("网银支付");
            payTypeBean.setPayType(6);
            payTypeList.add(payTypeBean);
        }

        if (val.contains("8-1")) {
            payTypeBean.setLeftDrawable(R.mipmap.pay_zfb);
            payTypeBean.setName("支付宝");
            payTypeBean.setPayType(8);
            payTypeList.add(payTypeBean);
        }

        if (val.contains("9-1")) {
            payTypeBean.setLeftDrawable(R.mipmap.pay_zfb);
            payTypeBean.setName("支付宝");
            payTypeBean.setPayType(9);
            payTypeList.add(payTypeBean);
        }
        LogUtil.i("ttt", "--==  " + payTypeBean.toString());
    }

    /**
     * Splits value into lines and treats only lines containing "1=" as method lists, splitting
     * each of those on "|". For example, the line "1=1-1|2-1" gives the pieces "1=1-1" and "2-1",
     * adding pay types 1 and 2, while "2=6-1" is skipped. Any exception stops parsing but keeps
     * the entries added so far.
     */
    private void initView(String value) {
        payTypeList = new ArrayList();
        try {
            String[] valueArray = value.split("\n");
            for (int i = 0; i < valueArray.length; i++) {
                String val = valueArray[i];
                LogUtil.i("ttt", "--==  " + val);
                if (val.contains("1=")) {
                    String[] getTypeArray = val.split("\\|");
                    for (int j = 0; j < getTypeArray.length; j++) {
                        String type = getTypeArray[j];
                        LogUtil.i("ttt", "--==  " + type);
                        this.addList(type);
                    }
                }
            }
        } catch (Exception e) {
        }
        //默认选中第一个
        if (payTypeList != null && payTypeList.size() > 0) {
            payTypeList.get(0).setChoice(true);
        }
        adapter.setNewData(payTypeList);
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.button)
    public void buttonClick() {
        // The last marked entry among getSelected wins. If none is marked, the fresh PayTypeBean
        // is checked instead, and the toast below fires when it reports not chosen.
        List<PayTypeBean> selected = adapter.getSelected();
        PayTypeBean payTypeBean = new PayTypeBean();
        for (int i = 0; i < selected.size(); i++) {
            if (selected.get(i).isChoice()) {
                payTypeBean = selected.get(i);
            }
        }
        if (!payTypeBean.isChoice()) {
            showToast("请选择充值方式");
            return;
        }
        // -1 is sent as the uid when none is stored.
        int uid = sp.getInt(Constants.USER_UID, -1);
        // Type 100 opens remark, the value of resource 176, in WebActivity.
        if (payTypeBean.getPayType() == 100) {
            Intent intent = new Intent(this, WebActivity.class);
            LogUtil.e("PayTypeActivity:" + remark);
            intent.putExtra("url", remark);
            intent.putExtra("title", "充值");
            startActivity(intent);
        } else if (payTypeBean.getPayType() == 6) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            StringBuilder b = new StringBuilder();
            b.append(URLConstants.URL_PAY_HOST + "/order/priceproduct4?uid=" + uid);
            b.append("&paytype=6");
            Uri uri = Uri.parse(b.toString());
            intent.setData(uri);
            startActivity(intent);
        } else if (payTypeBean.getPayType() == 8) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            StringBuilder b = new StringBuilder();
            b.append(URLConstants.URL_PAY_HOST + "/order/priceproduct4?uid=" + uid);
            b.append("&paytype=8");
            Uri uri = Uri.parse(b.toString());
            intent.setData(uri);
            startActivity(intent);
        } else if (payTypeBean.getPayType() == 9) {
            // Type 9 builds an order url from the PayBean id and a check value from
            // Tools.getCheckMsg on the uid. It loads that url in WebRechargeActivity with wxRenfer
            // as referer.
            String url = "http://admin.recharge.example/order/addorderhen?uid=" + uid;
            url += "&mchtype=1" + "&paytype=9" + "&exid=" + bean.getId() + "&num=1" + "&systype=1";
            url += "&yzt=" + Tools.getCheckMsg(uid + "");
            Intent intent = new Intent(this, WebRechargeActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("referer", wxRenfer);
            startActivity(intent);
        } else if (payTypeBean.getPayType() == 2) {
            wxPay(bean.getId());
        } else if (payTypeBean.getPayType() == 4 || payTypeBean.getPayType() == 5) {
            yinlian(bean.getId());
        } else {
            OkHttpUtils.postJson(PayTypeActivity.this)
                    .url(URLConstants.URL_TOPUP_INDENT)
                    .addParams("uid", uid)
                    .addParams("paytype", 1)
                    .addParams("ip", ip)
                    .addParams("exid", bean.getId() + "")
                    .addParams("num", 1)
                    .addParams("systype", 1)
                    .addParams("mchtype", 0)
                    .addParams("yzt", Tools.getCheckMsg(uid + ""))
                    .build()
                    .execute(new DialogCallback(PayTypeActivity.this) {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            showResultToast("网络异常", 1);
                        }

                        @Override
                        public void onResponse(HttpResultBean result) {
                            super.onResponse(result);
                            if (result.getIsError() == 0) {
                                // PayTask.pay blocks until the payment ends, so it runs on a new
                                // thread with the response's additional field as the order string.
                                // The raw result string is posted to mHandler for handling on the
                                // main thread.
                                new Thread(() -> {
                                    PayTask alipay = new PayTask(PayTypeActivity.this);
                                    String resultStr = alipay.pay(result.getAdditional(), true);
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = resultStr;
                                    mHandler.sendMessage(msg);
                                }).start();
                            } else {
                                showResultToast(result.getErrorMessage(), 1);
                            }
                        }
                    });
        }
    }

    /**
     * Rejects a call less than 5000 ms after the last accepted one: after a call at t=0, a call at
     * t=3000 only shows a toast and one at t=5000 goes through. The url is wxUrl plus uid, fixed
     * type, merchant and count values, the PayBean id and the Tools.getCheckMsg value.
     */
    private void wxPay(int id) {
        // ignore repeated clicks within 5 seconds
        if (System.currentTimeMillis() - lastClickTime < 5000) {
            showToast("点击频繁，请稍后重试");
            return;
        }
        // Stored before the intent starts, so the 5000 ms window counts from this accepted call.
        lastClickTime = System.currentTimeMillis();
        int uid = sp.getInt(Constants.USER_UID, -1);
        String url = wxUrl;
        url += "?uid=" + uid;
        url += "&type=0";
        url += "&mchtype=0";
        url += "&paytype=2";
        url += "&exid=" + id;
        url += "&num=1";
        url += "&systype=1";
        url += "&yzt=" + Tools.getCheckMsg(uid + "");
        Intent intent = new Intent(this, WebRechargeActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("referer", wxRenfer);
        startActivity(intent);
    }

    /**
     * Posts an order with paytype 4 and shows the server's error message when the response carries
     * an error flag; a success response triggers nothing more here. A position of 2 sends trantype
     * "0005" and paymode "MUP"; any other value sends "0004" and "KJP".
     */
    private void yinlian(int id) {
        int uid = sp.getInt(Constants.USER_UID, -1);
        OkHttpUtils
                .postJson(PayTypeActivity.this)
                .url(URLConstants.URL_TOPUP_INDENT_Y)
                .addParams("uid", uid)
                .addParams("paytype", 4)
                .addParams("ip", ip)
                .addParams("exid", id + "")
                .addParams("num", 1)
                .addParams("trantype", position == 2 ? "0005" : "0004")
                .addParams("paymode", position == 2 ? "MUP" : "KJP")
                .addParams("systype", 1)
                .addParams("mchtype", 0)
                .addParams("yzt", Tools.getCheckMsg(uid + ""))
                .build()
                .execute(new DialogCallback(PayTypeActivity.this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean result) {
                        super.onResponse(result);
                        if (result.getIsError() != 0) {
                            showResultToast(result.getErrorMessage(), 1);
                        }
                    }
                });
    }

    /**
     * Created as a field initializer on the main thread with no looper argument, so it handles
     * messages there. That lets the pay result toast and finish the activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult parses the string returned by PayTask.pay; only resultStatus is
                    // read here.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showResultToast("支付成功", 0);
                        // RESULT_OK tells a caller that started this screen for a result that the
                        // payment went through, before the screen closes.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        // "8000"代表支付结果确认中，"6001"代表取消支付，其余为支付失败
                        if (TextUtils.equals(resultStatus, "8000")) {
                            showResultToast("支付结果确认中", 0);
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            showResultToast("取消支付", 1);
                        } else {
                            showResultToast("支付失败", 1);
                        }
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    showResultToast("检查结果为：" + msg.obj, 2);
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
