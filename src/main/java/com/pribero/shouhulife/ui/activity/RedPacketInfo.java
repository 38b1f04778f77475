/*
 * Shows the details of one red packet, fetched from the server using the "id" intent extra.
 * `onCreate` reads the "issend" flag and the default unit string, then `getDataHttp` sends a GET
 * request through a dialog-showing callback. On success the response JSON is parsed into
 * `RedpacketInfo` and the header views are filled. Status 1 shows the claimed layout (`group`)
 * with the first receiver, while status 0 or 2 shows the unclaimed layout (`group1`) with its own
 * message. The unit string `strCoin`, chosen along the way, is finally written into both total
 * labels and `unittv`.
 */
package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.RedpacketInfo;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.URLConstants;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

public class RedPacketInfo extends BaseActivity {
    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.coin)
    TextView coin;
    @BindView(R.id.head)
    CircularImageView head;
    @BindView(R.id.tvtotal)
    TextView tvtotal;
    @BindView(R.id.pull_head)
    PorterShapeImageView pullHead;
    @BindView(R.id.pull_nick)
    TextView pullNick;
    @BindView(R.id.pull_date)
    TextView pullDate;
    @BindView(R.id.pull_total_coin)
    TextView pullTotalCoin;
    @BindView(R.id.pull_info)
    TextView pullInfo;
    @BindView(R.id.group)
    Group group;
    @BindView(R.id.un_tvtotal1)
    TextView unTvtotal1;
    @BindView(R.id.un_iv_redpacket)
    ImageView unIvRedpacket;
    @BindView(R.id.un_tv_1)
    TextView unTv1;
    @BindView(R.id.un_tv_2)
    TextView unTv2;
    @BindView(R.id.group1)
    Group group1;
    @BindView(R.id.title)
    TextView tvtitle;
    @BindView(R.id.tvremark)
    TextView tvremark;

    @BindView(R.id.unittv)
    TextView unittv;

    @Override
    protected int getContentView() {
        return R.layout.activity_redpacketinfo;
    }

    @Override
    public boolean statusBarFont() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return R.color.redpacketbg;
    }

    /**
     * Unit label appended to amounts. It starts as the `coin` string and may be switched while the
     * response is handled.
     */
    private String strCoin;
    /**
     * Only consulted for status 1, to pick the unit shown for the claimed amount.
     */
    private boolean issend = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        strCoin = getString(R.string.coin);
        // Defaults to false when the extra is absent, which selects the "钻石" unit for a claimed
        // packet.
        issend = getIntent().getBooleanExtra("issend", false);
        getDataHttp();
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    private void getDataHttp() {
        OkHttpUtils.get(this)
                .url(URLConstants.URL_INFO_ADDPACKET)
                .addParams("id", getIntent().getIntExtra("id", 0))
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure only a toast and a log entry are produced, and the
                        // views keep their layout defaults.
                        showResultToast("网络异常", 1);
                        Log.e("shouhulife", e.toString());
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        Log.i("shouhulife", response.getData());
                        // `isError` 0 means success; any other value shows the server's error
                        // message instead.
                        if (response.getIsError() == 0) {
                            RedpacketInfo packetInfo = JSONObject.parseObject(response.getData(), RedpacketInfo.class);
                            tvtitle.setText(packetInfo.getNick() + " 的红包");
                            // Concatenating with an empty string passes a String to `setText`, so
                            // a numeric coin value is shown as text rather than looked up as a
                            // resource id.
                            coin.setText(packetInfo.getCoin() + "");
                            tvremark.setText(packetInfo.getRemark());
                            ImageUtils.loadHead(packetInfo.getHead(), head);
                            // Status 0: not yet claimed, so the claimed group is hidden and the
                            // unclaimed group says no one has received it.
                            if (packetInfo.getStatus() == 0) {
                                group.setVisibility(View.GONE);
                                group1.setVisibility(View.VISIBLE);
                                unTv1.setText("暂时无人领取");
                                strCoin = getString(R.string.coin);
                            } else if (packetInfo.getStatus() == 1) {
                                // Example: a claimed packet opened with issend=true shows the
                                // `coin` string, while one opened without the extra shows "钻石".
                                if (issend) {
                                    strCoin = getString(R.string.coin);
                                } else {
                                    strCoin = "钻石";
                                }

                                group.setVisibility(View.VISIBLE);
                                group1.setVisibility(View.GONE);
                                // Only the first receiver is displayed. A null or empty list
                                // leaves the receiver views untouched while the claimed group is
                                // still shown.
                                if (packetInfo.getReceiveList() != null && packetInfo.getReceiveList().size() > 0) {
                                    ImageUtils.loadHead(packetInfo.getReceiveList().get(0).getHead(), pullHead);
                                    pullNick.setText(packetInfo.getReceiveList().get(0).getNick());
                                    // A timestamp with a "T" between the date and time parts is
                                    // shown with a space there instead.
                                    String date = packetInfo.getReceiveList().get(0).getCdt().replace("T", " ");
                                    pullDate.setText(date);
                                    pullTotalCoin.setText(packetInfo.getReceiveList().get(0).getCoin() + " " + strCoin);
                                }
                            } else if (packetInfo.getStatus() == 2) {
                                group.setVisibility(View.GONE);
                                group1.setVisibility(View.VISIBLE);
                                unTv1.setText("红包已过期");
                            }
                            // Runs for every successful response, including status values outside
                            // 0 to 2, where neither group's visibility was changed. Example: coin
                            // 100, status 1, issend false gives "一个红包共100钻石".
                            unTvtotal1.setText("一个红包共" + packetInfo.getCoin() + strCoin);
                            tvtotal.setText("一个红包共" + packetInfo.getCoin() + strCoin);
                            unittv.setText(strCoin);
                        } else {
                            showResultToast(response.getErrorMessage(), 1);
                        }
                    }

                });
    }

}
