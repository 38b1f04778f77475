/*
 * Holds four strings, a value, its unit, a resource code and a remark, with plain accessors and no
 * checks. It does not extend Basebean. val is kept as text, so a caller needing a number must
 * parse it and handle null.
 */
package com.pribero.shouhulife.entity;

public class RESBean {
    String val;
    String val_unit;
    String resource_code;
    String remark;

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public String getVal_unit() {
        return val_unit;
    }

    public void setVal_unit(String val_unit) {
        this.val_unit = val_unit;
    }

    public String getResource_code() {
        return resource_code;
    }

    public void setResource_code(String resource_code) {
        this.resource_code = resource_code;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
