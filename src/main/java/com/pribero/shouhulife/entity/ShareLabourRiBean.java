/*
 * Holds one income row as plain serializable fields: head, nick, a total income with its call,
 * gift and other parts, and cdt. All of these are strings with plain getters and setters.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;

public class ShareLabourRiBean implements Serializable {
    private String head;
    private String nick;
    /**
     * All four income values are strings. Nothing here checks that total_income equals the sum of
     * the other three, and any sum needs each part parsed first, which fails on non-numeric text.
     */
    private String total_income;
    private String call_income;
    private String gift_income;
    private String other_income;
    private String cdt;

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

    public String getTotal_income() {
        return total_income;
    }

    public void setTotal_income(String total_income) {
        this.total_income = total_income;
    }

    public String getCall_income() {
        return call_income;
    }

    public void setCall_income(String call_income) {
        this.call_income = call_income;
    }

    public String getGift_income() {
        return gift_income;
    }

    public void setGift_income(String gift_income) {
        this.gift_income = gift_income;
    }

    public String getOther_income() {
        return other_income;
    }

    public void setOther_income(String other_income) {
        this.other_income = other_income;
    }

    public String getCdt() {
        return cdt;
    }

    public void setCdt(String cdt) {
        this.cdt = cdt;
    }
}
