/* Stand-in for the UGC SDK's GL sticker sprite (an obfuscated class of the edit SDK), a host not in this
 * build: it keeps the sprite's box and selection and answers hit tests, and draws nothing. */
package com.baidu.ugc.editvideo.sticker;

import com.baidu.ugc.editvideo.faceunity.gles.FullFrameRect;

public class a_2 {
    /** Selected (drawn with its frame and handles). */
    public boolean g;
    private Object mData;
    private float mCx;
    private float mCy;
    private float mHalfW = 100;
    private float mHalfH = 100;
    private float mAngle;
    private static final float HANDLE = 40;

    public a_2(Object data, float cx, float cy, float halfW, float halfH) {
        mData = data;
        mCx = cx;
        mCy = cy;
        mHalfW = halfW;
        mHalfH = halfH;
    }

    /** The sticker's data, given to the listener. */
    public Object b() {
        return mData;
    }

    /** Hit test of the delete handle (top left). */
    public boolean a(float x, float y) {
        return near(x, y, mCx - mHalfW, mCy - mHalfH);
    }

    /** Hit test of the rotate handle (bottom right). */
    public boolean b(float x, float y) {
        return near(x, y, mCx + mHalfW, mCy + mHalfH);
    }

    /** Hit test of the body. */
    public boolean c(float x, float y) {
        return Math.abs(x - mCx) <= mHalfW && Math.abs(y - mCy) <= mHalfH;
    }

    private static boolean near(float x, float y, float px, float py) {
        return Math.abs(x - px) <= HANDLE && Math.abs(y - py) <= HANDLE;
    }

    /** Drag: moves by the finger's step. */
    public void a(float x, float y, float lastX, float lastY) {
        mCx += x - lastX;
        mCy += y - lastY;
    }

    /** Rotate/scale with one finger on the handle. */
    public void b(float x, float y, float lastX, float lastY) {
        float d0 = (float) Math.hypot(lastX - mCx, lastY - mCy);
        float d1 = (float) Math.hypot(x - mCx, y - mCy);
        if (d0 > 0) {
            mHalfW *= d1 / d0;
            mHalfH *= d1 / d0;
        }
        mAngle += (float) Math.toDegrees(Math.atan2(y - mCy, x - mCx) - Math.atan2(lastY - mCy, lastX - mCx));
    }

    /** Two-finger scale and rotate. */
    public void a(float x, float y, float x2, float y2, float lastX, float lastY, float lastX2, float lastY2) {
        float d0 = (float) Math.hypot(lastX2 - lastX, lastY2 - lastY);
        float d1 = (float) Math.hypot(x2 - x, y2 - y);
        if (d0 > 0) {
            mHalfW *= d1 / d0;
            mHalfH *= d1 / d0;
        }
        mAngle += (float) Math.toDegrees(Math.atan2(y2 - y, x2 - x) - Math.atan2(lastY2 - lastY, lastX2 - lastX));
    }

    public float getAngle() {
        return mAngle;
    }

    /** Frame update (animated stickers). */
    public void a(int frameIndex, float[] matrix) {
    }

    /** Releases its textures. */
    public void a() {
    }

    /** Draws with the given drawers. */
    public void a(FullFrameRect ext, FullFrameRect rect2d, FullFrameRect frameRect) {
    }
}
