/*
 * One rating bucket with a description d, a head count and a ratio. rate is a String, so it is
 * displayed as supplied and is not computed from countnum here.
 */
package com.pribero.shouhulife.entity;

//好评差评
public class AppraiseNum extends Basebean {
    String d;//描述
    int countnum;//人数
    String rate;//比例

    public void setD(String d) {
        this.d = d;
    }

    public void setCountnum(int countnum) {
        this.countnum = countnum;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getD() {
        return d;
    }

    public int getCountnum() {
        return countnum;
    }

    public String getRate() {
        return rate;
    }

}
