/*
 * Holds a name and a select flag, filled by the two-argument constructor or by the setters; the
 * class does not implement Serializable.
 */
package com.pribero.shouhulife.entity.huidan;

public class JiFenToZuanShiBean {
    private String name;
    private boolean select;

    /**
     * Leaves name null and select false, so nothing is selected until setSelect(true) is called.
     */
    public JiFenToZuanShiBean() {
    }

    public JiFenToZuanShiBean(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
