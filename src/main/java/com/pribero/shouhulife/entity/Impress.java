/*
 * Serializable pair of name and colour strings with plain getters and setters.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;

/**
 * An impression label given in a call rating.
 */
public class Impress implements Serializable {
    private String name;
    /**
     * Colour is text and is not parsed here.
     */
    private String color;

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
