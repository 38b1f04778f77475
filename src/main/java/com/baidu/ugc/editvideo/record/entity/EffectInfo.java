/*
 * Serializable holder for the music an effect brings: one nested record with the track's id, name,
 * cover, singer, duration text, type, asset and zip locations, and a progress value.
 */
package com.baidu.ugc.editvideo.record.entity;

import java.io.Serializable;

/** An effect and the music it brings. */
public class EffectInfo implements Serializable {
    public EffectMusicData effectMusicData;

    public static class EffectMusicData implements Serializable {
        public String id;
        public String name;
        public String cover;
        public String duration;
        public String singer;
        public int musicType;
        public String localAssetsPath;
        public String musicZipPath;
        public String sk;
        public int progress;
    }
}
