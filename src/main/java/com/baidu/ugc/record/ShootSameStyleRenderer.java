/*
 * Composites the camera texture and a player texture into an offscreen framebuffer, shows that
 * texture on screen, and gives the encoder a camera-only frame. mIsFollowVideoFocused decides
 * which source fills the screen and which sits in the small window, and the constructor starts
 * with the camera full-screen. onDrawFrame renders the composite and draws it to the screen. It
 * then redraws the same framebuffer texture with only the camera, which onRecord passes to the
 * encoder when it runs after onDrawFrame.
 */
package com.baidu.ugc.record;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.view.MotionEvent;

import com.baidu.minivideo.effect.core.IVlogEdit;
import com.baidu.ugc.editvideo.faceunity.encoder.TextureMovieEncoder;
import com.baidu.ugc.editvideo.faceunity.gles.GlUtil;
import com.baidu.ugc.utils.BdLog;

public class ShootSameStyleRenderer extends FollowVideoRenderer {

    /**
     * Once closeSameStyleVideo sets this, the player is no longer drawn; no method shown clears
     * it.
     */
    private boolean mCloseSameStyleVideo = false;

    public ShootSameStyleRenderer(int defaultTextureId, OnSurfaceCreateListener listener) {
        super(defaultTextureId, listener);
        mIsFollowVideoFocused = false;
    }

    /**
     * offsetX and offsetY place the small window from the top-left. The clear to opaque black
     * leaves bars wherever no source covers the viewport.
     */
    private void drawFrameBuffer(int textureIn, float[] identityMatrix, int frameBuffer
            , int textureOut, int offsetX, int offsetY, int cameraWidth
            , int cameraHeight, float[] matrix, boolean hasFollowVideo, boolean isHorizontal) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0
                , GLES20.GL_TEXTURE_2D, textureOut, 0);
        GLES20.glClearColor(0f, 0f, 0f, 1.f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        if (mIsFollowVideoFocused) {
            if (hasFollowVideo) {
                int playerWidth = this.mPlayerWidth;
                int playerHeight = this.mPlayerHeight;
                // A landscape player is fitted to the surface width and centred vertically: with a
                // 720x1280 surface and a 1280x720 player, the scale is 0.5625, realHeight is 405
                // and the viewport starts at y = 437.
                if (playerWidth > playerHeight) {
                    int surfaceViewWidth = this.mSurfaceViewWidth;
                    int surfaceViewHeight = this.mSurfaceViewHeight;
                    float scaleWidth = surfaceViewWidth * 1.0f / playerWidth;
                    int realHeight = (int) (playerHeight * scaleWidth);
                    GLES20.glViewport(0, (surfaceViewHeight - realHeight) / 2, surfaceViewWidth, realHeight);

                } else {
                    GLES20.glViewport(0, 0, this.mSurfaceViewWidth, this.mSurfaceViewHeight);
                }
                mFullScreenEXT.drawFrame(mPlayerTextureId, matrix);
            }
            // With isHorizontal set, the camera fills the surface instead of the small window.
            if (isHorizontal) {
                GLES20.glViewport(0, 0, mSurfaceViewWidth, mSurfaceViewHeight);
                mFullScreen2D.drawFrame(textureIn, identityMatrix);
            } else {
                // GL viewports start at the bottom-left, so the top-based offset becomes a
                // bottom-based y: surface height 1280, window height 400 and offsetY 100 give y =
                // 780.
                GLES20.glViewport(offsetX + mXOffset, mSurfaceViewHeight - cameraHeight - offsetY - mYOffset, cameraWidth, cameraHeight);
                mFullScreen2D.drawFrame(textureIn, identityMatrix);
            }
        } else {
            GLES20.glViewport(0, 0, mSurfaceViewWidth, mSurfaceViewHeight);
            mFullScreen2D.drawFrame(textureIn, identityMatrix);

            if (hasFollowVideo) {
                GLES20.glViewport(offsetX + mXOffset, mSurfaceViewHeight - mPlayerHeight - offsetY - mYOffset, mPlayerWidth, mPlayerHeight);
                mFullScreenEXT.drawFrame(mPlayerTextureId, matrix);
            }
        }
        // Rebinding the default framebuffer makes later draws go to the screen again.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    public void changeSameStyleVideoLocation(){
        mIsFollowVideoFocused = !mIsFollowVideoFocused;
    }

    public void closeSameStyleVideo(){
        mCloseSameStyleVideo = true;
    }

    public boolean isSameStyleVideoClose(){
        return mCloseSameStyleVideo;
    }

    @Override
    public void onDrawFrame(IVlogEdit vlogEdit, int textureIn, float[] identityMatrix) {
        if (!isEnable) {
            return;
        }
        if (mPlayerTextureId == 0) {
            return;
        }

        try {
            mTextureId = textureIn;

            // Latches the newest player frame; the transform matrix read next belongs to that
            // frame.
            mPlayerSurfaceTexture.updateTexImage();
            mPlayerSurfaceTexture.getTransformMatrix(mPlayerMtx);

            initFbo();

            drawFrameBuffer(textureIn, identityMatrix, mPreviewFrameBuffer,
                    mFBOPreviewTextureId, mPlayerLocationX, mPlayerLocationY,
                    mSmallWindowDefaultWidth, mSmallWindowDefaultHeight, mPlayerMtx, !mCloseSameStyleVideo, false);

            GLES20.glViewport(0, 0, mSurfaceViewWidth, mSurfaceViewHeight);
            mFullScreen2D.drawFrame(mFBOPreviewTextureId, GlUtil.IDENTITY_MATRIX);

            // This pass draws no player and has isHorizontal true, so in both focus states the
            // framebuffer ends up holding only the full-size camera image.
            drawFrameBuffer(textureIn, identityMatrix, mPreviewFrameBuffer, mFBOPreviewTextureId,
                    mPlayerLocationX, mPlayerLocationY, mSmallWindowDefaultWidth, mSmallWindowDefaultHeight,
                    mPlayerMtx, false, true);

        } catch (Throwable t) {
            // A failure in any step of a frame is logged and that frame skipped instead of being
            // thrown to the caller.
            BdLog.d("followvideo", t.toString());
        }

    }

    @Override
    public void onRecord(TextureMovieEncoder videoEncoder, SurfaceTexture surfaceTexture) {
        videoEncoder.setTextureId(mFullScreen2D, mFBOPreviewTextureId, GlUtil.IDENTITY_MATRIX);
        videoEncoder.frameAvailable(surfaceTexture);
    }

    public boolean onTouchSmallWindow(MotionEvent v) {
        // Sends the touch to whichever source is in the small window: the camera when the player
        // is focused, the player otherwise.
        return mIsFollowVideoFocused && onTouchRecordVideo(v)
                || !mIsFollowVideoFocused && onTouchFollowVideo(v);
    }

    public int[] getFollowVideoWindowSize(){
        return new int[]{mPlayerWidth, mPlayerHeight};
    }
}
