/*
 * Holds one search result that pairs a user with a room. All fields are private and each has one
 * getter and one setter, so callers read and write it only through those accessors. This sets it
 * apart from the public-field beans next to it. A new field here needs its own pair of accessors
 * before callers can see it.
 */
package com.pribero.shouhulife.entity.huidan;

import com.pribero.shouhulife.entity.Basebean;

public class ChatRoomUserSearchBean extends Basebean {
    private int anchorlevel;
    private String nick;
    private String head;
    private String head_frond;
    private int pkid;
    private int userlevel;
    private String sex;
    /**
     * room_id and room_key are stored separately; setting one does not update the other.
     */
    private int room_id;
    private String title;
    private String room_key;
    private int uid;

    /**
     * The accessors do not follow field order, but each one reads or writes exactly the field of
     * its own name.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_key(String room_key) {
        this.room_key = room_key;
    }

    public String getRoom_key() {
        return room_key;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getUid() {
        return uid;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getNick() {
        return nick;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getHead() {
        return head;
    }

    public void setHead_frond(String head_frond) {
        this.head_frond = head_frond;
    }

    public String getHead_frond() {
        return head_frond;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSex() {
        return sex;
    }

    public void setUserlevel(int userlevel) {
        this.userlevel = userlevel;
    }

    public int getUserlevel() {
        return userlevel;
    }

    public void setAnchorlevel(int anchorlevel) {
        this.anchorlevel = anchorlevel;
    }

    public int getAnchorlevel() {
        return anchorlevel;
    }

    public void setPkid(int pkid) {
        this.pkid = pkid;
    }

    public int getPkid() {
        return pkid;
    }

}
