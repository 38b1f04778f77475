/*
 * Reads one metadata field of a media file through MediaMetadataRetriever and parses it as a
 * number. Duration is in milliseconds and rotation in degrees.
 */
package com.baidu.ugc.utils;

import android.media.MediaMetadataRetriever;

/**
 * Reads duration and rotation of a media file; 0 when unreadable.
 */
public class MediaInfoUtil {
    public static int getVideoDuration(String path) {
        return (int) extract(path, MediaMetadataRetriever.METADATA_KEY_DURATION);
    }

    public static int getVideoRotation(String path) {
        return (int) extract(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
    }

    public static long extractFileDuration(String path) {
        return extract(path, MediaMetadataRetriever.METADATA_KEY_DURATION);
    }

    private static long extract(String path, int key) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(path);
            String v = r.extractMetadata(key);
            // A missing field, an unreadable path or non-numeric text all give 0, so 0 cannot be
            // told apart from a real zero.
            return v == null ? 0 : Long.parseLong(v);
        } catch (Exception e) {
            return 0;
        } finally {
            // The retriever is released in finally even after a failure. A failing release is
            // ignored so it cannot replace the result.
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
    }
}
