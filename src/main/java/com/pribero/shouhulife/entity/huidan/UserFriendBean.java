/*
 * Public-field record of a user's profile and levels, together with an int duration and an ispk
 * value.
 */
package com.pribero.shouhulife.entity.huidan;

import com.pribero.shouhulife.entity.Basebean;

public class UserFriendBean extends Basebean {

    public int uid;
    public String head;
    public String nick;
    public String sex;
    public int age;
    public int userlevel;
    public int anchorlevel;
    public int duration;
    public int ispk;
}
