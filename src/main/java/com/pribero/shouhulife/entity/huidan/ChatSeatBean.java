/*
 * Public-field record of one occupied seat: the user's profile, start and end times, minutes,
 * total, chat and gift cost counters, role, audio flag, room key and sort position.
 */
package com.pribero.shouhulife.entity.huidan;

import com.pribero.shouhulife.entity.Basebean;

public class ChatSeatBean extends Basebean {
    public int uid;
    public String head;
    public String nick;
    public String sex;
    public int age;
    public String city;
    public String cityname;
    public String stime;
    public String etime;
    public double mins;
    public int total_cost;
    public int chat_cost;
    public int gift_cost;
    public int gift_num;
    public int role;

    public int audio_enable;
    public String room_key;
    public int cost;
    public int sort;
}
