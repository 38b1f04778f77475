/*
 * Places an outgoing video call to one target user. outGoingCall asks the expenses endpoint
 * whether the call is allowed and how many minutes the caller can afford, and checkMins warns
 * about a low balance. Then either gotoCall opens VideoCallActivity directly, or callIos first
 * pushes a call notification to the callee and opens the screen once the push succeeds. videoClick
 * blocks a second request while one is in flight. CalleePay, videoUrl and userType carry values
 * from the server response into the launched screen.
 */
package com.pribero.shouhulife.ui.logic;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pribero.shouhulife.entity.CallData;
import com.pribero.shouhulife.entity.Expensesbean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activity.VideoCallActivity;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.ToastUtils;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.YDDialog;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

/**
 * 统一进行拨号操作。
 */
public class VideoCallLogic
{
    private Activity activity;

    /**
     * 服务器返回的ftm值。
     */
    private int CalleePay = 0;
    /**
     * Set when a request starts and cleared on error, on any response and after launching, so
     * repeated taps during a request are ignored.
     */
    private boolean videoClick = false;
    private String videoUrl = "";

    /**
     * 通话对象的用户类型。
     */
    private int userType = 0;

    /**
     * The callee; its uid is the oid of the request and the ROOMID of the call screen.
     */
    private UserData user;

    public VideoCallLogic(Activity activity, UserData user)
    {
        this.activity = activity;
        this.user = user;
    }

    /**
     * Same as outGoingCall(type, 0), sending ftm as 0.
     */
    public void outGoingCall(int type)
    {
        outGoingCall(type, 0);
    }

    public void outGoingCall(int type, int ftm)
    {
        if (videoClick)
        {
            return;
        }

        videoClick = true;

        // key is derived from this time and my uid; it is sent with the request and later
        // forwarded as calltime.
        final String callTime = Tools.getgenerateTime() + "";
        String key = Tools.getCallKey(callTime, UserModel.getMyUid(activity));

        OkHttpUtils.get(this).url(URLConstants.URL_GET_EXPENSES)
                .addParams("uid",UserModel.getMyUid(activity))
                .addParams("oid",user.getUid())
                .addParams("type", type)
                .addParams("ftm", ftm)
                .addParams("key", key)
                .addParams("plat", "Android")
                .addParams("ver", Tools.getAppVersionName(activity))
                .addParams("isfree", 0)
                .build().execute(new DialogCallback(activity)
        {
            @Override
            public void onError(Call call, Exception e, int id)
            {
                videoClick = false;
            }

            @Override
            public void onResponse(HttpResultBean bean)
            {
                super.onResponse(bean);
                // Cleared before parsing, so a server error still lets the user tap again.
                videoClick = false;
                if (bean.getIsError() == 0)
                {
                    Expensesbean expenses_bean = JSON.parseObject(bean.getData(), Expensesbean.class);
                    CalleePay = expenses_bean.getFtm();
                    videoUrl = expenses_bean.getVediourl();

                    // Only the first CallData entry is consulted; an empty list is reported as a
                    // dial failure.
                    if (expenses_bean.getCallData().size() > 0)
                    {
                        CallData callData = expenses_bean.getCallData().get(0);
                        if (callData.getIscall() == 1)
                        {
                            userType = callData.getUsertype();

                            // Example: additional "0" with res 1 gives "callandroid", additional
                            // "0" with any other res gives "callios", and any other additional
                            // gives "normal". getAdditional() must not be null.
                            String expenses = bean.getAdditional().equals("0") ? (expenses_bean.getRes() == 1 ? "callandroid" : "callios") : "normal";

                            // Every call placed here is charged with the default charging type.
                            checkMins(true, Constants.DEFUALT_TYPE, expenses, key, callData.getMins());
                        }
                        else
                        {
                            showResultToast(callData.getData(), 1);
                        }
                    }
                    else
                    {
                        showResultToast("拨号失败", 1);
                    }
                }
                else
                {
                    showResultToast(bean.getErrorMessage(), 1);
                }
            }
        });
    }

    /**
     * 检查通话时长。
     *
     * @param charge false不收费。
     * @param chargeCallingType 扣费类型。
     * @param expenses 拨号类型。
     * @param calltime 拨号时间。
     * @param mins 可通话时长。
     */
    private void checkMins(final boolean charge, final int chargeCallingType, final String expenses,
                           final String calltime, final int mins)
    {
        // Example: mins 3 with ftm 0 shows the dialog, while mins 3 with ftm 1, or mins 10, goes
        // straight on. The recharge button leaves the call unplaced; continuing takes the same
        // route as the else branch.
        if (mins <= 5 && CalleePay == 0)
        {
            new YDDialog.Builder(activity).setTitle("提示").setLeftOk(false)
            .setMessage("你的余额不多啦，只能与Ta通话" + mins + "分钟，是否前往充值？")
            .setPositiveButton("前往充值", (dialog, which) -> Tools.gotoCharge(activity))
            .setNegativeButton("继续通话", (dialog, which) ->
            {
                if (expenses.equals("callios") || expenses.equals("callandroid"))
                {
                    callIos(charge, chargeCallingType, expenses, calltime);
                }
                else
                {
                    gotoCall(charge, chargeCallingType, expenses, calltime);
                }
            }).show();
        }
        else
        {
            // "callios" and "callandroid" both need a push to the callee before the call screen
            // opens; "normal" opens it directly.
            if (expenses.equals("callios") || expenses.equals("callandroid"))
            {
                callIos(charge, chargeCallingType, expenses, calltime);
            }
            else
            {
                gotoCall(charge, chargeCallingType, expenses, calltime);
            }
        }


    }

    private void gotoCall(boolean charge, int chargeCallingType, String expenses, String calltime)
    {
        System.gc();

        Intent intent = new Intent(activity, VideoCallActivity.class);
        intent.putExtra("ftm", CalleePay);
        // The room id is the callee's uid.
        intent.putExtra("org.appspot.apprtc.ROOMID", user.getUid());
        intent.putExtra("org.appspot.apprtc.VIDEO_CALL", true);
        intent.putExtra("com.yudao.initator", "");

        intent.putExtra("extra_userdata", user);
        intent.putExtra("video_user_type", userType);
        intent.putExtra("video_user_url", videoUrl);

        intent.putExtra("charge", charge); // 是否收费
        intent.putExtra("chargeCallingType", chargeCallingType);// 扣费类型
        intent.putExtra("expenses", expenses);
        intent.putExtra("calltime", calltime);
        intent.putExtra("free", false);

        // Request code 998 routes the call screen's result back to this activity's
        // onActivityResult.
        activity.startActivityForResult(intent, 998);
        videoClick = false;
        // Marks a call in progress on the application once the call screen has been requested.
        BaseApplicasion.setCalling(true);
    }

    /**
     * The push is always an offer, built from my own uid, nickname and head path.
     */
    private void callIos(final boolean ischarge, final int type, final String text, final String calltime)
    {
        OkHttpUtils.postJson(this)
                   .url(URLConstants.URL_PULLVOIPMSG).params(CallIosParameter.getCallIosP(UserModel.getMyself(activity).getUid() + "", user.getUid() + "",
                                                                         UserModel.getMyself(activity).getNick(),
                                                                         UserModel.getMyself(activity).getHead(), calltime, true))
                   .build()
                   .execute(new DialogCallback(activity)
        {
            @Override
            public void onError(Call call, Exception e, int id)
            {
                // On a network error only a toast appears; no call screen opens, and videoClick
                // was already cleared by the earlier response.
                showResultToast("网络异常", 1);
            }

            @Override
            public void onResponse(HttpResultBean bean)
            {
                super.onResponse(bean);
                if (bean.getIsError() == 0)
                {
                    // After a successful push, "callios" is kept while "callandroid" becomes
                    // "normal" for the call screen.
                    gotoCall(ischarge, type, !text.equals("callios") ? "normal" : "callios", calltime);
                }
                else
                {
                    showResultToast(bean.getErrorMessage(), 1);
                }
            }
        });
    }

    /**
     * Empty or null tips are skipped, and any exception from showing the toast is swallowed.
     */
    protected void showResultToast(String tip, int duration)
    {
        try
        {
            if (TextUtils.isEmpty(tip))
            {
                return;
            }
            ToastUtils.showToast2(activity, tip, duration);
        }
        catch (Exception e)
        {
        }
    }
}
