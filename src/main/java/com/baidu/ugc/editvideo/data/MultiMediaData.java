package com.baidu.ugc.editvideo.data;

import java.io.Serializable;

/**
 * One item of an edit track (video, picture or subtitle): its texture, size, placement and how it
 * is scaled into the preview ("center_crop", "center_inside", "top", "bottom", "adaptive").
 */
public class MultiMediaData implements Serializable {
    /** type 0: video, 1: picture. */
    public int type;
    public int textureId;
    public int width;
    public int height;
    public float x;
    public float y;
    /**
     * Both scales start at 1, meaning unscaled.
     */
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float angle;
    public int rotation;
    public String scaleType;
    /**
     * Null until someone sets it.
     */
    public float[] mtx;
    public String subTitleText;
}
