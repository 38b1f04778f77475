/*
 * Serializable latitude and longitude pair with an empty constructor and one that sets both
 * values.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;

public class Location implements Serializable {
    private double lat;
    private double lng;

    /**
     * Leaves both coordinates at 0.0 until the setters run.
     */
    public Location() {
    }

    public Location(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
