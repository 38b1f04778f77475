/*
 * Holds one invitee bill row as plain serializable fields with getters and setters. type selects
 * top-up or withdrawal, and the two amounts are kept as text.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;

/**
 * An invitee bill row; type 2 is a top-up, else a withdrawal.
 */
public class ShareBillBean implements Serializable {
    private String head;
    private String nick;
    /**
     * spreaduid is an int here but a String in UserData, so matching the two needs a conversion.
     */
    private int spreaduid;
    private String sex;
    private String createTime;
    /**
     * shareCoin and rdCoin are strings, so any arithmetic needs them parsed first, and that parse
     * fails on non-numeric text.
     */
    private String shareCoin;
    private String rdCoin;
    /**
     * type defaults to 0, which falls into the withdrawal case, so a row built without setType
     * reads as a withdrawal; for example, 2 gives a top-up, while 0 or 1 gives a withdrawal.
     */
    private int type;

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

    public int getSpreaduid() {
        return spreaduid;
    }

    public void setSpreaduid(int spreaduid) {
        this.spreaduid = spreaduid;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getShareCoin() {
        return shareCoin;
    }

    public void setShareCoin(String shareCoin) {
        this.shareCoin = shareCoin;
    }

    public String getRdCoin() {
        return rdCoin;
    }

    public void setRdCoin(String rdCoin) {
        this.rdCoin = rdCoin;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
