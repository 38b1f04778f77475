/*
 * Holds one greeting row as plain serializable fields (uid, uhead, unick, cdt and extra), each
 * read and written through its own getter and setter with no checks.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;

public class SayHelloBean implements Serializable {
    private int uid;
    private String uhead;
    private String unick;
    private String cdt;
    /**
     * extra is free text stored exactly as given; it is null until setExtra is called.
     */
    private String extra;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUhead() {
        return uhead;
    }

    public void setUhead(String uhead) {
        this.uhead = uhead;
    }

    public String getUnick() {
        return unick;
    }

    public void setUnick(String unick) {
        this.unick = unick;
    }

    public String getCdt() {
        return cdt;
    }

    public void setCdt(String cdt) {
        this.cdt = cdt;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
