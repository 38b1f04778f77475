/* Stand-in for the Baidu UGC effect / vlog-edit core (com.baidu.minivideo.effect.core), a vendor host not in this build. */
package com.baidu.minivideo.effect.core.vlogedit;

/** A span of a track (ms) with its texture and shader. */
public class MediaSegment {
    public long start;
    public long end;
    public int textureId;
    public String shaderConfigKey;
    public MediaAEffect mediaAEffect;
}
