/*
 * Serializable ranking row with uid, head, nickname, an int count and a coin amount, each with a
 * plain getter and setter.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;

public class InvateRankBean implements Serializable {
    private int uid;
    private String head;
    private String nick;
    private int countnum;
    /**
     * A string, unlike countnum, so it needs parsing before any arithmetic.
     */
    private String share_coin;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getCountnum() {
        return countnum;
    }

    public void setCountnum(int countnum) {
        this.countnum = countnum;
    }

    public String getShare_coin() {
        return share_coin;
    }

    public void setShare_coin(String share_coin) {
        this.share_coin = share_coin;
    }
}
