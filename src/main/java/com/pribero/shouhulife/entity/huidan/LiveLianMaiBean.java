/*
 * Public-field record that links a uid to a room_key with an id, a status and a sort string, plus
 * the user's profile and levels.
 */
package com.pribero.shouhulife.entity.huidan;

import com.pribero.shouhulife.entity.Basebean;

public class LiveLianMaiBean extends Basebean {
    public int id;
    public String room_key;
    public int uid;
    public int status;
    public String sort;
    public String nick;
    public String head;
    public String sex;
    public int age;
    public int userlevel;
    public int anchorlevel;

}
