// Stand-in for the Baidu location SDK (not served): how a LocationClient locates. Only the scan
// span (repeat interval) and whether to give the address change what the stand-in reports.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    boolean needAddress;
    int scanSpan;

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setLocationNotify(boolean locationNotify) {
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
    }

    /** Below 1000 ms the client locates once per start/request; from 1000 ms on it repeats. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
