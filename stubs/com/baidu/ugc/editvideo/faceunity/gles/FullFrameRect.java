/* Stand-in for the UGC SDK's GL renderer (faceunity.gles), a host not in this build: it keeps the
 * drawing state it is given and draws nothing. */
package com.baidu.ugc.editvideo.faceunity.gles;

import android.opengl.Matrix;

/** Draws a texture over a rectangle with a program; here it only records what it would draw. */
public class FullFrameRect {
    private static int sNextTexture = 1;
    private final Texture2dProgram mProgram;
    private final float[] mModelView = new float[16];
    private float[] mVertexPoint;
    private float mAngle;
    private float mDx;
    private float mDy;
    private float mScaleX = 1f;
    private float mScaleY = 1f;
    private float mAlpha = 1f;
    private int mLastTexture = -1;

    public FullFrameRect(Texture2dProgram program) {
        mProgram = program;
        Matrix.setIdentityM(mModelView, 0);
    }

    public Texture2dProgram getProgram() { return mProgram; }

    public void drawFrame(int textureId, float[] texMatrix) {
        mLastTexture = textureId;
    }

    /** Draws with a texture matrix and a model-view matrix. */
    public void drawFrame(int textureId, float[] texMatrix, float[] mvpMatrix) {
        mLastTexture = textureId;
    }

    public int getLastDrawnTexture() { return mLastTexture; }

    private boolean mMirror;

    public void setMirror(boolean mirror) { mMirror = mirror; }

    public int createTextureObject() {
        return sNextTexture++;
    }

    public int createTexture2DObject() {
        return sNextTexture++;
    }

    public float[] getModelViewMatrix() { return mModelView; }
    public void setVertexPoint(float[] matrix) { mVertexPoint = matrix; }
    public void setAngle(float angle) { mAngle = angle; }
    public void setDxDy(float dx, float dy) { mDx = dx; mDy = dy; }
    public void setScale(float x, float y) { mScaleX = x; mScaleY = y; }

    public void setScaleAndTranslate(float scaleX, float scaleY, float tx, float ty) {
        mScaleX = scaleX;
        mScaleY = scaleY;
        mDx = tx;
        mDy = ty;
    }

    public void setAlpha(float alpha) { mAlpha = alpha; }

    public void release(boolean doEglCleanup) {
    }
}
