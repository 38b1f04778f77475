/*
 * Builds the form parameters for a call notification pushed to the callee. An aps dictionary
 * holding the alert, badge, sound and content-available flag is nested in a message object. That
 * message also carries the caller's uid, nickname, head path, call action and call time. It is
 * serialized to a JSON string under "msg", next to the caller and callee uids.
 */
package com.pribero.shouhulife.ui.logic;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * ios参数。
 */
public class CallIosParameter
{
    /**
     *
     * @param selfUid 自己的uid。
     * @param calleeUid 被叫方的uid。
     * @param nickname 自己的昵称。
     * @param headPath 自己的头像路径。
     * @param callTime 开始的时间。
     * @param offer true进行通话，否则挂断。
     */
    public static Map<String, String> getCallIosP(String selfUid, String calleeUid, String nickname, String headPath, String callTime, boolean offer)
    {
        String alert = "";
        String callAction = "";

        // offer picks between an incoming-call alert with action KOffline_Offer and a hang-up
        // alert with KOffline_Hungup; everything else in the payload is the same for both.
        if (offer)
        {
            alert = "来自：" + nickname + " 正在呼叫您……";
            callAction = "KOffline_Offer";
        }
        else
        {
            alert = "来自：" + nickname + " 已挂断";
            callAction = "KOffline_Hungup";
        }

        JSONObject aps = new JSONObject();
        aps.put("alert", alert);
        aps.put("badge", 1);
        aps.put("sound", "KCustomSound");
        aps.put("content-available", 0);

        JSONObject message = new JSONObject();
        message.put("aps", aps);
        // callTime is sent as apsidentifier unchanged; VideoCallLogic passes its request key here.
        message.put("apsidentifier",callTime);
        message.put("call_action", callAction);
        message.put("fromuid", selfUid);
        message.put("nickName", nickname);
        message.put("headPath", headPath);


        message.put("alert", alert);
        message.put("sound", "customSound");
        message.put("media_type", "video");



        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", selfUid);
        params.put("oid", calleeUid);
        params.put("build", "debug");
        // Only msg carries the nested JSON; the other three entries are plain strings.
        params.put("msg", message.toJSONString());
        return params;
    }
}
