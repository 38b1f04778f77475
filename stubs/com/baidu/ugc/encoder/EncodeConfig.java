/* Stand-in for the UGC SDK's encoder settings, a host not in this build. */
package com.baidu.ugc.encoder;

public class EncodeConfig {
    /** Bit rate for a frame size: 5 bits per pixel of the frame (e.g. 720x1280 gives about 4.6 Mbps). */
    public static int getEncodeBitRate(int width, int height) {
        return width * height * 5;
    }
}
