/* Stand-in for the UGC SDK's audio decoder tools (MediaCodec PCM decode), a host not in this build:
 * it decodes nothing, so the music cut view draws no wave. */
package com.baidu.ugc.encoder.audio;

import java.util.List;

public class MediaUtils {
    /** Would fill data with one peak sample per step (us) of the audio between start and end. */
    public static void getMusicWaveData(String path, String tempPath, long start, long end, List<Short> data, long step) {
    }
}
