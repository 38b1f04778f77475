/*
 * Groups a user's withdrawal profile: uid, a sign flag, real name, cell, ID number and alipay_no,
 * along with drawlist, a list of TixianBean entries. The setters store references as given and the
 * getters return them, so the list set here is the same object callers later read and change.
 */
package com.pribero.shouhulife.entity;

import java.util.List;

public class TixianDianQianBean extends Basebean {
    int uid;
    int is_sign;
    String realname;
    String cell;
    String identno;
    String alipay_no;
    List<TixianBean> drawlist;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(int is_sign) {
        this.is_sign = is_sign;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getCell() {
        return cell;
    }

    public void setCell(String cell) {
        this.cell = cell;
    }

    public String getIdentno() {
        return identno;
    }

    public void setIdentno(String identno) {
        this.identno = identno;
    }

    public String getAlipay_no() {
        return alipay_no;
    }

    public void setAlipay_no(String alipay_no) {
        this.alipay_no = alipay_no;
    }

    /**
     * Stays null until setDrawlist is called, so iterating the result needs a null check.
     */
    public List<TixianBean> getDrawlist() {
        return drawlist;
    }

    public void setDrawlist(List<TixianBean> drawlist) {

        this.drawlist = drawlist;
    }
}
