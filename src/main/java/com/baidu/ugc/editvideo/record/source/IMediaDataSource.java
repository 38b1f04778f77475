package com.baidu.ugc.editvideo.record.source;

import android.graphics.SurfaceTexture;

/** Sources of media for the renderers. */
public interface IMediaDataSource {
    /** A video played into a SurfaceTexture. */
    interface IPlayerDataSource {
        void setVideoPath(String path);

        void start();

        void pause();

        void seekTo(long position);

        /** Seeks even when not yet prepared; applied once it is. */
        void seekToForce(long position);

        void setSpeed(float speed);

        /**
         * PlayerDataSource compares exactly with the last speed set, with no tolerance.
         */
        boolean isSameSpeed(float speed);

        void setLooping(boolean looping);

        void setVolume(float left, float right);

        /**
         * In PlayerDataSource, before prepare this returns the pending seek position or 0.
         */
        long getCurrentPosition();

        boolean isPlaying();

        /**
         * In PlayerDataSource, true from prepared onward, which includes started, paused and
         * completed.
         */
        boolean isInPlaybackState();

        void onSurfaceTextureCreate(SurfaceTexture surfaceTexture);

        void addIPlayerDataSourceView(IDataSourceView.IPlayerDataSourceView view);

        void onResume();

        void onDestroy();
    }
}
