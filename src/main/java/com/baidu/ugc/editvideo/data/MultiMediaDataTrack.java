package com.baidu.ugc.editvideo.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The items of one edit track, in order. */
public class MultiMediaDataTrack implements Serializable {
    /**
     * Never null on a new instance; list order is track order.
     */
    public List<MultiMediaData> multiMediaDataList = new ArrayList<>();
}
