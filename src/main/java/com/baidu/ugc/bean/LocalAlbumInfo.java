package com.baidu.ugc.bean;

import java.io.Serializable;

/** A picked album item and the part of it to use (ms). */
public class LocalAlbumInfo implements Serializable {
    public String path;
    public int mediaType;
    public long startTime;
    /**
     * The part used runs from startTime to endTime, and its length is the difference.
     */
    public long endTime;
}
