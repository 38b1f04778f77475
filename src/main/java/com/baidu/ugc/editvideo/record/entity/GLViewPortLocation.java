package com.baidu.ugc.editvideo.record.entity;

/** A GL viewport rectangle. */
public class GLViewPortLocation {
    /**
     * As for any GL viewport, x and y are the lower-left corner in pixels.
     */
    public int x;
    public int y;
    public int width;
    public int height;
}
