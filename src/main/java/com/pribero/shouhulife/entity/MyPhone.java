/*
 * Holds device details (MAC, Android version, IMEI, IMSI, model, maker and a numer string) as
 * plain fields with setters and getters. Five getters turn a null or empty value into an empty
 * string, so callers get a non-null result. getMac returns the field as stored, and getImei falls
 * back to the MAC.
 */
package com.pribero.shouhulife.entity;

import android.text.TextUtils;

public class MyPhone extends Basebean{
    String mac;//设备MAC地址
    String sdk; //Android版本
    String imei;    //唯一的设备ID：GSM手机的 IMEI 和 CDMA手机的 MEID.
    String imsi;    //SIM卡的唯一标识：IMSI 国际移动用户识别码
    String mtype;    //手机型号
    String mtyb;    //手机制造商
    String numer;

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getMac() {
        return mac;
    }

    public String getSdk() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either case yields
        // "" here.
        if(TextUtils.isEmpty(sdk)){
            return "";
        }
        return sdk;
    }

    public void setSdk(String sdk) {
        this.sdk = sdk;
    }

    public String getImei() {
        // If the IMEI is unset or empty, the MAC stands in as the device ID. If both are unset,
        // this returns null, not "".
        if(TextUtils.isEmpty(imei)){
            return mac;
        }
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getImsi() {
        if(TextUtils.isEmpty(imsi)){
            return "";
        }
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getMtype() {
        if(TextUtils.isEmpty(mtype)){
            return "";
        }
        return mtype;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    public String getMtyb() {
        if(TextUtils.isEmpty(mtyb)){
            return "";
        }
        return mtyb;
    }

    public void setMtyb(String mtyb) {
        this.mtyb = mtyb;
    }

    public String getNumer() {
        if(TextUtils.isEmpty(numer)){
            return "";
        }
        return numer;
    }

    public void setNumer(String numer) {
        this.numer = numer;
    }
}
