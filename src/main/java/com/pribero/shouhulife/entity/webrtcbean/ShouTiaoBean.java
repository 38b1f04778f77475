/*
 * Holds the reply to a sent call message: an int result code, the id of the message it answers and
 * the session string.
 */
package com.pribero.shouhulife.entity.webrtcbean;

import java.io.Serializable;

/**
 * The receipt of a call message (its id and the call key).
 */
public class ShouTiaoBean implements Serializable {
    /**
     * Reads as 0 until it is set.
     */
    private int code;
    private String msgid;
    private String session;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
