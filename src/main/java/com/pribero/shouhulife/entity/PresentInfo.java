/*
 * Holds one gift id with a count and a checked flag as plain serializable fields, each read and
 * written through its own getter and setter.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;

/**
 * A received or sent gift and its count.
 */
public class PresentInfo implements Serializable {
    private int gid;
    private int num;
    /**
     * checked starts false and changes only through setChecked; nothing ties it to num, so an item
     * with a count of 0 can still be checked.
     */
    private boolean checked;

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
