/*
 * Public-field record of one user in a room: profile, levels, times and minutes, total, chat and
 * gift cost, role, audio flag, care flag and room key.
 */
package com.pribero.shouhulife.entity.huidan;

import com.pribero.shouhulife.entity.Basebean;

public class ChatUserBean extends Basebean {

    public int id;
    public int uid;
    public String head;
    public String nick;
    public String sex;
    public int age;
    public String city;
    public String cityname;
    public int userlevel;
    public int anchorlevel;
    /**
     * sort is a String here, while ChatSeatBean keeps sort as an int.
     */
    public String sort;
    public String stime;
    public String etime;
    public double mins;
    public int total_cost;
    public int chat_cost;
    public int gift_cost;
    public int gift_num;
    public int role;
    public int audio_enable;
    public int iscare;
    public String room_key;
    public int cost;
}
