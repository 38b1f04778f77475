/* Stand-in for the Baidu UGC effect / vlog-edit core (com.baidu.minivideo.effect.core), a vendor host not in this build. */
package com.baidu.minivideo.effect.core;

import android.graphics.Bitmap;

/** GL texture helpers; without a GL context it hands out ids and uploads nothing. */
public class OpenGlUtils {
    public static final int NO_TEXTURE = -1;
    private static int sNext = 1000;

    /** Returns usedTexId when one is given, else a new id; -1 for no bitmap. */
    public static int loadTexture(Bitmap bitmap, int usedTexId) {
        if (bitmap == null) {
            return NO_TEXTURE;
        }
        return usedTexId != NO_TEXTURE ? usedTexId : sNext++;
    }
}
