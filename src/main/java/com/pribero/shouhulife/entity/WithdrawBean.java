package com.pribero.shouhulife.entity;

import java.io.Serializable;

/**
 * Withdrawal settings: boundary is the least amount.
 */
public class WithdrawBean implements Serializable {
    /**
     * boundary is 0 until set, so an unset value can't be told from a real 0.
     */
    private int boundary;

    public int getBoundary() {
        return boundary;
    }

    public void setBoundary(int boundary) {
        this.boundary = boundary;
    }
}
