/*
 * Bottom-anchored input popup for sending a public chat message into the live room identified by
 * key. On send it packs the sender's profile from UserModel, the role held in the host's
 * myChatUserBean and the typed text into a JSON string and posts it to the room chat endpoint. It
 * then hides the keyboard and dismisses right away without waiting for the reply; the callback
 * only re-enables the button and, on success, clears the field. show opens the popup and then
 * raises the soft keyboard.
 */
package com.pribero.shouhulife.util.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activitylive.OneLiveActivity;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.ToastUtils;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

/**直播间消息发送
 */
public class LiveChatRoomSendPop extends PopupWindow {

    OneLiveActivity mContext;

    /**
     * Optional prefix; when non-empty, the field starts with this nick followed by a space.
     */
    private String userNick;

    private String key;

    EditText etMsg;

    public LiveChatRoomSendPop(Activity mContext, String key) {
        this.mContext =(OneLiveActivity)mContext;
        this.key =key;
        init();
    }

    /**
     * The nick is stored before init runs so the prefilled text is in place when the view is
     * built.
     */
    public LiveChatRoomSendPop(Activity mContext, String key,String userNick) {
        this.mContext =(OneLiveActivity)mContext;
        this.key =key;
        this.userNick =userNick;
        init();
    }

    /**
     * Posts the keyboard request to run 10 ms later on a Handler for the calling thread, so it
     * runs after showAtLocation has returned and the field is on screen.
     */
    private void showSoft() {
        new Handler().postDelayed(() -> {
            InputMethodManager inputManager = (InputMethodManager) etMsg
                    .getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(etMsg, 0);
        }, 10);
    }

    private void init() {
        // Nothing is inflated when the host is already finishing.
        if (mContext.isFinishing()){
            return;
        }

        final UserData userData = UserModel.getMyself(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_live_chat_send,null);
        etMsg = view.findViewById(R.id.et_msg);
        if (!TextUtils.isEmpty(userNick)){
            etMsg.setText(userNick+" ");
        }
        TextView tvSend = view.findViewById(R.id.tv_send);
        tvSend.setOnClickListener(v -> {
            String msg = etMsg.getText().toString();
            // Only an empty string is refused; whitespace-only text is sent as typed, since it is
            // not trimmed.
            if (TextUtils.isEmpty(msg)){
                ToastUtils.showToast2(mContext,"请输入内容",2);
                return;
            }
            // Stays disabled until one of the request's callbacks runs, which blocks duplicate
            // sends while a post is in flight.
            tvSend.setEnabled(false);
            final int msgType = Constants.MSG_TYPE;
            long messageID = Tools.getgenerateTime();
            {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("type","1");
                // The role comes from the host activity's current chat user bean rather than from
                // UserData.
                jsonObject.put("role",mContext.myChatUserBean.role);
                jsonObject.put("sex",userData.getSex());
                jsonObject.put("room_key",key);
                jsonObject.put("uid",userData.getUid());
                jsonObject.put("nick",userData.getNick());
                jsonObject.put("head",userData.getHead());
                jsonObject.put("userlevel",userData.getUserlevel());
                jsonObject.put("anchorlevel",userData.getAnchorlevel());
                jsonObject.put("content",msg);
                OkHttpUtils.
                        postJson(this)
                        .url(URLConstants.URL_ZHIBO_CHAT_PUSH)
                        .addParams("data", jsonObject.toJSONString())
                        .build()
                        .execute(new DialogCallback(mContext,false) {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                e.printStackTrace();
                                Tools.hideSoftKeyboard(mContext,etMsg);
                                // On failure the button is re-enabled and the typed text is left
                                // in place.
                                tvSend.setEnabled(true);
                            }

                            @Override
                            public void onResponse(HttpResultBean response) {
                                super.onResponse(response);
                                tvSend.setEnabled(true);
                                if (response.getIsError()==0){
                                    etMsg.setText("");
                                }else {
                                    ToastUtils.showToast2(mContext,response.getErrorMessage(),2);
                                }
                            }


                        });
            }

            // These run right after the request is queued, so the popup closes before either
            // callback fires.
            Tools.hideSoftKeyboard(mContext,etMsg);
            dismiss();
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
        // Anchored to the bottom of the window and centred horizontally.
        showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
        showSoft();
    }

}
