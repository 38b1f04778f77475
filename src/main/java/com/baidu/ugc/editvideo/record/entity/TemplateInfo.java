package com.baidu.ugc.editvideo.record.entity;

import java.io.Serializable;

/** A template effect: its name, whether it is picked, and its track config. */
public class TemplateInfo implements Serializable {
    public String name;
    public boolean isSelected;
    /**
     * Null until set.
     */
    public TrackConfig trackConfig;

    /**
     * Only the track's name is kept here.
     */
    public static class TrackConfig implements Serializable {
        public String name;
    }

    /** A filter a template carries. */
    public static class TemplateFiler implements Serializable {
        public String id;
        public String name;
        public String bgurl;
        public String param;
        public float level;
        /** The FilterItem made from this entry, kept for reuse. */
        public Object tag;
    }
}
