/*
 * Serializable int id, name and colour with plain getters and setters, the same shape as
 * ImpressBean.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;

/**
 * A user label with its colour.
 */
public class Lablebean implements Serializable {
    private int id;
    private String name;
    /**
     * Text, not parsed or checked here.
     */
    private String color;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
