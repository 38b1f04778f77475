/* Stand-in for the Baidu short-video AR-face SDK (com.baidu.minivideo.arface), a vendor host not in this build. */
package com.baidu.minivideo.arface.bean;

/** Which beauty parts a case or filter lets the engine use; all on by default. */
public class BeautyEnableStatus {
    private boolean faceSkinEnable = true;
    private boolean featuresEnable = true;
    private boolean filterLutEnable = true;
    private boolean makeupEnable = true;

    public boolean isFaceSkinEnable() { return faceSkinEnable; }
    public void setFaceSkinEnable(boolean e) { faceSkinEnable = e; }
    public boolean isFeaturesEnable() { return featuresEnable; }
    public void setFeaturesEnable(boolean e) { featuresEnable = e; }
    public boolean isFilterLutEnable() { return filterLutEnable; }
    public void setFilterLutEnable(boolean e) { filterLutEnable = e; }
    public boolean isMakeupEnable() { return makeupEnable; }
    public void setMakeupEnable(boolean e) { makeupEnable = e; }
}
