/* Stand-in for the Baidu UGC effect / vlog-edit core (com.baidu.minivideo.effect.core), a vendor host not in this build. */
package com.baidu.minivideo.effect.core.vlogedit;

/** Track helpers. */
public class MediaTrackUtils {
    /** Whether the track is of the given type. */
    public static boolean isOneTrack(MediaTrack track, String type) {
        return track != null && type != null && type.equals(track.trackType);
    }
}
