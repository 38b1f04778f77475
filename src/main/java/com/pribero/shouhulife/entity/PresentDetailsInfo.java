/*
 * Serializable record with an id, a gid, a count, a user's nickname, head, sex, age and city, and
 * a cdt string, each with a plain getter and setter.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;

public class PresentDetailsInfo implements Serializable {
    private int id;
    private int gid;
    /**
     * An int count as received; not checked for zero or negative values.
     */
    private int num;
    private String nick;
    private String head;
    private String sex;
    private int age;
    private String city;
    /**
     * Passed through unchanged.
     */
    private String cdt;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCdt() {
        return cdt;
    }

    public void setCdt(String cdt) {
        this.cdt = cdt;
    }
}
