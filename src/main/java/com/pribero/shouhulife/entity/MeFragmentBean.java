/*
 * Pair of an int and a name with plain getters and setters; unlike most beans here it is not
 * Serializable.
 */
package com.pribero.shouhulife.entity;

/**
 * A grid entry of the Mine page.
 */
public class MeFragmentBean {
    private int res;
    private String name;

    public MeFragmentBean() {
    }

    /**
     * Stores both values as given, without checks.
     */
    public MeFragmentBean(int res, String name) {
        this.res = res;
        this.name = name;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
