/*
 * Mutable record of one gift sent in a room. It is built by one of three constructors, each
 * filling more fields than the last: first the base four, then the head and both nicks, then luckr
 * and luckcost. The fields are package-private and have public accessors.
 */
package com.pribero.shouhulife.entity.huidan;

//房间礼物赠送记录
public class RoomGiftBean {

    int gid;    //礼物id
    /**
     * time is a boxed Long, so it can hold null; unboxing a null value into a long throws
     * NullPointerException.
     */
    Long time;
    int uid;    //用户id
    int num;  //送出个数

   String head;//用户头像
   String unick;//用户名字
   String onick;//送给用户的名字

   int luckr;//是否是幸运礼物
   int luckcost;//幸运礼物的金币

    /**
     * Leaves head, unick and onick null and luckr and luckcost at 0. No no-argument constructor
     * exists, so every instance goes through one of these three.
     */
    public RoomGiftBean(int gid, Long time, int uid, int num) {
        this.gid = gid;
        this.time = time;
        this.uid = uid;
        this.num = num;
    }

    public RoomGiftBean(int gid, Long time, int uid, int num, String head, String unick,String onick) {
        this.gid = gid;
        this.time = time;
        this.uid = uid;
        this.num = num;
        this.head = head;
        this.unick = unick;
        this.onick = onick;
    }

    /**
     * Only this constructor sets luckr and luckcost; the other two leave both at 0 until the
     * setters are called.
     */
    public RoomGiftBean(int gid, Long time, int uid, int num, String head, String unick,String onick,int luckr,int luckcost) {
        this.gid = gid;
        this.time = time;
        this.uid = uid;
        this.num = num;
        this.head = head;
        this.unick = unick;
        this.onick = onick;
        this.luckr = luckr;
        this.luckcost = luckcost;
    }

    public int getLuckr() {
        return luckr;
    }

    public void setLuckr(int luckr) {
        this.luckr = luckr;
    }

    public int getLuckcost() {
        return luckcost;
    }

    public void setLuckcost(int luckcost) {
        this.luckcost = luckcost;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getUnick() {
        return unick;
    }

    public void setUnick(String unick) {
        this.unick = unick;
    }

    public String getOnick() {
        return onick;
    }

    public void setOnick(String onick) {
        this.onick = onick;
    }

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
