package com.baidu.bdmusic.music;

import android.content.Context;

/**
 * The music strip of the music dialog: HotMusicAdapter, whose listener is also told which position
 * became selected so the dialog can scroll to it.
 */
public class PreviewMusicAdapter extends HotMusicAdapter {
    private OnItemClickListener mPreviewListener;

    public interface OnItemClickListener extends HotMusicAdapter.OnItemClickListener {
        void onSelectedPosition(int position);
    }

    public PreviewMusicAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Kept here for onSelectedPosition, and also passed up so the base click handling still
        // works.
        mPreviewListener = listener;
        super.setOnItemClickListener(listener);
    }

    @Override
    public void selectedPosition(int selectedPosition) {
        // The base adapter updates first, then the listener hears the new position.
        super.selectedPosition(selectedPosition);
        if (mPreviewListener != null) {
            mPreviewListener.onSelectedPosition(selectedPosition);
        }
    }
}
