/*
 * Serializable rating summary of five ints, a rate plus total, good, common and bad counts, with
 * plain getters and setters. Nothing here checks that the three counts add up to the total or
 * derives the rate from them.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;

/**
 * A call-rating summary.
 */
public class MyAppraiseBean implements Serializable {
    /**
     * An int as received; not computed here.
     */
    private int call_rate;
    private int total_num;
    private int good_num;
    private int common_num;
    private int bad_num;

    public int getCall_rate() {
        return call_rate;
    }

    public void setCall_rate(int call_rate) {
        this.call_rate = call_rate;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public int getGood_num() {
        return good_num;
    }

    public void setGood_num(int good_num) {
        this.good_num = good_num;
    }

    public int getCommon_num() {
        return common_num;
    }

    public void setCommon_num(int common_num) {
        this.common_num = common_num;
    }

    public int getBad_num() {
        return bad_num;
    }

    public void setBad_num(int bad_num) {
        this.bad_num = bad_num;
    }
}
