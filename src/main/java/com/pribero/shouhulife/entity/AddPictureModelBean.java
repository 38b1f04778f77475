/*
 * Serializable holder of one int id with a getter and a setter.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;

public class AddPictureModelBean implements Serializable {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
