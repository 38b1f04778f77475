/*
 * Stores one calendar cell as separate day, month and year ints plus a preformatted datestring.
 * The four-argument constructor sets all of them at once. Nothing checks that datestring matches
 * the numbers. Accessor names keep the m prefix, as in getmCurDate.
 */
package com.pribero.shouhulife.entity;

//日历表信息
public class DateBean extends Basebean {
    int mCurDate;
    int mCurMonth;
    int mCurYear;
    String datestring;

    public DateBean() {

    }

    public DateBean(int curDate, int curMonth, int curYear, String datestring) {
        mCurDate = curDate;
        mCurMonth = curMonth;
        mCurYear = curYear;
        this.datestring = datestring;
    }

    public int getmCurDate() {
        return mCurDate;
    }

    public void setmCurDate(int mCurDate) {
        this.mCurDate = mCurDate;
    }

    public int getmCurMonth() {
        return mCurMonth;
    }

    public void setmCurMonth(int mCurMonth) {
        this.mCurMonth = mCurMonth;
    }

    public int getmCurYear() {
        return mCurYear;
    }

    public void setmCurYear(int mCurYear) {
        this.mCurYear = mCurYear;
    }

    public String getDatestring() {
        return datestring;
    }

    public void setDatestring(String datestring) {
        this.datestring = datestring;
    }
}
