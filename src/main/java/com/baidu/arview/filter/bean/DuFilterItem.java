package com.baidu.arview.filter.bean;

/**
 * Marker subclass: the controller starts resource downloads only for items of this type.
 */
public class DuFilterItem extends FilterItem {
    public DuFilterItem() {
        super();
    }
}
