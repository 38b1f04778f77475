/*
 * Holds one invited user as plain serializable fields (spreaduid, head, nick, share_coin and
 * invite_time), each read and written through its own getter and setter.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;

public class ShareUserBean implements Serializable {
    private int spreaduid;
    private String head;
    private String nick;
    /**
     * share_coin and invite_time are text, so callers must parse them before adding amounts or
     * ordering rows by time.
     */
    private String share_coin;
    private String invite_time;

    public int getSpreaduid() {
        return spreaduid;
    }

    public void setSpreaduid(int spreaduid) {
        this.spreaduid = spreaduid;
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

    public String getShare_coin() {
        return share_coin;
    }

    public void setShare_coin(String share_coin) {
        this.share_coin = share_coin;
    }

    public String getInvite_time() {
        return invite_time;
    }

    public void setInvite_time(String invite_time) {
        this.invite_time = invite_time;
    }
}
