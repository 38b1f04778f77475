/*
 * Serializable address string paired with a Location.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;

/**
 * A location message: its address and point.
 */
public class PointInfo implements Serializable {
    private String address;
    /**
     * Null until set; the getter returns it as is.
     */
    private Location location;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
