/*
 * Serializable entry keyed by oid, with nickname, head, sex, age and remaining days, each with a
 * plain getter and setter.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;

public class GuardBean implements Serializable {
    private int oid;
    private String nick;
    private String head;
    private String sex;
    private int age;
    /**
     * Whole days as an int; nothing here counts it down or rejects a negative value.
     */
    private int remain_days;

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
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

    public int getRemain_days() {
        return remain_days;
    }

    public void setRemain_days(int remain_days) {
        this.remain_days = remain_days;
    }
}
