/*
 * Bottom-anchored input popup for sending a private chat message to the user oid. On send it
 * builds a MyMessagebean marked as sending, serialises its fields into a JSON data string and
 * posts it with the sender, the recipient and the app channel. Only after a successful response
 * does it write a conversation entry with the peer's nick and head to RecordDao and store the
 * message, now marked successful, in MessageDao; failed sends are not stored locally. The popup
 * stays open after each send, and show clears the field so a reused instance starts empty.
 */
package com.pribero.shouhulife.util.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.db.MessageDao;
import com.pribero.shouhulife.db.RecordDao;
import com.pribero.shouhulife.entity.MyMessagebean;
import com.pribero.shouhulife.entity.Recordbean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.ChannelUtil;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.ToastUtils;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.Date;

import okhttp3.Call;

/**发送消息
 */
public class LiveChatSendPop extends PopupWindow {

    final Activity mContext;

    EditText etMsg;

    final int oid;

    /**
     * Recipient's nick and head, saved with the conversation record on success.
     */
    final String oNick,oHead;

    public LiveChatSendPop(Activity mContext, int oid,String oNick,String oHead) {
        this.mContext =mContext;
        this.oid =oid;
        this.oNick =oNick;
        this.oHead =oHead;
        init();
    }

    private void init() {
        if (mContext.isFinishing()){
            return;
        }

        final UserData userData = UserModel.getMyself(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_live_chat_send,null);
        etMsg = view.findViewById(R.id.et_msg);
        TextView tvSend = view.findViewById(R.id.tv_send);
        tvSend.setOnClickListener(v -> {
            String msg = etMsg.getText().toString();
            // Only an empty string is refused; the text is not trimmed before it is sent.
            if (TextUtils.isEmpty(msg)){
                ToastUtils.showToast2(mContext,"请输入内容",2);
                return;
            }
            // Disabled until a callback runs, which blocks a second send while one is in flight.
            tvSend.setEnabled(false);
            final int msgType = Constants.MSG_TYPE;
            // The value serves as both the message id and the timestamp: it is read as
            // milliseconds by Date to produce msgtime.
            long messageID = Tools.getgenerateTime();
            final MyMessagebean messagebean = new MyMessagebean();
            messagebean.setIssendSucess(Constants.MSG_SENDING);
            messagebean.setUid(userData.getUid());
            // The sender's own uid fills both uid and form, since the message is authored here.
            messagebean.setForm(userData.getUid());
            messagebean.setNick(userData.getNick());
            messagebean.setHead(userData.getHead());
            messagebean.setBody(msg);
            messagebean.setChatType(100);
            messagebean.setMessageID(messageID);
            messagebean.setMsgtime(Tools.formatDate(new Date(messageID)));
            messagebean.setOid(oid);
            // Marked read because the current user wrote it.
            messagebean.setRead(true);
            {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("uid", messagebean.getUid());
                jsonObject.put("nick",messagebean.getNick());
                jsonObject.put("head",messagebean.getHead());
                jsonObject.put("chatType", messagebean.getChatType());
                jsonObject.put("messageID", messagebean.getMessageID());
                // near is always 0 for messages sent from this popup.
                jsonObject.put("near", 0);
                jsonObject.put("content", messagebean.getBody());
                OkHttpUtils.
                        postJson(this)
                        .url(URLConstants.URL_CHAT_PUSH)
                        .addParams("type", 1)
                        .addParams("data", jsonObject.toJSONString())
                        .addParams("to", messagebean.getOid())
                        .addParams("from", messagebean.getUid())
                        .addParams("channel", ChannelUtil.getChannel(mContext))
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // The keyboard is hidden on failure too, but the text stays so the
                                // user can retry.
                                Tools.hideSoftKeyboard(mContext,etMsg);
                                tvSend.setEnabled(true);
                            }

                            @Override
                            public void onResponse(HttpResultBean response) {
                                super.onResponse(response);
                                tvSend.setEnabled(true);
                                Tools.hideSoftKeyboard(mContext,etMsg);
                                if (response.getIsError()==0){
                                    etMsg.setText("");
                                    ToastUtils.showToast(mContext,"发送成功");
                                    // The record and the stored message share msgtime, taken from
                                    // the same messageID.
                                    RecordDao.getInstance().addMessage(new Recordbean(msgType, userData.getUid(),oid,messagebean.getMsgtime()
                                            ,msg,oNick,oHead));
                                    // The status moves from sending to success only here, just
                                    // before storage, so MessageDao never receives a message in
                                    // the sending state from this class.
                                    messagebean.setIssendSucess(Constants.MSG_SUCCESS);
                                    MessageDao.getInstance().addMessage(messagebean);
                                }else {
                                    ToastUtils.showToast2(mContext,response.getErrorMessage(),2);
                                }
                            }
                        });
            }

        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation2);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    public void show(){
        // Clearing here means a reused popup opens empty, even if a failed send left text behind.
        etMsg.setText("");
        showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
    }




}
