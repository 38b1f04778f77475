/*
 * Holds one tag with its id, name, color and a choice flag as plain serializable fields with
 * getters and setters.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;

/**
 * A profile tag (label) with its colour; choice marks it picked.
 */
public class SuperBean implements Serializable {
    private int id;
    private String name;
    /**
     * color is stored as the text it was given; this class neither parses nor checks it.
     */
    private String color;
    /**
     * choice starts false and stays false until setChoice is called.
     */
    private boolean choice;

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

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
