/* Stand-in for the Baidu UGC effect / vlog-edit core (com.baidu.minivideo.effect.core), a vendor host not in this build. */
package com.baidu.minivideo.effect.core.vlogedit;

/** A texture a shader uses. */
public class MediaTextureData {
    public static final String TEXTURE_VIDEO = "video";
    public static final String TEXTURE_LUT = "lut";
    public String type;
    public int textureId;
}
