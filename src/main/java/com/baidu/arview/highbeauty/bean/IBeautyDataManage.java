/*
 * Contract for supplying beauty data to listeners, tracking the current group, and unregistering
 * listeners.
 */
package com.baidu.arview.highbeauty.bean;

public interface IBeautyDataManage {
    void getData(OnDataChangedListener l);

    void setCurrentItem(DuBeautyGroupEntity entity);

    DuBeautyGroupEntity getCurrentItem();

    void unRegister(OnDataChangedListener l);
}
