/*
 * Holds one withdrawal account entry: a drawingid, a paytype code, bank name, real name, alipayno,
 * identno and a paypicture string, each with a plain getter and setter. TixianDianQianBean keeps a
 * list of these in drawlist. Values are stored exactly as given, with no checks.
 */
package com.pribero.shouhulife.entity;

public class TixianBean extends Basebean {

    int drawingid;
    int paytype;
    String bankname;
    String realname;
    String alipayno;
    String identno;
    String paypicture;

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getAlipayno() {
        return alipayno;
    }

    public void setAlipayno(String alipayno) {
        this.alipayno = alipayno;
    }

    public String getIdentno() {
        return identno;
    }

    public void setIdentno(String identno) {
        this.identno = identno;
    }


    /**
     * paytype is an int code whose meanings are not defined in this class.
     */
    public int getPaytype() {
        return paytype;
    }

    public void setPaytype(int paytype) {
        this.paytype = paytype;
    }

    public int getDrawingid() {
        return drawingid;
    }

    public void setDrawingid(int drawingid) {
        this.drawingid = drawingid;
    }

    public String getPaypicture() {
        return paypicture;
    }

    public void setPaypicture(String paypicture) {
        this.paypicture = paypicture;
    }
}
