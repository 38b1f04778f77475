/*
 * Public-field entry for one user in a PkRoomBean side list: profile, levels and that user's pkz
 * value.
 */
package com.pribero.shouhulife.entity.huidan;

import com.pribero.shouhulife.entity.Basebean;

public class LivePkUserGift extends Basebean   {
    public int anchorlevel;
    public String head;
    public String nick;
    public int pkz;
    public String sex;
    public int uid;
    public int userlevel;
}
