/*
 * Serializable record of one call between two users. It holds each side's id, nickname and head,
 * with u for the caller and o for the callee, plus an int length, a start-time string and a
 * success flag. All nine fields have plain getters and setters with no checks.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;

/**
 * A call record between caller uid and callee oid; success_flag 0 is a missed call.
 */
public class CallRecordBean implements Serializable {
    private int uid;
    private int oid;
    private String unick;
    private String onick;
    private String uhead;
    private String ohead;
    /**
     * An int as received; nothing here converts units.
     */
    private int mins;
    private String stime;
    /**
     * Defaults to 0 when unset, so such a record reads as missed.
     */
    private int success_flag;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public String getUnick() {
        return unick;
    }

    public void setUnick(String unick) {
        this.unick = unick;
    }

    public String getOnick() {
        return onick;
    }

    public void setOnick(String onick) {
        this.onick = onick;
    }

    public String getUhead() {
        return uhead;
    }

    public void setUhead(String uhead) {
        this.uhead = uhead;
    }

    public String getOhead() {
        return ohead;
    }

    public void setOhead(String ohead) {
        this.ohead = ohead;
    }

    public int getMins() {
        return mins;
    }

    public void setMins(int mins) {
        this.mins = mins;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public int getSuccess_flag() {
        return success_flag;
    }

    public void setSuccess_flag(int success_flag) {
        this.success_flag = success_flag;
    }
}
