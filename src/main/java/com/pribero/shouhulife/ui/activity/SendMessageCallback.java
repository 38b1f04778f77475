/*
 * Handles the server's reply to a text message sent during a video call. On either outcome it
 * re-enables the send view, hides the keyboard and dismisses the popup. On success it stores a
 * chat record and the message, marked as sent, through the two DAOs, then appends "我:" plus the
 * content to the on-screen list and restarts handler message 98 with a two-minute delay. On a
 * server error it shows the returned message.
 */
package com.pribero.shouhulife.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pribero.shouhulife.db.MessageDao;
import com.pribero.shouhulife.db.RecordDao;
import com.pribero.shouhulife.entity.MyMessagebean;
import com.pribero.shouhulife.entity.Recordbean;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.Tools;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

/**
 * One instance serves one send, and all it needs is captured at construction.
 */
class SendMessageCallback extends StringCallback {


    final VideoCallActivity owner;
    final EditText editText;
    final PopupWindow laheiPop;
    final TextView sendView;
    final int msgType;
    final MyMessagebean msgBean;
    final String content;

    SendMessageCallback(VideoCallActivity activity, EditText et, PopupWindow pop, TextView send, int type, MyMessagebean bean, String content) {
        owner = activity;
        editText = et;
        laheiPop = pop;
        sendView = send;
        msgType = type;
        msgBean = bean;
        this.content = content;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // On a network error nothing is stored and no toast is shown, and msgBean keeps its
        // status.
        Tools.hideSoftKeyboard(owner, editText);
        laheiPop.dismiss();
        sendView.setEnabled(true);
    }

    @Override
    public void onResponse(HttpResultBean baseResultBean) {
        // The base handling runs before the local UI and storage updates.
        super.onResponse(baseResultBean);
        sendView.setEnabled(true);
        Tools.hideSoftKeyboard(owner, editText);
        laheiPop.dismiss();
        if (baseResultBean.getIsError() == 0) {
            //创建聊天记录
            RecordDao.getInstance().addMessage(new Recordbean(msgType, owner.localUser.getUid(), owner.roomUser.getOid(), msgBean.getMsgtime(), content, owner.roomUser.getNick(), owner.roomUser.getHead()));
            // The status is set before addMessage so that the stored row is marked as sent.
            msgBean.setIssendSucess(Constants.MSG_SUCCESS);
            MessageDao.getInstance().addMessage(msgBean);
            owner.callMessageAdapter.addMessage("我:" + content);
            owner.messageList.setVisibility(View.VISIBLE);
            // Removing first keeps only one pending 98 message, so each sent message pushes the
            // deadline back by 120000 ms, which is two minutes.
            owner.handler.removeMessages(98);
            owner.handler.sendEmptyMessageDelayed(98, 120000L);
        } else {
            owner.showResultToast(baseResultBean.getErrorMessage(), 2);
        }
    }
}
