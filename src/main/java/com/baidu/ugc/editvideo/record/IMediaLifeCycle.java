package com.baidu.ugc.editvideo.record;

/** Follows the host screen's lifecycle. */
public interface IMediaLifeCycle {
    /**
     * Mirrors the host screen's own onResume, onPause and onDestroy.
     */
    void onResume();

    void onPause();

    void onDestroy();
}
