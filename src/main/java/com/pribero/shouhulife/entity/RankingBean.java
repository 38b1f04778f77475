/*
 * Holds one ranking row as plain serializable fields (uid, rk, head, nick, countnum and iscare),
 * each read and written through its own getter and setter with no checks.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;

public class RankingBean implements Serializable {
    private int uid;
    private int rk;
    private String head;
    private String nick;
    /**
     * countnum is an int, so a total above Integer.MAX_VALUE cannot be held and wraps to a
     * negative value.
     */
    private int countnum;
    /**
     * iscare is an int rather than a boolean, so callers compare numbers; it is 0 until setIscare
     * is called.
     */
    private int iscare;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getRk() {
        return rk;
    }

    public void setRk(int rk) {
        this.rk = rk;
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

    public int getIscare() {
        return iscare;
    }

    public void setIscare(int iscare) {
        this.iscare = iscare;
    }
}
