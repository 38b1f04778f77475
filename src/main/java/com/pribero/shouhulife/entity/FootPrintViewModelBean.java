/*
 * Serializable visitor-list row where one class serves both header and visitor rows, told apart by
 * type. A header uses only type. A visitor row also fills uid, head, nick, sex, four int status
 * fields and a cdt string, all with plain getters and setters.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;

/**
 * A visitor row; type -1 is a header, otherwise the visit count.
 */
public class FootPrintViewModelBean implements Serializable {
    /**
     * Check for -1 before showing it as a count, otherwise a header would read as -1 visits.
     */
    private int type;
    private int uid;
    private String head;
    private String nick;
    /**
     * A string, unlike the int status fields below.
     */
    private String sex;
    private int userstate;
    private int callopen;
    private int isidentification;
    private int isanchor;
    private String cdt;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getUserstate() {
        return userstate;
    }

    public void setUserstate(int userstate) {
        this.userstate = userstate;
    }

    public int getCallopen() {
        return callopen;
    }

    public void setCallopen(int callopen) {
        this.callopen = callopen;
    }

    public int getIsidentification() {
        return isidentification;
    }

    public void setIsidentification(int isidentification) {
        this.isidentification = isidentification;
    }

    public int getIsanchor() {
        return isanchor;
    }

    public void setIsanchor(int isanchor) {
        this.isanchor = isanchor;
    }

    public String getCdt() {
        return cdt;
    }

    public void setCdt(String cdt) {
        this.cdt = cdt;
    }
}
