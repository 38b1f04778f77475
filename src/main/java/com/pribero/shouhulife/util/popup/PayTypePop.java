/*
 * Shows a payment chooser popup for a given amount, loads the offered pay methods from a resource
 * list request, and starts the matching payment flow when the pay button is pressed. The
 * constructor builds the view and adapter first. It then requests resources whose response fills
 * wxUrl, wxRenfer, remark and the list rows, and finally resolves the device IP that later order
 * requests carry. buttonClick reads the row marked chosen and branches by pay type to a web page,
 * a browser link, a web recharge page, a bank-card order, or a server order followed by the Alipay
 * SDK. Alipay results come back through mHandler, which toasts the outcome and dismisses the popup
 * on success.
 */
package com.pribero.shouhulife.util.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.PayResult;
import com.pribero.shouhulife.entity.PayTypeBean;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activity.WebActivity;
import com.pribero.shouhulife.ui.activity.WebRechargeActivity;
import com.pribero.shouhulife.ui.adapter.PayTypeAdapter;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.ToastUtils;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.builder.PostJsonBuilder;
import com.misarex.callback.DialogCallback;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class PayTypePop extends PopupWindow {
    private RecyclerView recyclerView;
    private PayTypeAdapter adapter;
    /**
     * Rows built by initView from the 217 resource value; the list is replaced on each parse and
     * handed to the adapter.
     */
    private List<PayTypeBean> payTypeList;
    private Activity mContext;
    private String strMoney;
    /**
     * Base URL and referer taken from resource 179 or 168. wxPay and the type 9 branch send
     * wxRenfer as the referer, and both fields stay null until the resource response arrives.
     */
    private String wxUrl, wxRenfer;
    /**
     * remark holds resource 176's value and is opened as a page for pay type 100; ip is filled by
     * the constructor and sent with order requests.
     */
    private String remark, ip;
    /**
     * Id sent as exid, or as pid for VIP orders in the map request and in wxPay.
     */
    private String exid;
    /**
     * Switches the requested resource code (168 instead of 179), the order endpoint and the id
     * parameter name used for VIP purchases.
     */
    private boolean isVipPay = false;


    /**
     * init must run before getData, because the resource response calls initView, which hands rows
     * to the adapter that init creates. ip is resolved after the request is queued and is only
     * read when the pay button is pressed.
     */
    public PayTypePop(Activity context, String strMoney, String exid, boolean isVipPay) {
        this.exid = exid;
        this.strMoney = strMoney;
        this.mContext = context;
        this.isVipPay = isVipPay;
        init();
        getData();
        WifiManager wifiManager = (WifiManager) mContext.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        // 判断wifi是否开启
        if (!wifiManager.isWifiEnabled()) {
            // With Wi-Fi off, the address comes from Tools.getLocalIpAddress instead of the Wi-Fi
            // connection info.
            ip = Tools.getLocalIpAddress();
        } else {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // WifiInfo packs the IPv4 address into an int, which Tools.intToIp turns into text.
            int ipAddress = wifiInfo.getIpAddress();
            ip = Tools.intToIp(ipAddress);
        }
    }

    /**
     * Returns without a content view when the activity is finishing. Otherwise the popup spans the
     * screen width, wraps its height, takes focus and closes on outside touches.
     */
    private void init() {
        if (mContext.isFinishing()) {
            return;
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_paytype, null);
        TextView tv_money = view.findViewById(R.id.tv_pay_money);
        tv_money.setText("请支付 " + strMoney + "元");
        recyclerView = view.findViewById(R.id.recyclerView);
        initListView();
        // The pay button reads the current choice in buttonClick.
        view.findViewById(R.id.tv_pay).setOnClickListener(v -> buttonClick());
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation2);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    /**
     * Asks for three resources in one GET. The first code picks the pay web base URL (168 for VIP,
     * 179 otherwise), and 217 and 176 are shared by both cases. Errors are ignored, so on failure
     * the list stays empty and the URLs stay null.
     */
    private void getData() {

        OkHttpUtils.get(PayTypePop.this).url(URLConstants.URL_GET_RESOURCELIST)
                .addParams("code", isVipPay ? "168,217,176" : "179,217,176")
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(HttpResultBean b) {
                super.onResponse(b);
                // getIsError of 0 marks success; any other value leaves the popup unchanged.
                if (b.getIsError() == 0) {
                    JSONArray dataLIst = JSON.parseArray(b.getData());
                    for (int i = 0; i < dataLIst.size(); i++) {
                        JSONObject jsonObject = dataLIst.getJSONObject(i);
                        // Entries are matched on resource_code. 179 and 168 fill the same fields,
                        // and only one of them is requested per popup.
                        if (jsonObject.getString("resource_code").equals("179")) {
                            wxUrl = jsonObject.getString("val");
                            wxRenfer = jsonObject.getString("remark");
                        } else if (jsonObject.getString("resource_code").equals("168")) {
                            wxUrl = jsonObject.getString("val");
                            wxRenfer = jsonObject.getString("remark");
                        } else if (jsonObject.getString("resource_code").equals("217")) {
                            // The 217 value is the pay-method text that initView parses into rows.
                            initView(jsonObject.getString("val"));
                        } else if (jsonObject.getString("resource_code").equals("176")) {
                            // Resource 176's value becomes the page URL for pay type 100.
                            remark = jsonObject.getString("val");
                            if (!TextUtils.isEmpty(remark))
                                ;
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {

            }
        });
    }

    /**
     * Splits the value into lines, and only lines containing "1=" are split again on "|", with
     * each piece going to addList. For example "1=1-1|2-1" gives the pieces "1=1-1" and "2-1",
     * which add a type 1 row and then a type 2 row. Lines without "1=" are skipped.
     */
    private void initView(String s) {
        payTypeList = new ArrayList<>();
        try {
            String[] split = s.split("\n");
            for (int i = 0; i < split.length; i++) {
                String s1 = split[i];
                LogUtil.i("ttt", "--==  " + s1);
                if (s1.contains("1=")) {
                    String[] split1 = s1.split("\\|");
                    for (int j = 0; j < split1.length; j++) {
                        String s2 = split1[j];
                        LogUtil.i("ttt", "--==  " + s2);

                        addList(s2);
                    }
                }
            }
        } catch (Exception e) {
            // A parse failure keeps the rows added before it, and they are still shown below.
            e.printStackTrace();
        }

        // The first row starts chosen, so the pay button works without a tap.
        if (payTypeList != null && payTypeList.size() > 0) {
            payTypeList.get(0).setChoice(true);
        }
        adapter.setNewData(payTypeList);
    }

    /**
     * Maps a piece to a row by substring: 1-1 gives type 1, 2-1 type 2, 6-1 type 6, 8-1 type 8 and
     * 9-1 type 9. Types 1, 8 and 9 share the Alipay label and icon but take different branches in
     * buttonClick. A piece with none of these patterns adds nothing.
     */
    private void addList(String s1) {
        PayTypeBean payType = new PayTypeBean();
        if (s1.contains("1-1")) {
            payType.setLeftDrawable(R.mipmap.pay_zfb);
            payType.setName("支付宝");
            payType.setPayType(1);
            payTypeList.add(payType);
        }
        if (s1.contains("2-1")) {
            payType.setLeftDrawable(R.mipmap.pay_wx);
            payType.setName("微信");
            payType.setPayType(2);
            payTypeList.add(payType);
        }
        if (s1.contains("6-1")) {
            payType.setLeftDrawable(R.mipmap.pay_yb);
            payType.setName("网银支付");
            payType.setPayType(6);
            payTypeList.add(payType);
        }
        if (s1.contains("8-1")) {
            payType.setLeftDrawable(R.mipmap.pay_zfb);
            payType.setName("支付宝");
            payType.setPayType(8);
            payTypeList.add(payType);
        }
        if (s1.contains("9-1")) {
            payType.setLeftDrawable(R.mipmap.pay_zfb);
            payType.setName("支付宝");
            payType.setPayType(9);
            payTypeList.add(payType);
        }
        LogUtil.i("ttt", "--==  " + payType.toString());
    }

    private void initListView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PayTypeAdapter();
        recyclerView.setAdapter(adapter);
        // Tapping a row clears the flag on every row getSelected returns, marks the tapped row,
        // then redraws the whole list.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            PayTypeBean payTypeBean = (PayTypeBean) adapter.getData().get(position);
            List<PayTypeBean> selected = this.adapter.getSelected();
            for (PayTypeBean p : selected) {
                p.setChoice(false);
            }
            payTypeBean.setChoice(true);
            this.adapter.notifyDataSetChanged();
        });
    }

    /**
     * Types 100, 6, 8 and 9 open a page and return, 2 goes to wxPay, and 4 and 5 go to yinlian.
     * Every other type, including 1, places a server order and pays through the Alipay SDK.
     */
    public void buttonClick() {
        List<PayTypeBean> selected = adapter.getSelected();
        // p ends as the last item in getSelected's list whose choice flag is set; if no such item
        // exists, the starting bean is checked below and the user is asked to pick a method.
        PayTypeBean p = new PayTypeBean();
        for (int i = 0; i < selected.size(); i++) {
            if (selected.get(i).isChoice()) {
                p = selected.get(i);
            }
        }
        if (!p.isChoice()) {
            showResultToast("请选择充值方式", 2);
            return;
        }

        int myUid = UserModel.getMyUid(mContext);
        if (p.getPayType() == 100) {
            Intent intent = new Intent(mContext, WebActivity.class);
            LogUtil.e("PayTypeActivity:" + remark);
            intent.putExtra("url", remark);
            intent.putExtra("title", "充值");
            mContext.startActivity(intent);
            return;
        } else if (p.getPayType() == 6) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            // Types 6 and 8 open the pay host's product page in an outside app through a VIEW
            // intent; for example, uid 42 with type 6 gives
            // .../order/priceproduct4?uid=42&paytype=6.
            Uri content_url = Uri.parse(URLConstants.URL_PAY_HOST + "/order/priceproduct4?uid=" + myUid + "&paytype=" + 6);
            intent.setData(content_url);
            mContext.startActivity(intent);
            return;
        } else if (p.getPayType() == 8) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(URLConstants.URL_PAY_HOST + "/order/priceproduct4?uid=" + myUid + "&paytype=" + 8);
            intent.setData(content_url);
            mContext.startActivity(intent);
            return;
        } else if (p.getPayType() == 9) {
            // Type 9 builds an order URL from the user id, exid, a count of 1 and the yzt check
            // value from Tools.getCheckMsg. It loads the URL in WebRechargeActivity with wxRenfer
            // as the referer.
            String url = "http://orders.example/order/addorderhen?uid=" + myUid;
            url += "&mchtype=1";
            url += "&paytype=" + 9;
            url += "&exid=" + exid + "&num=1";

            url += "&systype=" + 1;
            url += "&yzt=" + Tools.getCheckMsg(myUid + "");
            Intent intent = new Intent(mContext, WebRechargeActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("referer", wxRenfer);
            mContext.startActivity(intent);
            return;
        } else if (p.getPayType() == 2) {
            wxPay(myUid, exid);
        } else if (p.getPayType() == 4 || p.getPayType() == 5) {
            yinlian(myUid, exid);
        } else {
            // VIP orders post a map with pid to URL_ORDER_VIP, while other orders post exid, num
            // and yzt to URL_TOPUP_INDENT. Both send paytype 1 and the ip, and both run the same
            // Alipay step on success.
            if (isVipPay) {
                Map<String, String> params = new HashMap<>();
                params.put("uid", "" + myUid);
                params.put("pid", "" + exid);
                params.put("paytype", "1");
                params.put("ip", ip);
                params.put("systype", "1");
                params.put("mchtype", "0");
                PostJsonBuilder build = OkHttpUtils.postJson(PayTypePop.this).url(URLConstants.URL_ORDER_VIP);
                build.params(params)
                        .build().execute(new DialogCallback(mContext) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean b) {
                        super.onResponse(b);
                        if (b.getIsError() == 0) {
                            // getAdditional carries the order string for PayTask.pay, which blocks
                            // until the payment flow returns. It therefore runs on a new thread
                            // and posts its result string to mHandler as SDK_PAY_FLAG.
                            Runnable payRunnable = () -> {
                                PayTask alipay = new PayTask(mContext);
                                String result = alipay.pay(b.getAdditional(), true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else {
                            showResultToast(b.getErrorMessage(), 1);
                        }
                    }
                });
            } else {
                PostJsonBuilder build = OkHttpUtils.postJson(PayTypePop.this).url(URLConstants.URL_TOPUP_INDENT);
                build.addParams("uid", myUid)
                        .addParams("paytype", 1)
                        .addParams("ip", ip)
                        .addParams("exid", "" + exid)
                        .addParams("num", 1)
                        .addParams("systype", 1)
                        .addParams("mchtype", 0)
                        .addParams("yzt", Tools.getCheckMsg(myUid + ""))
                        .build().execute(new DialogCallback(mContext) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean b) {
                        super.onResponse(b);
                        if (b.getIsError() == 0) {
                            Runnable payRunnable = () -> {
                                PayTask alipay = new PayTask(mContext);
                                String result = alipay.pay(b.getAdditional(), true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else {
                            showResultToast(b.getErrorMessage(), 1);
                        }
                    }
                });
            }

        }
    }

    /**
     * Read by yinlian to choose trantype and paymode; it starts at -1.
     */
    int position = -1;

    /**
     * Skips null or empty messages and swallows any exception from the toast, so a toast failure
     * does not reach the caller.
     */
    protected void showResultToast(String msg, int type) {
        try {
            if (TextUtils.isEmpty(msg))
                return;
            ToastUtils.showToast2(mContext, msg, type);
        } catch (Exception e) {
        }

    }

    // 点击按钮的时间记录
    long lastClickTime = 0L;

    /**
     * Allows one launch per 5000 ms. With the last launch at t=0, a tap at 3000 ms only toasts,
     * and a tap at 5000 ms goes through because 5000 is not below 5000. The first tap passes
     * because lastClickTime starts at 0.
     */
    private void wxPay(int uid, String exid) {
        if (System.currentTimeMillis() - lastClickTime < 5 * 1000) {
            showResultToast("点击频繁，请稍后重试", 2);
            return;
        }
        lastClickTime = System.currentTimeMillis();
        // Builds on wxUrl from the resource response; for example, uid 7 and exid 3 give
        // ?uid=7&type=0&mchtype=0&paytype=2&exid=3&num=1&systype=1&yzt=..., with pid in place of
        // exid for VIP.
        String url = wxUrl + "?uid=" + uid;
        url += ("&type=" + 0);
        url += "&mchtype=0";
        url += "&paytype=2";
        if (isVipPay) {
            url += "&pid=" + exid + "&num=1";
        } else {
            url += "&exid=" + exid + "&num=1";
        }
        url += "&systype=" + 1;
        url += "&yzt=" + Tools.getCheckMsg(uid + "");
        Intent intent = new Intent(mContext, WebRechargeActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("referer", wxRenfer);
        mContext.startActivity(intent);
    }

    /**
     * Message codes for mHandler: SDK_PAY_FLAG carries the Alipay result string, and
     * SDK_CHECK_FLAG carries a value that is shown as text.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;
    /**
     * Created without a Looper argument, so it handles messages on the looper of the thread that
     * built the popup, and the toasts and dismiss run there.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        // Only status 9000 closes the popup; 8000, 6001 and any other status leave
                        // it open for another attempt.
                        showResultToast("支付成功", 0);
                        dismiss();
                    } else {
                        if (TextUtils.equals(resultInfo, "8000")) {
                            showResultToast("支付结果确认中", 0);
                        } else if (TextUtils.equals(resultInfo, "6001")) {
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

    /**
     * Posts a bank-card order to URL_TOPUP_INDENT_Y with paytype 4 for both types 4 and 5.
     * trantype and paymode are "0005" and "MUP" when position is 2, and "0004" and "KJP"
     * otherwise. The callback only reports errors; a success does nothing further here.
     */
    private void yinlian(int uid, String exid) {
        PostJsonBuilder build = OkHttpUtils.postJson(this).url(URLConstants.URL_TOPUP_INDENT_Y);
        build.addParams("uid", uid)
                .addParams("paytype", 4)
                .addParams("ip", ip)
                .addParams("exid", "" + exid)
                .addParams("num", 1)
                .addParams("trantype", position == 2 ? "0005" : "0004")
                .addParams("paymode", position == 2 ? "MUP" : "KJP")
                .addParams("systype", 1)
                .addParams("mchtype", 0)
                .addParams("yzt", Tools.getCheckMsg(uid + ""))
                .build().execute(new DialogCallback(mContext) {
            @Override
            public void onError(Call call, Exception e, int i) {
                showResultToast("网络异常", 1);
            }

            @Override
            public void onResponse(HttpResultBean b) {
                super.onResponse(b);
                if (b.getIsError() != 0)
                    showResultToast(b.getErrorMessage(), 1);
            }
        });

    }
}
