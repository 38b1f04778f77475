/*
 * Holds one gift's id, name, cost, num, type, its three media links and a select flag as plain
 * serializable fields with getters and setters; no value is derived inside the class.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;

/**
 * A gift: picture (url), SVGA animation (url_svg) and sound (url_voice); type -2 marks a lucky gift.
 */
public class SongliBean implements Serializable {
    private int gid;
    private String name;
    /**
     * cost and num are ints, so if they are multiplied for a total (for example 20 × 99 = 1980), a
     * large product can overflow past Integer.MAX_VALUE.
     */
    private int cost;
    private int num;
    /**
     * type defaults to 0, so a gift built without setType never reads as lucky.
     */
    private int type;
    private String url;
    private String url_svg;
    private String url_voice;
    /**
     * select starts false and changes only through setSelect; nothing here clears it on other
     * gifts, so any single-choice rule is up to the caller.
     */
    private boolean select;

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl_svg() {
        return url_svg;
    }

    public void setUrl_svg(String url_svg) {
        this.url_svg = url_svg;
    }

    public String getUrl_voice() {
        return url_voice;
    }

    public void setUrl_voice(String url_voice) {
        this.url_voice = url_voice;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
