/*
 * Merge callbacks: a progress value, a finished signal, and the current presentation time.
 */
package com.baidu.ugc.record;

/** Progress of joining segments. */
public interface OnVideoMergeProgressListener {
    void onUpdateProgress(int progress);

    void onUpdateProgressFinished();

    void onPtsTime(long pts);
}
