/*
 * Holds one system message row (uid, type, nick, head and content) plus the UserData it is about.
 * Both are serializable, so the nested user is included when the row is serialized.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;

/**
 * A system message row; user is the user it is about.
 */
public class SystemMsgbean implements Serializable {
    private int uid;
    private int type;
    private String nick;
    private String head;
    private String content;
    /**
     * user is null until setUser is called; nothing ties its uid to the uid field above, so the
     * two can differ.
     */
    private UserData user;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public UserData getUser() {
        return user;
    }

    public void setUser(UserData user) {
        this.user = user;
    }
}
