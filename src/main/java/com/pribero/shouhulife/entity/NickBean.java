/*
 * Serializable holder of one string value with a getter and a setter.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;

public class NickBean implements Serializable {
    private String val;

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
