/*
 * Prepares the texture handed to the video encoder, optionally cropped to an aspect ratio and
 * stamped with a watermark. When mRatio is non-zero, onRecord draws the preview texture into a
 * class-owned framebuffer of width surfaceWidth and height surfaceWidth*mRatio, calls onDrawWater
 * to overlay the mark, and encodes that texture. Otherwise the preview texture goes straight to
 * the encoder. The framebuffer is rebuilt when mRatio changes and freed on pause and destroy.
 */
package com.baidu.ugc.record;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.text.TextUtils;

import com.baidu.minivideo.effect.core.OpenGlUtils;
import com.baidu.ugc.editvideo.data.WaterMarkData;
import com.baidu.ugc.editvideo.faceunity.encoder.TextureMovieEncoder;
import com.baidu.ugc.editvideo.faceunity.gles.GlUtil;
import com.baidu.ugc.editvideo.record.IOnRecordFrameListener;
import com.baidu.ugc.editvideo.record.renderer.MediaBaseRenderer;
import com.baidu.ugc.utils.BitmapUtils;
import com.baidu.ugc.utils.ScreenUtil;

public class CommonRecordRenderer extends MediaBaseRenderer implements IOnRecordFrameListener {

    private int mFrameBuffer;
    private int mFBOTextureId;
    private int[] mFramebuffers = new int[1];
    private Bitmap mWaterMarkBitmap;
    /**
     * -1 means no watermark texture yet; once loaded, the texture is reused for every later frame.
     */
    private int mWaterMarkTextureId = -1;
    /**
     * Ratio the current framebuffer was sized for; a change forces a rebuild in initClipFbo.
     */
    private float mLastRatio;

    private void initClipFbo() {

        // If the ratio changed, the old texture is freed so that the check below allocates one at
        // the new size.
        if (mLastRatio != mRatio) {
            releaseClipFbo();
        }

        if (mFBOTextureId != 0) {
            return;
        }
        mFBOTextureId = mFullScreen2D.createTexture2DObject();
        // With a 1080-wide surface and mRatio 1.0, the texture is 1080x1080.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, mSurfaceViewWidth, (int) (mSurfaceViewWidth * mRatio),
                0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glGenFramebuffers(1, mFramebuffers, 0);
        mFrameBuffer = mFramebuffers[0];

        mLastRatio = mRatio;
    }

    private void releaseClipFbo() {

        if (mFBOTextureId == 0) {
            return;
        }
        GLES20.glDeleteFramebuffers(1, mFramebuffers, 0);
        GLES20.glDeleteTextures(1, new int[]{mFBOTextureId}, 0);
        mFBOTextureId = 0;
    }

    @Override
    public void onDestroyInGlThread() {
        super.onDestroyInGlThread();
        releaseClipFbo();
    }

    // 水印录制
    public void onDrawWater() {
        if (waterMarkData == null || !isWaterMarkEnable) {
            return;
        }
        // Source precedence is the picture path first, then the supplied bitmap, then the resource
        // id. Because the texture id stays -1 while every source yields null, loading is retried
        // on each frame.
        if (mWaterMarkTextureId == -1) {
            mWaterMarkBitmap = waterMarkData.getBitmap();
            if (!TextUtils.isEmpty(waterMarkData.getPicPath())) {
                mWaterMarkBitmap = BitmapUtils.decodeBitmap(waterMarkData.getPicPath());
            } else if (mWaterMarkBitmap == null) {
                mWaterMarkBitmap = BitmapUtils.decodeBitmap(waterMarkData.getResId());
            }
            if (mWaterMarkBitmap != null) {
                mWaterMarkTextureId = OpenGlUtils.loadTexture(mWaterMarkBitmap, -1);
            }
        }
        if (mWaterMarkBitmap == null) {
            return;
        }
        float alpha = waterMarkData.getAlpha();
        float scale = waterMarkData.getScale();
        int markHeight;
        int markWidth;
        // An explicit size overrides the bitmap's own size, and both are multiplied by scale. For
        // example, 200x100 at scale 0.5 gives a 100x50 mark.
        if (waterMarkData.getWidth() > 0 && waterMarkData.getHeight() > 0) {
            markWidth = waterMarkData.getWidth();
            markHeight = waterMarkData.getHeight();
            markHeight = (int) (markHeight * scale);
            markWidth = (int) (markWidth * scale);
        } else {
            markWidth = (int) (mWaterMarkBitmap.getWidth() * scale);
            markHeight = (int) (mWaterMarkBitmap.getHeight() * scale);
        }
        float[] matrix = new float[16];
        Matrix.setIdentityM(matrix, 0);
        float left = waterMarkData.getPosX();
        float top = waterMarkData.getPosY();
        ScreenUtil.getScreenHeight();
        int left1 = (int) (left * mSurfaceViewWidth);
        // posX is a fraction of the width; posY is a fraction of the vertical room left in the
        // cropped frame, measured from the GL bottom. With width 1080, ratio 1.0, mark height 50
        // and posY 1.0, top1 = 1030, so the mark touches the top edge.
        int top1 = (int) (top * (mSurfaceViewWidth * mRatio - markHeight));
        GLES20.glViewport(left1, top1, markWidth, markHeight);

        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glEnable(GLES20.GL_BLEND);
        // ONE / ONE_MINUS_SRC_ALPHA blends the mark as premultiplied-alpha color over the frame.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        // Negative Y scale flips the bitmap vertically for drawing.
        mFullScreen2D.setScaleAndTranslate(1f, -1f, 0f, 0f);
        mFullScreen2D.setAlpha(alpha);
        if (waterMarkData.getRotate() != 0) {
            Matrix.rotateM(matrix, 0, waterMarkData.getRotate(), 0, 0, 1);
        }
        mFullScreen2D.getModelViewMatrix();
        mFullScreen2D.setVertexPoint(matrix);

        mFullScreen2D.drawFrame(mWaterMarkTextureId, matrix);

        // Identity vertices, full alpha, unit scale, disabled blending and a full viewport are
        // restored below, so later draws through mFullScreen2D are unaffected.
        Matrix.setIdentityM(matrix, 0);
        mFullScreen2D.setVertexPoint(matrix);

        mFullScreen2D.setAlpha(1f);
        mFullScreen2D.setScaleAndTranslate(1f, 1f, 0f, 0f);
        GLES20.glDisable(GLES20.GL_BLEND);

        GLES20.glViewport(0, 0, mSurfaceViewWidth, mSurfaceViewHeight);
    }

    @Override
    public void onPauseInGlThread() {
        super.onPauseInGlThread();
            releaseClipFbo();
    }

    @Override
    public void onRecord(TextureMovieEncoder mTextureEncoder, SurfaceTexture textureMediaEncoder) {
        // For a 1080x1920 surface at mRatio 1.0, the padding is 1920-1080 = 840.
        int previewTextureTopPadding = mSurfaceViewHeight - (int) (mSurfaceViewWidth * mRatio);
        if (mRatio != 0) {
            initClipFbo();
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffer);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                    GLES20.GL_TEXTURE_2D, mFBOTextureId, 0);
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

            // The preview is shifted only when the crop differs from the surface aspect and is
            // shorter than the surface. The shift is -padding*f/height in normalised units and is
            // reset right after the draw.
            if (mRatio != mSurfaceViewHeight * 1.0f / mSurfaceViewWidth && previewTextureTopPadding > 0) {
                float hight = mSurfaceViewHeight;
                // 预览纹理顶部偏移系数
                float f = 1.0680001f;
                mFullScreen2D.setScaleAndTranslate(1f, 1f, 0, -previewTextureTopPadding * f / hight);
                mFullScreen2D.drawFrame(mTextureId, mMtx);
                mFullScreen2D.setScaleAndTranslate(1f, 1f, 0, 0);
            } else {
                mFullScreen2D.drawFrame(mTextureId, mMtx);
            }
            // The watermark is drawn inside the bound framebuffer, so it lands in the encoded
            // frame only, never on screen.
            onDrawWater();
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            mTextureEncoder.setTextureId(mFullScreen2D, mFBOTextureId, GlUtil.IDENTITY_MATRIX);
        } else {
            // Uncropped frames go straight to the encoder with the preview matrix; mTextureMode 1
            // selects mFullScreen2D and any other value selects mFullScreenEXT.
            if (mTextureMode == 1) {
                mTextureEncoder.setTextureId(mFullScreen2D, mTextureId, mMtx);
            } else {
                mTextureEncoder.setTextureId(mFullScreenEXT, mTextureId, mMtx);
            }
        }
        // Every branch ends here, so the encoder is signalled once per recorded frame.
        mTextureEncoder.frameAvailable(textureMediaEncoder);


    }

}
