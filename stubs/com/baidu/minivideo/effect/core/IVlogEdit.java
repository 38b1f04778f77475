/* Stand-in for the Baidu UGC effect / vlog-edit core (com.baidu.minivideo.effect.core), a vendor host not in this build. */
package com.baidu.minivideo.effect.core;

import com.baidu.minivideo.effect.core.vlogedit.MediaTrack;
import com.baidu.minivideo.effect.core.vlogedit.ShaderConfig;

import java.util.List;
import java.util.Map;

/** The vlog editor's timeline as the renderers read it. */
public interface IVlogEdit {
    List<MediaTrack> getMediaTracks();

    long getPlayPosition();

    Map<String, ShaderConfig> getShaderConfigMap();
}
