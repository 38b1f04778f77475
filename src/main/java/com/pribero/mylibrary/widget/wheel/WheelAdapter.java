package com.pribero.mylibrary.widget.wheel;

/**
 * Adapter接口
 */
public interface WheelAdapter {

    /**
     * 获取item的总数
     * @return item总数
     */
    int getItemsCount();

    /**
     *
     * 获取指定位置的item
     * @param index 所需item的位置，从0开始
     * @return 所需item的标题
     */
    String getItem(int index);

    /**
     * 获取item的最大长度
     */
    int getMaximumLength();
}
