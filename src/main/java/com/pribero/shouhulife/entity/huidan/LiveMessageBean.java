/*
 * Holds one live-room chat line as plain serializable fields (uid, nick, sex, type, role, content
 * and two levels), each read and written through its own getter and setter with no checks.
 */
package com.pribero.shouhulife.entity.huidan;

import java.io.Serializable;

/**
 * A live-room chat line; role "2" is the anchor.
 */
public class LiveMessageBean implements Serializable {
    private int uid;
    private String nick;
    private String sex;
    private String type;
    /**
     * role and type are strings, so checking for the anchor means comparing role's text with "2"
     * using equals rather than ==; a null role matches nothing.
     */
    private String role;
    private String content;
    /**
     * userlevel and anchorlevel are ints that stay 0 until they are set, so a 0 cannot be told
     * apart from a missing level.
     */
    private int userlevel;
    private int anchorlevel;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getUserlevel() {
        return userlevel;
    }

    public void setUserlevel(int userlevel) {
        this.userlevel = userlevel;
    }

    public int getAnchorlevel() {
        return anchorlevel;
    }

    public void setAnchorlevel(int anchorlevel) {
        this.anchorlevel = anchorlevel;
    }
}
