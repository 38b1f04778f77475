/*
 * Holds a perk's src int and its name, set by the two-argument constructor or by the setters; the
 * class does not implement Serializable.
 */
package com.pribero.shouhulife.entity;

/**
 * A VIP perk: icon and name.
 */
public class VipTeQuanBean {
    /**
     * src is an int, so it is 0 when the object is built with the no-argument constructor.
     */
    private int src;
    private String name;

    public VipTeQuanBean() {
    }

    public VipTeQuanBean(int src, String name) {
        this.src = src;
        this.name = name;
    }

    public int getSrc() {
        return src;
    }

    public void setSrc(int src) {
        this.src = src;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
