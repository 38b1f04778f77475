// Stand-in for Agora's sample capture kit (not served): size of captured frames.
package io.agora.kit.media.capture;

public class VideoCaptureFormat {
    protected int mWidth;
    protected int mHeight;

    public VideoCaptureFormat(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
