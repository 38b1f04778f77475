/* Stand-in for the UGC SDK's EGL encoder input surface, a host not in this build: no EGL context is made. */
package com.baidu.ugc.editvideo.editvideo.addfilter;

import android.view.Surface;

public class EncoderInputSurface {
    private Surface mSurface;
    private long mPresentationTime;

    public EncoderInputSurface(Surface surface) {
        mSurface = surface;
    }

    public void makeCurrent() {
    }

    public boolean swapBuffers() {
        return mSurface != null;
    }

    public void setPresentationTime(long nsecs) {
        mPresentationTime = nsecs;
    }

    public void release() {
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
    }
}
