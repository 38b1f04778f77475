/*
 * Public-field description of one reward: level, coin amount, id, type, names, picture, svg and
 * sort, with price kept as text.
 */
package com.pribero.shouhulife.entity.huidan;

public class LuckyActiveGift {

    public int level;
    public int rewardcoin;
    public int rewardid;
    public int  rewardtype;
    public String rewardlevel;
    public String rewardname;
    public String rewardpic;
    public String rewardprice;
    public String rewardsvg;
    public int sort;

}
