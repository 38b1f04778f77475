/*
 * Serializable picture or video entry whose values are set only by its constructors and read
 * through getters. The four-argument constructor leaves thumbPath null and duration 0, so getTime
 * gives "00:00" for such entries.
 */
package com.pribero.shouhulife.entity;

import java.io.Serializable;
import java.util.Locale;

/**
 * A picture (type 1) or video (type 2) on the phone, as the media picker lists it.
 */
public class MediaBean implements Serializable {
    private int type;
    private String path;
    private String thumbPath;
    /** Video length in seconds. */
    private int duration;
    /**
     * A long, while the four-argument constructor takes an int that widens into it.
     */
    private long size;
    private String displayName;

    public MediaBean(int type, String path, int size, String displayName) {
        this.type = type;
        this.path = path;
        this.size = size;
        this.displayName = displayName;
    }

    public MediaBean(int type, String path, String thumbPath, int duration, long size, String displayName) {
        this.type = type;
        this.path = path;
        this.thumbPath = thumbPath;
        this.duration = duration;
        this.size = size;
        this.displayName = displayName;
    }

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public long getSize() {
        return size;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The video length as "mm:ss". */
    public String getTime() {
        // Minutes can exceed two digits: 125 s gives "02:05" and 6000 s gives "100:00".
        return String.format(Locale.getDefault(), "%02d:%02d", duration / 60, duration % 60);
    }
}
