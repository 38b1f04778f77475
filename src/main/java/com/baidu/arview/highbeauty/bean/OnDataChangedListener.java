package com.baidu.arview.highbeauty.bean;

import java.util.List;

/**
 * Callback for a beauty data source. The source is passed back so that one listener can serve
 * several sources.
 */
public interface OnDataChangedListener {

    /**
     * 数据源更新了，更新后数据集合为data
     * @param beautyDataManage
     * @param data
     */
    void onDataUpdate(IBeautyDataManage beautyDataManage, List<DuBeautyGroupEntity> data);

    /**
     * 当前使用的数据变化了
     * @param beautyDataManage
     * @param data
     */
    void onCurrentDataChanged(IBeautyDataManage beautyDataManage, DuBeautyGroupEntity data);

}
