/*
 * Holds one rank-list row as plain serializable fields with getters and setters. It is shaped like
 * RankingBean, but it has rank in place of rk, adds age and sex, and has no iscare field.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;

public class RanklistBean implements Serializable {
    private int uid;
    private int rank;
    private String head;
    private String nick;
    private int countnum;
    /**
     * age defaults to 0, so an unset age cannot be told apart from a real 0.
     */
    private int age;
    /**
     * sex is held as text, so callers compare strings; it is null until setSex is called.
     */
    private String sex;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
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

    public int getCountnum() {
        return countnum;
    }

    public void setCountnum(int countnum) {
        this.countnum = countnum;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
