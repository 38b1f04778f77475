/*
 * Describes a single call record between a caller and a called user, identified by int ids, with
 * nick and head image for each side, cost, duration both as int mins and as a preformatted
 * stringmins, and three 1/0 free-call flags. Most fields are public and also have accessors, so
 * they can be read either way. The three free-call flags are package-private and reachable from
 * other packages only through their getters and setters. toString builds a one-line dump for
 * logging.
 */
package com.pribero.shouhulife.entity;

//通话记录单体记录
public class CallData extends Basebean {

    /**
     * 接线人
     */

    public int called;

    /**
     * 拨号人
     */

    public int caller;


    public int code;


    public int cost;


    public int iscall;

    /**
     * 话费时长
     */
    public int mins;
    /**
     * 字符串话费时长
     */
    public String stringmins;


    public int type;


    public String data;

    public String callednick;
    public String callernick;
    public String callerhead;
    public String calledhead;
    /**
     * A new CallData has all three flags at 0, which marks the call as charged until a setter
     * changes them.
     */
    int freecalldial;//是否免费拨号(int)，1：免费0：收费
    int freecallanswer;//是否免费接听(int)，1：免费0：收费
    int freecallopen;// 是否免费打开(int),1：免费0：收费
    /**
     * Defaults to 0 on a new object; only the value 1 has a meaning given here.
     */
    public int usertype;//1 审核中的用户登录

    public int getUsertype() {
        return usertype;
    }

    public void setUsertype(int usertype) {
        this.usertype = usertype;
    }

    public int getFreecalldial() {
        return freecalldial;
    }

    public void setFreecalldial(int freecalldial) {
        this.freecalldial = freecalldial;
    }

    public int getFreecallopen() {
        return freecallopen;
    }

    public void setFreecallopen(int freecallopen) {
        this.freecallopen = freecallopen;
    }

    public int getFreecallanswer() {
        return freecallanswer;
    }

    public void setFreecallanswer(int freecallanswer) {
        this.freecallanswer = freecallanswer;
    }

    public String getCallednick() {
        return callednick;
    }

    public String getCallernick() {
        return callernick;
    }

    public String getCallerhead() {
        return callerhead;
    }

    public String getCalledhead() {
        return calledhead;
    }

    public void setCallednick(String callednick) {
        this.callednick = callednick;
    }

    public void setCallernick(String callernick) {
        this.callernick = callernick;
    }

    public void setCallerhead(String callerhead) {
        this.callerhead = callerhead;
    }

    public void setCalledhead(String calledhead) {
        this.calledhead = calledhead;
    }

    public String getStringmins() {
        return stringmins;
    }

    public void setStringmins(String stringmins) {
        this.stringmins = stringmins;
    }

    public int getCalled() {
        return called;
    }

    public void setCalled(int called) {
        this.called = called;
    }

    public int getCaller() {
        return caller;
    }

    public void setCaller(int caller) {
        this.caller = caller;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public int getIscall() {
        return iscall;
    }

    public void setIscall(int iscall) {
        this.iscall = iscall;
    }

    public int getMins() {
        return mins;
    }

    public void setMins(int mins) {
        this.mins = mins;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // String fields that are null print as the text null inside the quotes.
        return "CallData{" +
                "called=" + called +
                ", caller=" + caller +
                ", code=" + code +
                ", cost=" + cost +
                ", iscall=" + iscall +
                ", mins='" + mins + '\'' +
                ", type=" + type +
                ", data='" + data + '\'' +
                ", stringmins='" + stringmins + '\'' +
                ", callednick='" + callednick + '\'' +
                ", callernick='" + callernick + '\'' +
                ", callerhead='" + callerhead + '\'' +
                ", calledhead='" + calledhead + '\'' +
                ", freecalldial=" + freecalldial +
                ", freecallopen=" + freecallopen +
                ", freecallanswer=" + freecallanswer +
                '}';
    }
}
