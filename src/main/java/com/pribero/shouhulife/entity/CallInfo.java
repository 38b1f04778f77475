/*
 * Result of a call request: cancall, an appoint id, and the call history split into voice and
 * video CallData lists. The fields are declared below the accessors that use them, which Java
 * allows.
 */
package com.pribero.shouhulife.entity;

import java.util.ArrayList;

//电话拨打返回数据
public class CallInfo extends Basebean {
    public String appoint;//约会ID

    public int getCancall() {
        return cancall;
    }

    public ArrayList<CallData> getCallVoiceData() {
        return callVoiceData;
    }

    public ArrayList<CallData> getCallVideoData() {
        return callVideoData;
    }

    public void setCancall(int cancall) {
        this.cancall = cancall;
    }

    public void setCallVoiceData(ArrayList<CallData> callVoiceData) {
        this.callVoiceData = callVoiceData;
    }

    public void setCallVideoData(ArrayList<CallData> callVideoData) {
        this.callVideoData = callVideoData;
    }

    /**
     * An int, not a boolean; accessors pass it through unchanged.
     */
    public int cancall;
    public ArrayList<CallData> callVoiceData;
    public ArrayList<CallData> callVideoData;

    public String getAppoint() {
        return appoint;
    }

    public void setAppoint(String appoint) {
        this.appoint = appoint;
    }

    @Override
    public String toString() {
        // A null list prints as null and an empty one as []; each element prints through
        // CallData.toString.
        return "CallInfo{" +
                "cancall=" + cancall +
                ", callVoiceData=" + callVoiceData +
                ", callVideoData=" + callVideoData +
                '}';
    }
}
