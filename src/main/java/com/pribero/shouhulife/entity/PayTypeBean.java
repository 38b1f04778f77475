/*
 * Serializable payment-option row with an int type, a name, an int icon and a chosen flag, all
 * with plain getters and setters.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;

/**
 * A payment method row.
 */
public class PayTypeBean implements Serializable {
    private int payType;
    private String name;
    private int leftDrawable;
    /**
     * Held per row; nothing here clears other rows when one is chosen.
     */
    private boolean choice;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLeftDrawable() {
        return leftDrawable;
    }

    public void setLeftDrawable(int leftDrawable) {
        this.leftDrawable = leftDrawable;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
