/*
 * Mutable seat model reached only through accessors. It holds data about the occupant (id, room
 * key, profile, room_status, cdt) alongside local state (index, index_status, havePerson,
 * isAudioImg). Unlike most classes here, it does not extend Basebean. A new instance reads as an
 * empty seat with index_status 0 and audio off until the setters change these values.
 */
package com.pribero.shouhulife.entity.huidan;

public class LiveLianMaiVoiceBean {
    private int index;//序号
    private int index_status = 0;//序号状态
    private int id;                 //连麦id
    private String room_key;        //房间号
    private int uid;                //用户id
    private String nick;            //昵称
    private String head;            //头像
    private int age;                //年龄
    private String sex;             //性别
    private int userlevel;          //用户等级
    private int anchorlevel;        //主播等级
    /**
     * room_status and cdt have no initial values, so they read as 0 and null until set.
     */
    private int room_status;
    private String cdt;
    /**
     * Starts false, so a new seat reads as empty until setHavePerson(true) is called; nothing here
     * links this flag to uid being set.
     */
    private boolean havePerson = false;//是否有人
    /**
     * Read and written by isAudio and setAudio; the accessor names drop the Img suffix, so search
     * for isAudio when tracing where this flag is used.
     */
    private boolean isAudioImg = false;
    public boolean isAudio() {
        return isAudioImg;
    }

    public void setAudio(boolean audioImg) {
        isAudioImg = audioImg;
    }


    public boolean isHavePerson() {
        return havePerson;
    }

    public void setHavePerson(boolean havePerson) {
        this.havePerson = havePerson;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex_status() {
        return index_status;
    }

    public void setIndex_status(int index_status) {
        this.index_status = index_status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRoom_key() {
        return room_key;
    }

    public void setRoom_key(String room_key) {
        this.room_key = room_key;
    }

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

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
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

    public int getRoom_status() {
        return room_status;
    }

    public void setRoom_status(int room_status) {
        this.room_status = room_status;
    }

    public String getCdt() {
        return cdt;
    }

    public void setCdt(String cdt) {
        this.cdt = cdt;
    }
}
