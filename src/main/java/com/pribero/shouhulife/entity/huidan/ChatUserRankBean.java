/*
 * Public-field ranking entry for a user; unlike CareGxModelBean, it keeps countnum as a String and
 * has no city or head_frond fields.
 */
package com.pribero.shouhulife.entity.huidan;

import com.pribero.shouhulife.entity.Basebean;

public class ChatUserRankBean extends Basebean {
    public String sign;
    public int uid;
    public String head;
    public String nick;
    public String sex;
    public int age;
    public int userlevel;
    public int anchorlevel;
    public String countnum;
    public String unit;
    public int rk;
}
