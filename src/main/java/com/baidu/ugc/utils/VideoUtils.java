/*
 * Concatenates mp4 segments into one file and repackages an AAC file as m4a, copying compressed
 * samples from MediaExtractor to MediaMuxer without decoding. mergeVideo takes track formats from
 * the first segment only. It then copies every segment's samples shifted by a running time offset,
 * so timestamps keep rising across segment boundaries. Both methods report failure by return value
 * instead of throwing.
 */
package com.baidu.ugc.utils;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.baidu.ugc.record.OnVideoMergeProgressListener;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Joins recorded mp4 segments one after another (no re-encoding) and remuxes audio.
 */
public class VideoUtils {

    /**
     * Appends the video and audio tracks of every segment into outPath. The tracks of the first
     * segment set the output format. Returns false (with the reason in errorMsg) on any failure.
     */
    public static boolean mergeVideo(StringBuilder errorMsg, List<String> paths, String outPath,
                                     OnVideoMergeProgressListener listener) {
        if (paths == null || paths.isEmpty()) {
            append(errorMsg, "no segments");
            return false;
        }
        MediaMuxer muxer = null;
        try {
            muxer = new MediaMuxer(outPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int videoOut = -1;
            int audioOut = -1;
            // Only the first video track and first audio track of the first segment become output
            // tracks. Later segments' samples are written into these tracks whatever their own
            // format.
            MediaExtractor first = new MediaExtractor();
            first.setDataSource(paths.get(0));
            for (int i = 0; i < first.getTrackCount(); i++) {
                MediaFormat f = first.getTrackFormat(i);
                String mime = f.getString(MediaFormat.KEY_MIME);
                if (mime.startsWith("video/") && videoOut < 0) {
                    videoOut = muxer.addTrack(f);
                } else if (mime.startsWith("audio/") && audioOut < 0) {
                    audioOut = muxer.addTrack(f);
                }
            }
            first.release();
            // start must come after every addTrack, since a started muxer accepts no new tracks.
            muxer.start();
            long offset = 0;
            ByteBuffer buf = ByteBuffer.allocate(2 * 1024 * 1024);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            for (int s = 0; s < paths.size(); s++) {
                MediaExtractor ex = new MediaExtractor();
                ex.setDataSource(paths.get(s));
                long last = 0;
                for (int i = 0; i < ex.getTrackCount(); i++) {
                    String mime = ex.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                    // A track kind absent from the first segment has no output index and is
                    // skipped. Every video or audio track maps to the single output track of its
                    // kind.
                    int out = mime.startsWith("video/") ? videoOut : mime.startsWith("audio/") ? audioOut : -1;
                    if (out < 0) {
                        continue;
                    }
                    ex.selectTrack(i);
                    while (true) {
                        int size = ex.readSampleData(buf, 0);
                        if (size < 0) {
                            break;
                        }
                        // Sample times are in microseconds and are shifted by offset, the summed
                        // lengths of earlier segments, so each segment plays after the one before
                        // it.
                        info.set(0, size, offset + ex.getSampleTime(), ex.getSampleFlags());
                        // last keeps the greatest sample time over both tracks, so the next
                        // segment starts after whichever track ran longer.
                        last = Math.max(last, ex.getSampleTime());
                        muxer.writeSampleData(out, buf, info);
                        ex.advance();
                    }
                    ex.unselectTrack(i);
                    // Rewinds the extractor so the next selected track is read from its start.
                    ex.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                }
                ex.release();
                // The extra 1 µs keeps the next segment's first sample off the previous last
                // sample's time. Last samples at 2,000,000 and 3,000,000 µs give offsets 2,000,001
                // and then 5,000,002.
                offset += last + 1;
                if (listener != null) {
                    // Reports finished segments as a whole percent: with 3 segments it reports 33,
                    // 66, then 100. onPtsTime gets the offset in microseconds.
                    listener.onUpdateProgress((s + 1) * 100 / paths.size());
                    listener.onPtsTime(offset);
                }
            }
            muxer.stop();
            return true;
        } catch (Exception e) {
            append(errorMsg, e.getMessage());
            new File(outPath).delete();
            return false;
        } finally {
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /** Remuxes an AAC file into an .m4a beside it; returns the new path, or null on failure. */
    public static String transAAC2M4A(String aacPath) {
        // Strips only the last extension of the file name: /a/b/voice.aac becomes /a/b/voice.m4a,
        // and a name with no dot just gets .m4a appended.
        String out = aacPath.replaceAll("\\.[^./]*$", "") + ".m4a";
        MediaMuxer muxer = null;
        MediaExtractor ex = new MediaExtractor();
        try {
            ex.setDataSource(aacPath);
            muxer = new MediaMuxer(out, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // Only track 0 is copied, so the audio must be the input's first track.
            int track = muxer.addTrack(ex.getTrackFormat(0));
            ex.selectTrack(0);
            muxer.start();
            ByteBuffer buf = ByteBuffer.allocate(256 * 1024);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int size;
            // Sample times are copied unchanged. The loop ends when readSampleData returns a
            // negative size at end of stream.
            while ((size = ex.readSampleData(buf, 0)) >= 0) {
                info.set(0, size, ex.getSampleTime(), ex.getSampleFlags());
                muxer.writeSampleData(track, buf, info);
                ex.advance();
            }
            muxer.stop();
            return out;
        } catch (Exception e) {
            return null;
        } finally {
            ex.release();
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * When errorMsg is null, the reason is dropped.
     */
    private static void append(StringBuilder sb, String msg) {
        if (sb != null) {
            sb.append(msg);
        }
    }
}
