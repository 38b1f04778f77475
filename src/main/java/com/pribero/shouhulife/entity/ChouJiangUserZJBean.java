/*
 * Carries one user's row in a prize list: identity, the award and where to claim it, the prize
 * level, rank and cdt. Unlike most beans in this package it does not extend Basebean, so it is not
 * Serializable through that base.
 */
package com.pribero.shouhulife.entity;

public class ChouJiangUserZJBean {
    /* uid (long, optional): 用户uid ,
    nick (string, optional): 用户昵称 ,
    head (string, optional): 用户头像url ,
    award_name (string, optional): 奖品名称 ,
    award_addr (string, optional): 领取地址，为空的话，则领取方式为手机充值 ,
    rownum_level (int, optional): 等级:0:没中奖的用户 1,一等奖 2 二等奖，3，三等奖 ,
    rownum_name (string, optional): 等级名称：一等奖，二等奖... ,
    rownum (int, optional): 排名 ,
    cdt (string, optional)*/
    private long uid;
    /**
     * uid above is a long here while other beans in this package use int uid, so moving ids
     * between them needs a cast that can lose range.
     */
    private String nick;
    private String head;
    private String award_name;
    private String award_addr;
    /**
     * rownum_name is stored independently, so nothing here keeps it matching this level.
     */
    private int rownum_level;
    private String rownum_name;
    private int rownum;
    private String cdt;

    /**
     * Leaves every field at its default: 0 for numbers, null for strings.
     */
    public ChouJiangUserZJBean() {

    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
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

    public String getAward_name() {
        return award_name;
    }

    public void setAward_name(String award_name) {
        this.award_name = award_name;
    }

    public String getAward_addr() {
        return award_addr;
    }

    public void setAward_addr(String award_addr) {
        this.award_addr = award_addr;
    }

    public int getRownum_level() {
        return rownum_level;
    }

    public void setRownum_level(int rownum_level) {
        this.rownum_level = rownum_level;
    }

    public String getRownum_name() {
        return rownum_name;
    }

    public void setRownum_name(String rownum_name) {
        this.rownum_name = rownum_name;
    }

    public int getRownum() {
        return rownum;
    }

    public void setRownum(int rownum) {
        this.rownum = rownum;
    }

    public String getCdt() {
        return cdt;
    }

    public void setCdt(String cdt) {
        this.cdt = cdt;
    }

}
