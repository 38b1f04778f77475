/*
 * Serializable bill entry whose four fields, amount and unit included, are all strings.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;

public class BillBean implements Serializable {
    /**
     * Kept as text, so any arithmetic needs parsing by the caller.
     */
    private String cost;
    private String unit;
    private String bill_type;
    /**
     * Passed through unchanged.
     */
    private String cdt;

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getBill_type() {
        return bill_type;
    }

    public void setBill_type(String bill_type) {
        this.bill_type = bill_type;
    }

    public String getCdt() {
        return cdt;
    }

    public void setCdt(String cdt) {
        this.cdt = cdt;
    }
}
