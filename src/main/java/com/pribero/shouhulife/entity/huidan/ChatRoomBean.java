/*
 * Public-field record of one chat room and its owner, with audience counts, timing, cost and
 * income totals, and fields that point to a second room. It nests a list of LiveLianMaiVoiceBean
 * seats and a PkRoomBean, so one object carries the room, its seats and the pairing data together.
 * toString prints most of it for inspection.
 */
package com.pribero.shouhulife.entity.huidan;

import com.pribero.shouhulife.entity.Basebean;

import java.util.List;

public class ChatRoomBean extends Basebean {
    public int id;
    public String room_key;
    public String title;
    public int room_type;
    public int uid;
    public String nick;
    public String head;
    public String head_frond;
    public String cover;
    public String sex;
    public int age;
    public String city;
    public String cityname;
    public int userlevel;
    public int anchorlevel;
    public int user_current_num;
    public int user_total_num;
    public int sort;
    /**
     * stime and etime are plain strings; nothing here parses them or checks them against mins,
     * which is the only fractional field.
     */
    public String stime;
    public String etime;
    public double mins;
    public int cost;
    public int chat_income;
    public int gift_income;
    public int gift_num;
    public int total_income;
    public int status;
    /**
     * pkid, oid and o_room_key are plain values; only pkroom below holds a nested object.
     */
    public int pkid;
    public int oid;
    public String o_room_key;

    public int pkz;
    public int iscare;
    public int pkopen;
    /**
     * Stays null until assigned, so check for null before iterating; its elements are
     * LiveLianMaiVoiceBean, which does not extend Basebean as this class does.
     */
    public List<LiveLianMaiVoiceBean> seatList;
    public PkRoomBean pkroom;

    /**
     * Prints the fields in declaration order through pkz and seatList but leaves out iscare,
     * pkopen and pkroom. LiveLianMaiVoiceBean declares no toString, so each seat prints as its
     * class name and hash code.
     */
    @Override
    public String toString() {
        return "ChatRoomBean{" +
                "id=" + id +
                ", room_key='" + room_key + '\'' +
                ", title='" + title + '\'' +
                ", room_type=" + room_type +
                ", uid=" + uid +
                ", nick='" + nick + '\'' +
                ", head='" + head + '\'' +
                ", head_frond='" + head_frond + '\'' +
                ", cover='" + cover + '\'' +
                ", sex='" + sex + '\'' +
                ", age=" + age +
                ", city='" + city + '\'' +
                ", cityname='" + cityname + '\'' +
                ", userlevel=" + userlevel +
                ", anchorlevel=" + anchorlevel +
                ", user_current_num=" + user_current_num +
                ", user_total_num=" + user_total_num +
                ", sort=" + sort +
                ", stime='" + stime + '\'' +
                ", etime='" + etime + '\'' +
                ", mins=" + mins +
                ", cost=" + cost +
                ", chat_income=" + chat_income +
                ", gift_income=" + gift_income +
                ", gift_num=" + gift_num +
                ", total_income=" + total_income +
                ", status=" + status +
                ", pkid=" + pkid +
                ", oid=" + oid +
                ", o_room_key='" + o_room_key + '\'' +
                ", pkz=" + pkz +
                ", seatList=" + seatList +
                '}';
    }
}
