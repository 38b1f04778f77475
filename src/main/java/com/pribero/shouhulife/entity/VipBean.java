/*
 * Holds one purchasable item: its id, day count, name, two separate int prices and a String
 * product id. Each value is read and written through plain getters and setters with no checks.
 */
package com.pribero.shouhulife.entity;

public class VipBean extends Basebean {
    int  pid;            //): "商品id",
    int  days;           //: "商品天数",
    String  goodsname	; //: "商品名字",
    int  money	;     //: "商品价格",
    /**
     * The ios_money declaration ends at the semicolon on the next line. It is separate from money,
     * and setting one never updates the other.
     */
    int ios_money        //: "商品价格",
            ;
    String productid;   //苹果 商品id

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getIos_money() {
        return ios_money;
    }

    public void setIos_money(int ios_money) {
        this.ios_money = ios_money;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }
}
