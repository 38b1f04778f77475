/*
 * Wraps the hot-music dialog so each selection reports whether it happened while the dialog was
 * being created. onCreate raises a flag for the length of the parent's onCreate, and the listener
 * installed by setMusicListener forwards every callback to a MusicListener, passing that flag
 * along with each selected track.
 */
package com.baidu.bdmusic.music;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.baidu.ugc.bean.MusicData;

/**
 * The recording screen's music popup: HotMusicDialog with a listener that also says whether a
 * selection comes from the dialog filling in its start state (isInitData) or from the user.
 */
public class MusicDialog extends HotMusicDialog {
    private boolean mInitializing;

    public interface MusicListener {
        void selectedMusic(MusicData music, boolean isInitData);

        void onVolume(float volume);

        void onSlide(int id);

        void onBgVolume(float volume);

        @Nullable
        PreviewMusicPlayer getPreviewMusicPlayer();
    }

    public MusicDialog(Activity context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any selectedMusic fired inside the parent's onCreate sees true; the finally clears the
        // flag even if onCreate throws.
        mInitializing = true;
        try {
            super.onCreate(savedInstanceState);
        } finally {
            mInitializing = false;
        }
    }

    public void setMusicListener(final MusicListener listener) {
        // A null listener clears the parent's listener rather than wrapping null.
        setHotMusicListener(listener == null ? null : new OnHotMusicListener() {
            @Override
            public void onVolume(float volume) {
                listener.onVolume(volume);
            }

            @Override
            public void onBgVolume(float bgVolume) {
                listener.onBgVolume(bgVolume);
            }

            @Override
            public void onSlide(int progress) {
                listener.onSlide(progress);
            }

            @Override
            public PreviewMusicPlayer getPreviewMusicPlayer() {
                return listener.getPreviewMusicPlayer();
            }

            @Override
            public void selectedMusic(MusicData musicData) {
                // The flag is read at call time, so a selection made later by the user reports
                // false.
                listener.selectedMusic(musicData, mInitializing);
            }
        });
    }
}
