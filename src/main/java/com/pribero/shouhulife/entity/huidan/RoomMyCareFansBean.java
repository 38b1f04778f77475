/*
 * Public-field user entry; unlike the other beans here, it keeps uid and iscare as Strings, so
 * compare them as text.
 */
package com.pribero.shouhulife.entity.huidan;

import com.pribero.shouhulife.entity.Basebean;

public class RoomMyCareFansBean extends Basebean {

    public String sign;
    public String uid;
    public String head;
    public String nick;
    public String sex;
    public String iscare;
    public int userlevel;
    public int anchorlevel;
    public int isidentification;

    public int userstate;
    public int callopen;
    public int isshare;

}
