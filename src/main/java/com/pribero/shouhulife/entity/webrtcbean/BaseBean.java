/*
 * Envelope of one signalling message: string ids for the message, the sender and the receiver, an
 * int type, the send time st as a long and an untyped data payload.
 */
package com.pribero.shouhulife.entity.webrtcbean;

import java.io.Serializable;

/**
 * A signalling message: sender, receiver, type, send time and its data.
 */
public class BaseBean implements Serializable {
    private String id;
    private String from;
    private String to;
    private int type;
    private long st;
    /**
     * Holds any object, so a reader has to know from type what to cast it to.
     */
    private Object data;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getSt() {
        return st;
    }

    public void setSt(long st) {
        this.st = st;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
