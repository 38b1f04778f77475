/*
 * Holds four strings (Uid, Nick, Sex, Head) with plain accessors and does not extend Basebean. The
 * fields start with capitals while the setter parameters are lowercase, so the setters can assign
 * without this.
 */
package com.pribero.shouhulife.entity;

public class QiuLiaoBean {
    String Uid;
    String Nick;
    String Sex;
    String Head;

    public String getUid() {
        return Uid;
    }

    public void setUid(String uid) {
        Uid = uid;
    }

    public String getNick() {
        return Nick;
    }

    public void setNick(String nick) {
        Nick = nick;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getHead() {
        return Head;
    }

    public void setHead(String head) {
        Head = head;
    }
}
