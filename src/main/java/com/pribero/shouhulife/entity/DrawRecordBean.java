package com.pribero.shouhulife.entity;

//提现记录类
public class DrawRecordBean extends Basebean {
    /*id (int, optional): id自增 ,
    uid (int, optional): 用户uid ,
    order_no (string, optional): 订单号 ,
    alipay_no (string, optional): 提现账户, 微信或者payal,或者支付宝 ,
    realname (string, optional): 提现账户用户，真实姓名 ,
    pay_type (int, optional): 提现方式: 11:payal 1:支付宝 2:微信 ,
    sys_type (int, optional): 1:iphone 0:android ,
    drawing_coin (int, optional): 提现兼币数量 ,
    drawing_money (int, optional): 提现人民币数量/美金 ,
    drawing_time (string, optional): 提现申请时间 ,
    issuccess (string, optional): 提现申请是否成功 成功(1:提现审核中(默认) 2:提现通过，提现审核成功)；失败(-1:提现审核拒绝 -2：账户错误 -3：提现金额错误) ,
    orderip (string, optional): 申请订单 ip ,
    audit_time (string, optional): 审核完成时间*/
    int id;
    /**
     * Only fields are typed here; the codes listed above are values as sent by the server.
     */
    int uid;
    String order_no;
    String alipay_no;
    String realname;
    /**
     * Pay type 1 is Alipay, 2 is WeChat and 11 is PayPal.
     */
    int pay_type;
    /**
     * 1 means iPhone and 0 means Android.
     */
    int sys_type;
    int drawing_coin;
    /**
     * The amount may be in yuan or in US dollars, depending on the payout channel.
     */
    int drawing_money;
    String drawing_time;
    /**
     * Issuccess is held as a string: "1" means under review (the default), "2" means approved, and
     * negative codes mean refused, a bad account or a wrong amount.
     */
    String issuccess;
    String orderip;
    String audit_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getAlipay_no() {
        return alipay_no;
    }

    public void setAlipay_no(String alipay_no) {
        this.alipay_no = alipay_no;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public int getSys_type() {
        return sys_type;
    }

    public void setSys_type(int sys_type) {
        this.sys_type = sys_type;
    }

    public int getDrawing_coin() {
        return drawing_coin;
    }

    public void setDrawing_coin(int drawing_coin) {
        this.drawing_coin = drawing_coin;
    }

    public int getDrawing_money() {
        return drawing_money;
    }

    public void setDrawing_money(int drawing_money) {
        this.drawing_money = drawing_money;
    }

    public String getDrawing_time() {
        return drawing_time;
    }

    public void setDrawing_time(String drawing_time) {
        this.drawing_time = drawing_time;
    }

    public String getIssuccess() {
        return issuccess;
    }

    public void setIssuccess(String issuccess) {
        this.issuccess = issuccess;
    }

    public String getOrderip() {
        return orderip;
    }

    public void setOrderip(String orderip) {
        this.orderip = orderip;
    }

    public String getAudit_time() {
        return audit_time;
    }

    public void setAudit_time(String audit_time) {
        this.audit_time = audit_time;
    }

}
