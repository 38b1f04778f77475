/*
 * Public-field holder for one ranked user entry: profile data such as nick, head, sex, age, city
 * and levels, plus a count, its unit and the rk value.
 */
package com.pribero.shouhulife.entity.huidan;

import com.pribero.shouhulife.entity.Basebean;

public class CareGxModelBean extends Basebean {
    public String sign;
    public int uid;
    public String head;
    public String head_frond;
    public String nick;
    public String sex;
    public int age;
    public String city;
    public String cityname;
    public int userlevel;
    public int anchorlevel;
    public int countnum;
    public String unit;
    public int rk;
}
