/*
 * Holds two lists of FootPrintViewModelBean entries, one for today and one for yesterday, plus a
 * separate count for today; the class only stores and prints them.
 */
package com.pribero.shouhulife.entity;

import java.util.List;

public class FootPrintBean  extends  Basebean{

    private List<FootPrintViewModelBean> todayList;
    /**
     * Stored on its own rather than derived from todayList, so nothing here keeps it equal to
     * todayList.size(). A caller that changes one must update the other if the two are meant to
     * agree.
     */
    private int todayNum;
    private List<FootPrintViewModelBean> yesterdayList;





    public List<FootPrintViewModelBean> getTodayList() {
        return todayList;
    }

    public void setTodayList(List<FootPrintViewModelBean> todayList) {
        this.todayList = todayList;
    }

    public int getTodayNum() {
        return todayNum;
    }

    public void setTodayNum(int todayNum) {
        this.todayNum = todayNum;
    }

    public List<FootPrintViewModelBean> getYesterdayList() {
        return yesterdayList;
    }

    public void setYesterdayList(List<FootPrintViewModelBean> yesterdayList) {
        this.yesterdayList = yesterdayList;
    }

    @Override
    public String toString() {
        return "FootPrintBean{" +
                "todayList=" + todayList +
                ", todayNum=" + todayNum +
                ", yesterdayList=" + yesterdayList +
                '}';
    }
}
