/*
 * Subtype of FilterItem that adds no state. Its parcel constructor and CREATOR reuse the parent's
 * parcel layout, and the controller checks for this type before downloading resources.
 */
package com.baidu.arview.filter.bean;

import android.os.Parcel;

public class DuFilterItem extends FilterItem {
    public DuFilterItem() {
        super();
    }

    protected DuFilterItem(Parcel in) {
        super(in);
    }

    public static final Creator<DuFilterItem> CREATOR = new Creator<DuFilterItem>() {
        @Override
        public DuFilterItem createFromParcel(Parcel in) {
            return new DuFilterItem(in);
        }

        @Override
        public DuFilterItem[] newArray(int size) {
            return new DuFilterItem[size];
        }
    };
}
