/*
 * Holds a num string and a select flag, filled by the two-argument constructor or by the setters;
 * the class does not implement Serializable.
 */
package com.pribero.shouhulife.entity.huidan;

public class GiftNumBean {
    /**
     * num is a String, not an int, so using it as a count needs it parsed first, and that parse
     * fails on non-numeric text.
     */
    private String num;
    private boolean select;

    public GiftNumBean() {
    }

    public GiftNumBean(String num, boolean select) {
        this.num = num;
        this.select = select;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
