/* Stand-in for the Baidu UGC effect / vlog-edit core (com.baidu.minivideo.effect.core), a vendor host not in this build. */
package com.baidu.minivideo.effect.core.vlogedit;

/** An effect on a segment. */
public class MediaAEffect {
    public String shaderConfigKey;
}
