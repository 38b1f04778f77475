/*
 * Mutable record of a pairing between two rooms. Each side has a room id, room key, uid, pkz value
 * and a list of LivePkUserGift entries, and shared fields hold the total, timing, status, result
 * and punish values. Every field is private and reached through accessors. ChatRoomBean keeps one
 * of these in its pkroom field, and toString prints every field, including both user lists.
 */
package com.pribero.shouhulife.entity.huidan;

import com.pribero.shouhulife.entity.Basebean;

import java.util.List;

public class PkRoomBean extends Basebean {
    private int id;

    private int room_id_one;
    private String room_key_one;
    private int uid_one;
    private int pkz_one;
    private int room_id_two;
    private String room_key_two;
    private int uid_two;
    private int pkz_two;
    /**
     * total_pkz is stored on its own; nothing here computes it from pkz_one and pkz_two, so
     * changing either side through its setter leaves the total as it was.
     */
    private int total_pkz;
    /**
     * duration is set to 0 explicitly, which matches the default of the other int fields; the time
     * fields stay as raw strings.
     */
    private int duration = 0;
    private String stime;
    private String etime;
    private int status;
    private int result;
    private int punish;
    private String pstime;

    /**
     * The two lists follow the _one/_two split of the scalar fields, and both are null until set.
     */
    private List<LivePkUserGift> pkuser_one;
    private List<LivePkUserGift> pkuser_two;

    /**
     * Returns the stored list itself, so any change a caller makes to it is seen by this object.
     */
    public List<LivePkUserGift> getoneList() {
        return pkuser_one;
    }

    /**
     * Despite the u prefix, this stores into pkuser_one and so pairs with getoneList; the list is
     * kept by reference, not copied.
     */
    public void setuList(List<LivePkUserGift> list) {
        this.pkuser_one = list;
    }


    /**
     * Returns pkuser_two by reference, as getoneList does for the other side.
     */
    public List<LivePkUserGift> gettwoList() {
        return pkuser_two;
    }

    /**
     * Stores into pkuser_two and so pairs with gettwoList; mixing it up with setuList would put
     * each side's users on the other side.
     */
    public void setoList(List<LivePkUserGift> list) {
        this.pkuser_two = list;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setRoom_id_one(int room_id_one) {
        this.room_id_one = room_id_one;
    }

    public int getRoom_id_one() {
        return room_id_one;
    }

    public void setRoom_key_one(String room_key_one) {
        this.room_key_one = room_key_one;
    }

    public String getRoom_key_one() {
        return room_key_one;
    }
    public void setUid_one(int uid_one) {
        this.uid_one = uid_one;
    }

    public int getUid_one() {
        return uid_one;
    }

    public void setPkz_one(int pkz_one) {
        this.pkz_one = pkz_one;
    }

    public int getPkz_one() {
        return pkz_one;
    }

    public void setRoom_id_two(int room_id_two) {
        this.room_id_two = room_id_two;
    }

    public int getRoom_id_two() {
        return room_id_two;
    }

    public void setRoom_key_two(String room_key_two) {
        this.room_key_two = room_key_two;
    }

    public String getRoom_key_two() {
        return room_key_two;
    }

    public void setUid_two(int uid_two) {
        this.uid_two = uid_two;
    }

    public int getUid_two() {
        return uid_two;
    }

    public void setPkz_two(int pkz_two) {
        this.pkz_two = pkz_two;
    }

    public int getPkz_two() {
        return pkz_two;
    }


    public void setTotal_pkz(int total_pkz) {
        this.total_pkz = total_pkz;
    }

    public int getTotal_pkz() {
        return total_pkz;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getStime() {
        return stime;
    }
    public void setEtime(String etime) {
        this.etime = etime;
    }

    public String getEtime() {
        return etime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getResult() {
        return result;
    }

    public void setPunish(int punish) {
        this.punish = punish;
    }

    public int getPunish() {
        return punish;
    }

    public void setPstime(String pstime) {
        this.pstime = pstime;
    }

    public String getPstime() {
        return pstime;
    }

    /**
     * Unlike ChatRoomBean.toString, this covers every field; the two lists print through each
     * element's own toString.
     */
    @Override
    public String toString() {
        return "PkRoomBean{" +
                "id=" + id +
                ", room_id_one=" + room_id_one +
                ", room_key_one='" + room_key_one + '\'' +
                ", uid_one=" + uid_one +
                ", pkz_one=" + pkz_one +
                ", room_id_two=" + room_id_two +
                ", room_key_two='" + room_key_two + '\'' +
                ", uid_two=" + uid_two +
                ", pkz_two=" + pkz_two +
                ", total_pkz=" + total_pkz +
                ", duration=" + duration +
                ", stime='" + stime + '\'' +
                ", etime='" + etime + '\'' +
                ", status=" + status +
                ", result=" + result +
                ", punish=" + punish +
                ", pstime='" + pstime + '\'' +
                ", pkuser_one=" + pkuser_one +
                ", pkuser_two=" + pkuser_two +
                '}';
    }
}
