/*
 * Pairs two lists that arrive together: labellist of ImpressBean labels and calllist of
 * AppraiseNum entries with counts and ratios. Setters keep each list by reference without copying
 * or null checks.
 */
package com.pribero.shouhulife.entity;

import java.util.ArrayList;

//评论列表对象
public class AppraiseLabelBean extends Basebean {
    ArrayList<ImpressBean> labellist;
    ArrayList<AppraiseNum> calllist;//印象数量，比例

    public ArrayList<ImpressBean> getLabellist() {
        return labellist;
    }

    public ArrayList<AppraiseNum> getCalllist() {
        return calllist;
    }

    public void setLabellist(ArrayList<ImpressBean> labellist) {
        this.labellist = labellist;
    }

    public void setCalllist(ArrayList<AppraiseNum> calllist) {
        this.calllist = calllist;
    }

}
