/*
 * Mutable reward record with private fields, one getter and one setter each, and no declared
 * constructor. Instances therefore start with zeros and nulls and are filled in through the
 * setters. It carries every reward field of LuckyActiveGift plus status, percent, prizetype,
 * pushtype, index and extra. Unlike LuckyActiveGift, none of its fields are public.
 */
package com.pribero.shouhulife.entity.huidan;

public class MiningHttpBean {

    private int rewardid;
    private int rewardtype;
    private int status;
    private int level;
    private String rewardlevel;
    /**
     * percent is the only fractional field; it is stored and returned as given, with no range
     * check.
     */
    private double percent;
    private int prizetype;
    private int rewardcoin;
    /**
     * rewardprice is text while rewardcoin is an int, so comparing the two needs a parse first.
     */
    private String rewardprice;
    private String rewardname;
    private String rewardpic;
    private String rewardsvg;
    private int pushtype;
    private int sort;
    private int index;
    /**
     * extra is free text; nothing in this class imposes a structure on it.
     */
    private String extra;

    public void setRewardid(int rewardid) {
        this.rewardid = rewardid;
    }

    public int getRewardid() {
        return rewardid;
    }

    public void setRewardtype(int rewardtype) {
        this.rewardtype = rewardtype;
    }

    public int getRewardtype() {
        return rewardtype;
    }
    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public void setRewardlevel(String rewardlevel) {
        this.rewardlevel = rewardlevel;
    }

    public String getRewardlevel() {
        return rewardlevel;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public double getPercent() {
        return percent;
    }

    public void setPrizetype(int prizetype) {
        this.prizetype = prizetype;
    }

    public int getPrizetype() {
        return prizetype;
    }

    public void setRewardcoin(int rewardcoin) {
        this.rewardcoin = rewardcoin;
    }

    public int getRewardcoin() {
        return rewardcoin;
    }

    public void setRewardprice(String rewardprice) {
        this.rewardprice = rewardprice;
    }

    public String getRewardprice() {
        return rewardprice;
    }

    public void setRewardname(String rewardname) {
        this.rewardname = rewardname;
    }

    public String getRewardname() {
        return rewardname;
    }

    public void setRewardpic(String rewardpic) {
        this.rewardpic = rewardpic;
    }

    public String getRewardpic() {
        return rewardpic;
    }

    public void setRewardsvg(String rewardsvg) {
        this.rewardsvg = rewardsvg;
    }

    public String getRewardsvg() {
        return rewardsvg;
    }

    public void setPushtype(int pushtype) {
        this.pushtype = pushtype;
    }

    public int getPushtype() {
        return pushtype;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSort() {
        return sort;
    }
    /**
     * index is a plain int separate from sort; setting one leaves the other unchanged.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * The status accessors come last although the field is declared third; the order has no
     * effect.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

}
