/*
 * Composites the camera texture and the follow-video player texture into one preview frame, and
 * into one recorded frame. In mode 0 the two sources sit side by side, one in each half of the
 * surface, and mIsFollowVideoFocused decides which half each takes. In the other modes the camera
 * fills the surface and the player is drawn rotated in a small window. onDrawFrame draws into the
 * parent's preview framebuffer and caches the camera texture id and matrix; onRecord reuses that
 * cache, so it must run after onDrawFrame. The touch handlers test hits against the same layout.
 */
package com.baidu.ugc.record;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.view.MotionEvent;

import com.baidu.minivideo.effect.core.IVlogEdit;
import com.baidu.ugc.editvideo.faceunity.encoder.TextureMovieEncoder;
import com.baidu.ugc.editvideo.faceunity.gles.GlUtil;
import com.baidu.ugc.utils.BdLog;

/**
 * 2边中分。两个画面全屏
 */
public class BothScreenFollowRenderer extends FollowVideoRenderer {


    /**
     * Framebuffer and color texture used only by onRecord; a texture id of 0 means they are not
     * allocated.
     */
    private int mFrameBuffer2;
    private int mFBOTextureId2;
    private int[] mFramebuffers2 = new int[1];

    public BothScreenFollowRenderer(int videoOrientationMode, OnSurfaceCreateListener listener) {
        super(videoOrientationMode, listener);
        // Side-by-side mode therefore starts with the camera in the left half and the player in
        // the right half.
        mIsFollowVideoFocused = true;
    }


    /**
     * Lazily creates the recording texture at the current surface size, plus a framebuffer that
     * gets the texture attached at draw time. A non-zero texture id makes this a no-op, so a new
     * surface size only takes effect after releaseFbo2.
     */
    private void initFbo2() {
        if (mFBOTextureId2 != 0) {
            return;
        }
        mFBOTextureId2 = mFullScreen2D.createTexture2DObject();
        // Null pixel data only reserves storage; nothing is uploaded.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, mSurfaceViewWidth, mSurfaceViewHeight,
                0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glGenFramebuffers(1, mFramebuffers2, 0);
        mFrameBuffer2 = mFramebuffers2[0];
    }

    /**
     * Deletes both GL objects and zeroes the texture id so the next initFbo2 rebuilds them; like
     * every GL call here, it needs the GL context current.
     */
    private void releaseFbo2() {
        if (mFBOTextureId2 == 0) {
            return;
        }
        GLES20.glDeleteFramebuffers(1, mFramebuffers2, 0);
        GLES20.glDeleteTextures(1, new int[]{mFBOTextureId2}, 0);
        mFBOTextureId2 = 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseFbo2();
    }

    @Override
    public void onDrawFrame(IVlogEdit edit, int oesTextureId, float[] mtx) {
        // Until the player texture exists, no frame is drawn and the camera id and matrix stay
        // uncached for onRecord.
        if (!isEnable || mPlayerTextureId == 0 ) {
            return;
        }
        try {
            mTextureId = oesTextureId;
            mMtx = mtx;
            // Latches the newest player frame and its transform before either draw path samples
            // it.
            mPlayerSurfaceTexture.updateTexImage();
            mPlayerSurfaceTexture.getTransformMatrix(mPlayerMtx);

            initFbo();
            if (mVideoOrientationMode == 0) {
                // Each preview half is half the surface wide and half as tall, centred vertically.
                // For a 1080x1920 surface, each viewport is 540x960 starting at y=480.
                int width = mSurfaceViewWidth / 2;
                int height = mSurfaceViewHeight / 2;

                float downScaleWidth = 1.0f;
                float downScaleHeight = 1.0f;
                if (mPlayerWidth > mPlayerHeight) {
                    // For a 1920x1080 player on a 1080x1920 surface: 1080*1080/(1920*1920) ≈
                    // 0.316, so the player is squeezed vertically to keep its shape.
                    downScaleHeight = mPlayerHeight * mSurfaceViewWidth * 1.0f / (mPlayerWidth * mSurfaceViewHeight);
                } else {
                    float widthHeightRatio = mPlayerWidth * 1.0f / mPlayerHeight;
                    // 比 9:16 更长的视频
                    if ((widthHeightRatio < 0.5625f)) {
                        downScaleHeight = mPlayerHeight * mSurfaceViewWidth * 1.0f / (mPlayerWidth * mSurfaceViewHeight);
                    } else {
                        // For a 720x1280 player on 1080x1920: 720*1920/(1280*1080) = 1.0, so no
                        // squeeze is applied.
                        downScaleWidth = mPlayerWidth * mSurfaceViewHeight * 1.0f / (mPlayerHeight * mSurfaceViewWidth);
                    }
                }
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mPreviewFrameBuffer);
                GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                        GLES20.GL_TEXTURE_2D, mFBOPreviewTextureId, 0);
                GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
                if (mIsFollowVideoFocused) {
                    GLES20.glViewport(0, (mSurfaceViewHeight - height) / 2, width, height);
                    mFullScreen2D.drawFrame(oesTextureId, mtx);
                    GLES20.glViewport(width, (mSurfaceViewHeight - height) / 2, width, height);
                    // The scale is reset to 1,1 right after this draw, so later draws through the
                    // same object are not affected.
                    mFullScreenEXT.setScale(downScaleHeight, downScaleWidth);
                    mFullScreenEXT.drawFrame(mPlayerTextureId, mPlayerMtx);
                    mFullScreenEXT.setScale(1.0f, 1.0f);
                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                } else {
                    // Same layout with the halves swapped: the camera goes to the right half and
                    // the player to the left half.
                    GLES20.glViewport(width, (mSurfaceViewHeight - height) / 2, width, height);
                    mFullScreen2D.drawFrame(oesTextureId, mtx);
                    GLES20.glViewport(0, (mSurfaceViewHeight - height) / 2, width, height);
                    mFullScreenEXT.setScale(downScaleHeight, downScaleWidth);
                    mFullScreenEXT.drawFrame(mPlayerTextureId, mPlayerMtx);
                    mFullScreenEXT.setScale(1.0f, 1.0f);
                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                }
            } else {
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mPreviewFrameBuffer);
                GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                        GLES20.GL_TEXTURE_2D, mFBOPreviewTextureId, 0);
                GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
                GLES20.glViewport(0, 0, mSurfaceViewWidth, mSurfaceViewHeight);
                mFullScreen2D.drawFrame(oesTextureId, mtx);
                // GL viewport origins are bottom-left, so the small window's top-based Y is
                // flipped. For a 1920 surface, a 400-tall window at locationY 100 gets y =
                // 1920-400-100 = 1420.
                GLES20.glViewport(mPlayerLocationX, mSurfaceViewHeight -
                        mSmallWindowDefaultHeight - mPlayerLocationY, mSmallWindowDefaultWidth, mSmallWindowDefaultHeight);
                // The angle is left at -90 after the draw, and the recording path sets it again
                // before its own draw.
                mFullScreenEXT.setAngle(-90);
                mFullScreenEXT.drawFrame(mPlayerTextureId, mPlayerMtx);
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            }
            // Copies the composed preview texture onto the default framebuffer across the whole
            // surface.
            GLES20.glViewport(0, 0, mSurfaceViewWidth, mSurfaceViewHeight);
            mFullScreen2D.drawFrame(mFBOPreviewTextureId, GlUtil.IDENTITY_MATRIX);
        } catch (Throwable t) {
            // Any error, GL or otherwise, is only logged, so that frame is dropped without a
            // crash.
            BdLog.d("followvideo", t.toString());
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        releaseFbo2();
    }

    @Override
    public void onRecord(TextureMovieEncoder mTextureEncoder, SurfaceTexture textureMediaEncoder) {
        if (mVideoOrientationMode == 0) {
            initFbo2();
            // Recording halves use the full surface height, unlike the half-height preview
            // viewports, so the encoded frame carries no vertical border.
            int width = mSurfaceViewWidth / 2;

            float downScaleWidth = 1.0f;
            float downScaleHeight = 1.0f;
            // The factors are stored in swapped variables compared with onDrawFrame and passed to
            // setScale in swapped order. setScale therefore receives the same pair as in the
            // preview.
            if (mPlayerWidth > mPlayerHeight) {
                downScaleWidth = mPlayerHeight * mSurfaceViewWidth * 1.0f / (mPlayerWidth * mSurfaceViewHeight);
            } else {
                float widthHeightRatio = mPlayerWidth * 1.0f / mPlayerHeight;
                // 比 9:16 更长的视频
                if ((widthHeightRatio < 0.5625f)) {
                    downScaleWidth = mPlayerHeight * mSurfaceViewWidth * 1.0f / (mPlayerWidth * mSurfaceViewHeight);
                } else {
                    downScaleHeight = mPlayerWidth * mSurfaceViewHeight * 1.0f / (mPlayerHeight * mSurfaceViewWidth);
                }
            }
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffer2);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                    GLES20.GL_TEXTURE_2D, mFBOTextureId2, 0);
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            if (mIsFollowVideoFocused) {
                GLES20.glViewport(0, 0, width, mSurfaceViewHeight);
                // Uses the camera texture and matrix cached by the last onDrawFrame.
                mFullScreen2D.drawFrame(mTextureId, mMtx);
                GLES20.glViewport(width, 0, width, mSurfaceViewHeight);
                mFullScreenEXT.setScale(downScaleWidth, downScaleHeight);
                mFullScreenEXT.drawFrame(mPlayerTextureId, mPlayerMtx);
                mFullScreenEXT.setScale(1.0f, 1.0f);
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            } else {
                GLES20.glViewport(width, 0, width, mSurfaceViewHeight);
                mFullScreen2D.drawFrame(mTextureId, mMtx);
                GLES20.glViewport(0, 0, width, mSurfaceViewHeight);
                mFullScreenEXT.setScale(downScaleWidth, downScaleHeight);
                mFullScreenEXT.drawFrame(mPlayerTextureId, mPlayerMtx);
                mFullScreenEXT.setScale(1.0f, 1.0f);
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            }
            // The encoder receives the composed texture with an identity matrix, because the
            // camera and player transforms were already applied while drawing it.
            mTextureEncoder.setTextureId(mFullScreen2D, mFBOTextureId2, GlUtil.IDENTITY_MATRIX);
        } else {
            // Without custom recording, the encoder reuses the preview texture onDrawFrame built,
            // so the small window keeps its preview position and size.
            if (mIsNeedCustomRecord) {
                initFbo2();
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffer2);
                GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                        GLES20.GL_TEXTURE_2D, mFBOTextureId2, 0);
                GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
                GLES20.glViewport(0, 0, mSurfaceViewWidth, mSurfaceViewHeight);
                mFullScreen2D.drawFrame(mTextureId, mMtx);
                // 画竖屏要录制的小窗内容
                GLES20.glViewport(mSmallWindowRecordX, mSurfaceViewHeight - mSmallWindowRecordHeight - mSmallWindowRecordY,
                        mSmallWindowRecordWidth, mSmallWindowRecordHeight);
                // Set again here because the recording draw must not depend on the angle left by
                // the preview pass.
                mFullScreenEXT.setAngle(-90);
                mFullScreenEXT.drawFrame(mPlayerTextureId, mPlayerMtx);
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                mTextureEncoder.setTextureId(mFullScreen2D, mFBOTextureId2, GlUtil.IDENTITY_MATRIX);
            } else {
                mTextureEncoder.setTextureId(mFullScreen2D, mFBOPreviewTextureId, GlUtil.IDENTITY_MATRIX);
            }
        }

        // Every branch ends here, so the encoder is signalled once per recorded frame.
        mTextureEncoder.frameAvailable(textureMediaEncoder);
    }

    @Override
    public boolean onTouchFollowVideo(MotionEvent event) {
        // In mode 1, a touch belongs to the follow video exactly when onTouchRecordVideo says it
        // misses the recording area.
        if (mVideoOrientationMode == 1) {
            return !onTouchRecordVideo(event);
        }
        float eventX = event.getX();
        float eventY = event.getY();
        // The rectangle matches the right preview half: on 1080x1920 it spans x in (540,1080) and
        // y in (480,1440). The bounds are strict, so edge touches count as outside. A hit returns
        // true when the player is on the right; anything outside returns the opposite.
        int startX = mSurfaceViewWidth / 2;
        int startY = mSurfaceViewHeight / 4;
        int endX = mSurfaceViewWidth;
        int endY = mSurfaceViewHeight * 3 / 4;
        if (eventX > startX && eventX < endX && eventY > startY && eventY < endY) {
            return mIsFollowVideoFocused;
        } else {
            return !mIsFollowVideoFocused;
        }
    }

    @Override
    public boolean onTouchRecordVideo(MotionEvent event) {
        float eventX = event.getX();
        float eventY = event.getY();
        int startX = 0;
        int startY = 0;
        int endX = mSurfaceViewWidth;
        int endY = 0;
        if (mVideoOrientationMode == 1) {
            // The follow-video band runs from the top to the surface width scaled by the player's
            // width/height. For a 1080x1920 player on a 1080-wide surface, endY = 0.5625*1080 ≈
            // 607.
            endY = (int) (mPlayerWidth * 1.0f / mPlayerHeight * mSurfaceViewWidth);
            // 落在跟拍视频区域内时不算录制画面
            if (eventX > startX && eventX < endX && eventY > startY && eventY < endY) {
                return false;
            } else {
                return true;
            }
        } else {
            startX = 0;
            // Mirror of onTouchFollowVideo for the left half: returns true when the touch lands on
            // whichever half shows the camera.
            startY = mSurfaceViewHeight / 4;
            endX = mSurfaceViewWidth / 2;
            endY = mSurfaceViewHeight * 3 / 4;
            if (eventX > startX && eventX < endX && eventY > startY && eventY < endY) {
                return mIsFollowVideoFocused;
            } else {
                return !mIsFollowVideoFocused;
            }
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        // Zero sizes are ignored, which keeps the later width/height divisions from dividing by
        // zero.
        if (width == 0 || height == 0) {
            return;
        }
        int angle = mFollowRecordRotation;
        // For a 90 or 270 degree rotation, the stored size is the displayed one; for example,
        // 1920x1080 is stored as 1080x1920.
        if (angle == 90 || angle == 270) {
            int exchange = height;
            height = width;
            width = exchange;
        }
        mPlayerWidth = width;
        mPlayerHeight = height;
    }
}
