/*
 * Holds one live theme label: its int id, its name and a select flag, all plain getter and setter
 * pairs; being Serializable, it can be put into an Intent or Bundle.
 */
package com.pribero.shouhulife.entity.huidan;

import java.io.Serializable;

public class LiveThemeBean implements Serializable {
    private int id;
    private String label_name;
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
