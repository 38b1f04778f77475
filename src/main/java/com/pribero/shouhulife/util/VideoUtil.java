/*
 * Returns one frame of the video at the given path or URL as a thumbnail, or null if the source
 * cannot be read or decoded.
 */
package com.pribero.shouhulife.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * 获取视频缩略图的方法
 *
 */
public class VideoUtil {
    public static Bitmap getVideoThumbnail(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            retriever.setDataSource(url);
            // With no time given, the retriever picks a representative frame on its own.
            bitmap = retriever.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // release runs in finally whether or not reading succeeded, and its own failure is
            // caught so the caller still gets the result.
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }
}
