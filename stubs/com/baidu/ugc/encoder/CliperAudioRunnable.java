/* Stand-in for the UGC SDK's audio/video clip encoder (MediaCodec), a host not in this build: it
 * transcodes nothing and reports the clipper that this track could not be clipped. */
package com.baidu.ugc.encoder;

import com.baidu.ugc.bean.VideoInfo;
import com.baidu.ugc.utils.VideoClipper;

public class CliperAudioRunnable implements Runnable {
    private final VideoClipper mClipper;
    private final VideoInfo mInfo;

    public CliperAudioRunnable(VideoClipper clipper, VideoInfo info) {
        mClipper = clipper;
        mInfo = info;
    }

    @Override
    public void run() {
        mClipper.onError("clip encoder not available");
    }
}
