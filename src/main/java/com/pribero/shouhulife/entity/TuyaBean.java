/*
 * Holds a color string and a checked flag, set together by the two-argument constructor or one at
 * a time by the setters; the class does not implement Serializable.
 */
package com.pribero.shouhulife.entity;

public class TuyaBean {
    private String color;
    private boolean checked;

    /**
     * Leaves color null and checked false.
     */
    public TuyaBean() {
    }

    public TuyaBean(String color, boolean checked) {
        this.color = color;
        this.checked = checked;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
