/*
 * Serializable result of picking a place, built with the default constructor and filled through
 * plain setters.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;

/**
 * A picked place: its POI (JSON), address, point and the local map snapshot.
 */
public class MapData implements Serializable {
    /**
     * A JSON string that nothing here parses; the reader decodes it.
     */
    private String locationData;
    private String address;
    /**
     * Set separately from the JSON above, so the two are not kept in step here.
     */
    private double lat;
    private double lng;
    /**
     * A path on the device; nothing here checks that the file exists.
     */
    private String localPath;

    public String getLocationData() {
        return locationData;
    }

    public void setLocationData(String locationData) {
        this.locationData = locationData;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
