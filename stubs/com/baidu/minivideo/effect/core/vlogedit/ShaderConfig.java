/* Stand-in for the Baidu UGC effect / vlog-edit core (com.baidu.minivideo.effect.core), a vendor host not in this build. */
package com.baidu.minivideo.effect.core.vlogedit;

import java.util.List;

/** A shader and its textures. */
public class ShaderConfig {
    public List<MediaTextureData> textures;
}
