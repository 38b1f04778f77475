/*
 * Reads a video file's width, height, rotation and duration through MediaMetadataRetriever into a
 * new VideoInfo. Every other field keeps its default (0 or null) for callers to fill. Any failure
 * to open or read the file yields null, and the finally block releases the retriever on success
 * and on failure alike.
 */
package com.baidu.ugc.bean;

import android.media.MediaMetadataRetriever;

/** Size, rotation and length (ms) of a video file. */
public class VideoInfo {
    public int width;
    public int height;
    public int duration;
    public long cutPoint;
    public long cutDuration;
    public String path;
    public int rotation;
    public int offset;
    public int size;
    public int flags;
    public long presentationTimeUs;

    /** Null when the file can't be read. */
    public static VideoInfo getVideoInfo(String path) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(path);
            VideoInfo info = new VideoInfo();
            info.path = path;
            // A missing or non-numeric metadata entry becomes 0 through parse rather than failing,
            // so a file with no rotation tag reads as rotation 0.
            info.width = parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            info.height = parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            info.rotation = parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            info.duration = parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            return info;
        } catch (Exception e) {
            return null;
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static int parse(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
