package com.pribero.shouhulife.helper;

import java.io.Serializable;

/**
 * One picture of a post in the feed grid: its original (full size) address.
 */
public class FeedPhotoModel implements Serializable {
    /**
     * Final and set only by the constructor, so a model never changes its address.
     */
    private final String originalurl;

    public FeedPhotoModel(String originalurl) {
        this.originalurl = originalurl;
    }

    public String getOriginalurl() {
        return originalurl;
    }
}
