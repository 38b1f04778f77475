/*
 * Acts as a dialog button listener that, on any button, asks ChatAdapter to handle receiving a
 * private message for the current user's uid.
 */
package com.pribero.shouhulife.ui.adapter;

import android.content.DialogInterface;

import com.pribero.shouhulife.entity.MyMessagebean;

class ReceiveMessageListener implements DialogInterface.OnClickListener {
    final ChatAdapter chatAdapter;
    final MyMessagebean msg;

    ReceiveMessageListener(ChatAdapter chatAdapter, MyMessagebean msg) {
        this.chatAdapter = chatAdapter;
        this.msg = msg;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        chatAdapter.receivePrivatemessage(chatAdapter.myData.getUid(), msg);
    }

}
