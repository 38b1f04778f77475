/*
 * Serializable banner data with four fields and plain getters and setters; nothing here reads
 * target or splits links.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;

/**
 * A banner: picture, link (a code or an URL) and target (0 opens inside the app).
 */
public class BannerBean implements Serializable {
    private String title;
    private String pics;
    /**
     * Kept as received; whether it is a code or an URL is not checked here.
     */
    private String links;
    private int target;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getLinks() {
        return links;
    }

    public void setLinks(String links) {
        this.links = links;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }
}
