/*
 * Serializable missed-call payload. The empty constructor leaves every field null, and the
 * four-argument one sets each field as given.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;

/**
 * The body of a missed-call message: peer nick, time, who called (1 out, 2 in) and the call type.
 */
public class CallCancel implements Serializable {
    private String nick;
    private String time;
    /**
     * A string, so the 1 and 2 codes are compared as text.
     */
    private String type;
    private String callType;

    public CallCancel() {
    }

    /**
     * Stores the arguments without checks; nulls are kept.
     */
    public CallCancel(String nick, String time, String type, String callType) {
        this.nick = nick;
        this.time = time;
        this.type = type;
        this.callType = callType;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }
}
