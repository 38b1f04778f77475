/*
 * Serializable ranking row of uid, rank, head and an int cost, with plain getters and setters.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;

public class GuardListBean implements Serializable {
    private int uid;
    /**
     * Stored as given; list order is not derived from it here.
     */
    private int rk;
    private String head;
    private int cost;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getRk() {
        return rk;
    }

    public void setRk(int rk) {
        this.rk = rk;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }
}
