/*
 * Serializable user card with a string id, head, nickname and city name, each with a plain getter
 * and setter.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;

public class MateBean implements Serializable {
    /**
     * The id is a string, unlike the int uid fields of other beans.
     */
    private String yuid;
    private String head;
    private String nick;
    private String cityname;

    public String getYuid() {
        return yuid;
    }

    public void setYuid(String yuid) {
        this.yuid = yuid;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }
}
