/*
 * Every setter and callback here only stores its arguments in protected fields, and every
 * lifecycle hook is empty. Subclasses read these fields while drawing and override the hooks they
 * need. A subclass override of onSurfaceCreate, onSurfaceChanged or onDrawFrame that skips super
 * leaves the matching fields stale.
 */
package com.baidu.ugc.editvideo.record.renderer;

import com.baidu.minivideo.effect.core.IVlogEdit;
import com.baidu.ugc.editvideo.data.WaterMarkData;
import com.baidu.ugc.editvideo.faceunity.gles.FullFrameRect;
import com.baidu.ugc.editvideo.faceunity.gles.GlUtil;
import com.baidu.ugc.editvideo.record.entity.GLViewPortLocation;

import javax.microedition.khronos.opengles.GL10;

/**
 * Shared state of the renderers: the two frame drawers (OES camera texture and 2D), the viewport,
 * surface and preview sizes, the current texture and its matrix, the crop ratio and the watermark.
 * onDrawFrame keeps the texture it was given; subclasses draw.
 */
public class MediaBaseRenderer implements IMediaRenderer {
    /** mTextureMode: 0 draws the OES (camera) texture, 1 a 2D texture. */
    public static final int TEXTURE_MODE_OES = 0;
    public static final int TEXTURE_MODE_2D = 1;

    protected FullFrameRect mFullScreenEXT;
    protected FullFrameRect mFullScreen2D;
    protected GLViewPortLocation mGLViewPortLocation;
    protected int mSurfaceViewWidth;
    protected int mSurfaceViewHeight;
    protected int mPreviewWidth;
    protected int mPreviewHeight;
    protected float mScaleX = 1f;
    protected float mScaleY = 1f;
    protected float mTx;
    protected float mTy;
    protected int mTextureId;
    /**
     * Starts as the identity so a draw before the first frame still has a valid transform. After
     * the first frame it holds the caller's own array, not a copy.
     */
    protected float[] mMtx = GlUtil.IDENTITY_MATRIX;
    protected int mTextureMode = TEXTURE_MODE_OES;
    /** Height / width of the recorded frame; 0 records the full surface. */
    protected float mRatio;
    protected boolean isWaterMarkEnable;
    protected WaterMarkData waterMarkData;
    protected boolean mEnable = true;

    @Override
    public void onSurfaceCreate(FullFrameRect fullScreenEXT, FullFrameRect fullScreen2D) {
        mFullScreenEXT = fullScreenEXT;
        mFullScreen2D = fullScreen2D;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        mSurfaceViewWidth = width;
        mSurfaceViewHeight = height;
    }

    @Override
    public void onDrawFrame(IVlogEdit vlogEdit, int textureId, float[] mtx) {
        mTextureId = textureId;
        mMtx = mtx;
    }

    @Override
    public void onGLLocation(GLViewPortLocation location) {
        mGLViewPortLocation = location;
    }

    @Override
    public void setPreviewSize(int previewWidth, int previewHeight) {
        mPreviewWidth = previewWidth;
        mPreviewHeight = previewHeight;
    }

    @Override
    public void setTextureMode(int textureMode) {
        mTextureMode = textureMode;
    }

    /**
     * One scale goes to both axes and translateZ is dropped. For example, (2, 0.1, 0, 5) stores
     * mScaleX = mScaleY = 2, mTx = 0.1 and mTy = 0.
     */
    @Override
    public void setScaleAndTranslate(float scale, float translateX, float translateY, float translateZ) {
        mScaleX = scale;
        mScaleY = scale;
        mTx = translateX;
        mTy = translateY;
    }

    @Override
    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    /**
     * For a 720x1280 frame, pass 1280 / 720, about 1.78.
     */
    public void setRatio(float ratio) {
        mRatio = ratio;
    }

    /**
     * The flag and the data are stored separately, so a caller can turn the watermark off and
     * still keep its data.
     */
    public void setWaterMark(boolean enable, WaterMarkData data) {
        isWaterMarkEnable = enable;
        waterMarkData = data;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPauseInGlThread() {
    }

    @Override
    public void onDestroyInGlThread() {
    }
}
