/*
 * Composites two pictures into an offscreen framebuffer as one full-size picture plus a small
 * inset window: the input texture given to each frame (the recorded picture) and a video player's
 * frames arriving through a SurfaceTexture. onSurfaceCreate must run first, because it creates the
 * player texture and the SurfaceTexture that the listener hands to the player. onSurfaceChanged
 * supplies the surface size the framebuffer is allocated at. Each onDrawFrame draws the preview
 * layout, copies it to the screen, then redraws the framebuffer with the record layout, which
 * onRecord passes to the encoder. A focus flag, flipped by touches on the inset, picks which
 * source is big.
 */
package com.baidu.ugc.record;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.view.MotionEvent;

import com.baidu.minivideo.effect.core.IVlogEdit;
import com.baidu.ugc.editvideo.faceunity.encoder.TextureMovieEncoder;
import com.baidu.ugc.editvideo.faceunity.gles.FullFrameRect;
import com.baidu.ugc.editvideo.faceunity.gles.GlUtil;
import com.baidu.ugc.editvideo.faceunity.gles.Texture2dProgram;
import com.baidu.ugc.editvideo.player.IPlayer;
import com.baidu.ugc.editvideo.record.entity.GLViewPortLocation;
import com.baidu.ugc.editvideo.record.source.IDataSourceView;
import com.baidu.ugc.utils.BdLog;

import javax.microedition.khronos.opengles.GL10;

public class FollowVideoRenderer extends CommonRecordRenderer implements IDataSourceView.IPlayerDataSourceView {
    /**
     * Gates onDrawFrame: while false, nothing is drawn and the framebuffer keeps its last content.
     */
    protected boolean isEnable;
    /**
     * Rect built from the TEXTURE_2D_FOLLOW program, used for the inset when white edges are
     * wanted; it stays null if that program fails to build, and drawing then falls back to
     * mFullScreen2D.
     */
    private FullFrameRect mBig2DRect;
    /**
     * Colour texture of the offscreen framebuffer; 0 means not allocated, which makes initFbo
     * create it on the next frame.
     */
    protected int mFBOPreviewTextureId;
    protected FullFrameRect mFullScreenEXT;
    protected GLViewPortLocation mGLViewPortLocation;
    protected boolean mIsNeedCustomRecord;
    /**
     * Size the player picture is drawn at when it is the inset; its aspect also decides
     * letterboxing when the player is the big picture.
     */
    protected int mPlayerHeight;
    protected int mPlayerLocationX;
    protected int mPlayerLocationY;
    protected SurfaceTexture mPlayerSurfaceTexture;
    protected int mPlayerTextureId;
    protected int mPlayerWidth;
    /**
     * Framebuffer name taken from mFramebuffers[0]; releaseFbo deletes it through that array, so
     * both must stay in step.
     */
    protected int mPreviewFrameBuffer;
    private int mPreviewScaleType;
    /**
     * Inset size used for the input picture while the player is big; it is also the hit-test area
     * for touches in that state.
     */
    protected int mSmallWindowDefaultHeight;
    protected int mSmallWindowDefaultWidth;
    protected int mSmallWindowRecordHeight;
    protected int mSmallWindowRecordWidth;
    protected int mSmallWindowRecordX;
    protected int mSmallWindowRecordY;
    protected int mSurfaceViewHeight;
    protected int mSurfaceViewWidth;
    protected int mVideoOrientationMode;
    /**
     * Extra shift applied to preview viewports only; record passes in the non-zero orientation
     * mode skip it.
     */
    protected int mXOffset;
    protected int mYOffset;
    protected int[] mFramebuffers = new int[1];
    protected OnSurfaceCreateListener mOnSurfaceCreateListener;
    protected int mFollowRecordRotation;
    /**
     * Filled by getTransformMatrix on every frame and passed as the texture matrix for the player
     * picture.
     */
    protected float[] mPlayerMtx;
    protected boolean mNeedSmallWindowWhiteEdge;
    /**
     * True means the player picture is big and the input texture is the inset; false swaps the
     * two.
     */
    protected boolean mIsFollowVideoFocused;

    public FollowVideoRenderer(int followRecordRotation, OnSurfaceCreateListener onSurfaceCreateListener) {
        mOnSurfaceCreateListener = onSurfaceCreateListener;
        mFollowRecordRotation = followRecordRotation;
        mPlayerMtx = new float[16];
        mNeedSmallWindowWhiteEdge = true;
        mIsFollowVideoFocused = true;
    }

    private void changeSmallWindowContent() {
        // XOR with true flips the flag, so each hit on the inset swaps which picture is big.
        mIsFollowVideoFocused ^= true;
    }

    public boolean onTouchRecordVideo(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // The inset's size depends on what it shows: the default small-window size while the
        // player is big, the player size otherwise. Both use the stored location and ignore
        // mXOffset and mYOffset.
        if ((mIsFollowVideoFocused && x > mPlayerLocationX && x < mPlayerLocationX
                + mSmallWindowDefaultWidth && y > mPlayerLocationY && y < mPlayerLocationY + mSmallWindowDefaultHeight) ||
                (!mIsFollowVideoFocused && x > mPlayerLocationX && x < mPlayerLocationX +
                        mPlayerWidth && y > mPlayerLocationY && y < mPlayerLocationY + mPlayerHeight)) {
            // Inside the inset: true only when the inset holds the input picture, that is, when
            // the player is big.
            return mIsFollowVideoFocused;
        }
        // Outside the inset the touch lands on the big picture, so the result is true only when
        // the input picture is big. Overall the method reports whether the touch falls on the
        // input picture.
        return !mIsFollowVideoFocused;
    }

    public boolean onTouchFollowVideo(MotionEvent event) {
        // Whatever is not on the input picture counts as on the player picture.
        return !onTouchRecordVideo(event);
    }

    /**
     * 跟拍对跟拍区域的消息处理，true表示消息消费，false表示丢弃
     */
    public boolean onTouchHandleFollowVideo(MotionEvent event) {
        // A hit on the inset swaps the pictures and is always consumed; any other touch is
        // consumed only while the player is the big picture.
        if (handleFollowRecord(event)) {
            return true;
        }
        return mIsFollowVideoFocused;
    }

    private boolean handleFollowRecord(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Same hit test as onTouchRecordVideo, but a hit also toggles the focus.
        if ((mIsFollowVideoFocused && x > mPlayerLocationX && x < mPlayerLocationX
                + mSmallWindowDefaultWidth && y > mPlayerLocationY && y < mPlayerLocationY + mSmallWindowDefaultHeight) ||
                (!mIsFollowVideoFocused && x > mPlayerLocationX && x < mPlayerLocationX +
                        mPlayerWidth && y > mPlayerLocationY && y < mPlayerLocationY + mPlayerHeight)) {
            changeSmallWindowContent();
            return true;
        }
        return false;
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        // A zero dimension would divide by zero in the ratio below, so such reports are ignored.
        if (width == 0 || height == 0) {
            return;
        }
        // Width and height are swapped unless the rotation is 90 or 270. Example: a 720x1280
        // report at rotation 0 becomes width 1280, height 720.
        if (mFollowRecordRotation != 90 && mFollowRecordRotation != 270) {
            int tmp = width;
            width = height;
            height = tmp;
        }
        // Seeds the player size from the default inset when neither it nor
        // setSmallWindowPreviewLocation has set it.
        if (mPlayerWidth == 0 && mPlayerHeight == 0) {
            mPlayerWidth = mSmallWindowDefaultWidth;
            mPlayerHeight = mSmallWindowDefaultHeight;
        }
        if (mVideoOrientationMode != 0) {
            // Without a default inset size there is nothing to scale against, so the size stays as
            // seeded.
            if (mSmallWindowDefaultWidth == 0 || mSmallWindowDefaultHeight == 0) {
                return;
            }
            // Non-zero orientation mode turns the player picture by 270 degrees on the rect that
            // draws it.
            mFullScreenEXT.setAngle(270);

            if (width > height) {
                mPlayerWidth = mSmallWindowDefaultHeight;
            }
            // Keeps mPlayerWidth (narrowed to the default height for landscape input) and derives
            // the height from the video's height-to-width ratio.
            mPlayerHeight = (int) (mPlayerWidth * height * 1.0f / width);
        } else {
            if (mSmallWindowDefaultWidth == 0 || mSmallWindowDefaultHeight == 0) {
                return;
            }
            if (height > width) {
                mPlayerWidth = mSmallWindowDefaultHeight;
            }
            // Ratio is width over height here. Tracing the 720x1280 example at rotation 0 (swapped
            // to 1280x720) with a 300-wide inset: 300 * 1280 / 720 = 533 high, so portrait video
            // gives a portrait inset.
            mPlayerHeight = (int) (mPlayerWidth * width * 1.0f / height);
        }
    }

    @Override
    public void onSurfaceCreate(FullFrameRect fullScreenEXT, FullFrameRect full2DRect) {
        super.onSurfaceCreate(fullScreenEXT, full2DRect);
        mFullScreenEXT = fullScreenEXT;
        if (mFullScreenEXT != null) {
            // The player texture comes from the rect that draws it, so the same rect can sample it
            // later in drawFrameBuffer.
            mPlayerTextureId = mFullScreenEXT.createTextureObject();
        }

        if (mNeedSmallWindowWhiteEdge) {
            try {
                mBig2DRect = new FullFrameRect(new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_2D_FOLLOW));
            } catch (Exception e) {
                BdLog.e(e.getMessage());
            }
        }

        // The SurfaceTexture wraps that texture; the player writes frames into it and onDrawFrame
        // latches them with updateTexImage.
        mPlayerSurfaceTexture = new SurfaceTexture(mPlayerTextureId);

        if (mOnSurfaceCreateListener != null) {
            // The listener is where the SurfaceTexture is handed to the player.
            mOnSurfaceCreateListener.onSurfaceCreate(mPlayerSurfaceTexture);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        super.onSurfaceChanged(gl, width, height);
        if (mOnSurfaceCreateListener != null) {
            mOnSurfaceCreateListener.onSurfaceChanged(gl, width, height);
        }
        // The framebuffer texture is sized to the surface, so a size change frees it and initFbo
        // reallocates it on the next frame. The comparison must run before the stored size is
        // overwritten.
        if (width != mSurfaceViewWidth || height != mSurfaceViewHeight) {
            releaseFbo();
        }
        mSurfaceViewWidth = width;
        mSurfaceViewHeight = height;
    }

    @Override
    public void setTextureMode(int filterTexture) {
    }

    @Override
    public void onGLLocation(GLViewPortLocation location) {
        mGLViewPortLocation = location;
    }


    @Override
    public void setScaleAndTranslate(float scale, float translateX, float translateY, float translateZ) {
    }

    @Override
    public void onRecord(TextureMovieEncoder textureMovieEncoder, SurfaceTexture codecInputTextureSurface) {

        // Passes the framebuffer texture with an identity matrix. Because onDrawFrame draws the
        // record layout last, that is what the encoder receives.
        textureMovieEncoder.setTextureId(mFullScreen2D, mFBOPreviewTextureId, GlUtil.IDENTITY_MATRIX);
        textureMovieEncoder.frameAvailable(codecInputTextureSurface);
    }

    @Override
    public void onDrawFrame(IVlogEdit vlogEdit, int texture2DId, float[] mtx) {
        // Without the player texture (before onSurfaceCreate or after release) there is nothing to
        // composite.
        if (!isEnable || mPlayerTextureId == 0) {
            return;
        }
        try {
            // Latches the newest player frame into mPlayerTextureId; its transform matrix must be
            // read after the latch to match that frame.
            mPlayerSurfaceTexture.updateTexImage();
            mPlayerSurfaceTexture.getTransformMatrix(mPlayerMtx);

            // Lazily allocates the framebuffer at the current surface size.
            initFbo();

            //先绘制美颜的texture到离屏buffer(playerPreview)
            drawFrameBuffer(texture2DId, mtx, mPreviewFrameBuffer, mFBOPreviewTextureId, mPlayerLocationX,
                    mPlayerLocationY, mSmallWindowDefaultWidth, mSmallWindowDefaultHeight, mPlayerMtx, false);

            //绘制到屏幕上
            GLES20.glViewport(0, 0, mSurfaceViewWidth, mSurfaceViewHeight);
            // Copies the preview composition to the default framebuffer across the whole surface.
            mFullScreen2D.drawFrame(mFBOPreviewTextureId, GlUtil.IDENTITY_MATRIX);

            // The second pass leaves the record layout in the framebuffer for onRecord. It uses
            // the record rectangle only when setSmallWindowRecordLocation gave one that differs
            // from the preview inset.
            if (mIsNeedCustomRecord) { //录制画面不一致
                drawFrameBuffer(texture2DId, mtx, mPreviewFrameBuffer, mFBOPreviewTextureId, mSmallWindowRecordX,
                        mSmallWindowRecordY, mSmallWindowRecordWidth, mSmallWindowRecordHeight, mPlayerMtx, true);
            } else {
                drawFrameBuffer(texture2DId, mtx, mPreviewFrameBuffer, mFBOPreviewTextureId, mPlayerLocationX,
                        mPlayerLocationY, mSmallWindowDefaultWidth, mSmallWindowDefaultHeight, mPlayerMtx, true);
            }
        } catch (Throwable throwable) {
            //texture被清空时报错
            BdLog.d("followvideo", throwable.toString());
        }
    }

    protected void initFbo() {
        // The texture id doubles as the "allocated" flag; releaseFbo resets it to 0.
        if (mFBOPreviewTextureId == 0) {
            mFBOPreviewTextureId = mFullScreen2D.createTexture2DObject();

            // Passing null allocates storage of the surface size without uploading pixels. It
            // needs the surface size from onSurfaceChanged, and relies on createTexture2DObject
            // leaving the new texture bound.
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, mSurfaceViewWidth, mSurfaceViewHeight,
                    0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);

            // Unbinds so later texture calls cannot alter the framebuffer texture. The texture is
            // attached to the framebuffer in drawFrameBuffer, on every pass.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, GLES20.GL_NONE);

            // Generate the framebuffer
            GLES20.glGenFramebuffers(1, mFramebuffers, 0);
            mPreviewFrameBuffer = mFramebuffers[0];
        }

    }

    private void drawFrameBuffer(int inputTextureId, float[] inputMvMtx, int destFrameBufferId, int destFrameBufferTextureId,
                                 int x, int y, int width, int height, float[] texMtx, boolean isRecord) {
        // All drawing below goes into the offscreen texture until the final bind back to 0.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, destFrameBufferId);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, destFrameBufferTextureId, 0);

        // Opaque black fills the bars around letterboxed pictures.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT
                | GLES20.GL_DEPTH_BUFFER_BIT);

        if (mIsFollowVideoFocused) { // 跟拍视频为大图
            if (mVideoOrientationMode == 0) {
                // Landscape player in mode 0: full width, centred vertically. Example: surface
                // 1080x1920, player 300x169, scale 3.6, drawHeight 608, y = (1920 - 608) / 2 =
                // 656.
                if (mPlayerWidth > mPlayerHeight) { // 横向视频 上下不铺满
                    int screenWidth = mSurfaceViewWidth;
                    int screenHeight = mSurfaceViewHeight;
                    float scale = mSurfaceViewWidth * 1.0f / mPlayerWidth;
                    int drawHeight = (int) (mPlayerHeight * scale);
                    GLES20.glViewport(0, (screenHeight - drawHeight) / 2, screenWidth, drawHeight);
                } else {
                    GLES20.glViewport(0, 0, mSurfaceViewWidth, mSurfaceViewHeight);
                }
                mFullScreenEXT.drawFrame(mPlayerTextureId, texMtx);
                //draw small texture
                GLES20.glViewport(x + mXOffset, mSurfaceViewHeight - height - y - mYOffset, width, height);
                if (mNeedSmallWindowWhiteEdge && mBig2DRect != null) { // 绘制白边的小视图

                    // dx stays 0.01 and dy is scaled by the inset's aspect. A 300x400 inset gives
                    // scale 0.75 and dy = 0.01 / 0.75 = 0.0133; a 400x300 inset gives scale 1.333
                    // and the same dy.
                    float scale = width * 1.0f / height;
                    float dx = 0.01f;
                    float dy = 0.01f;
                    if (scale > 1.0f) {
                        dy *= scale;
                    } else {
                        dy /= scale;
                    }
                    mBig2DRect.setDxDy(dx, dy);
                    mBig2DRect.drawFrame(inputTextureId, inputMvMtx);
                } else {
                    mFullScreen2D.drawFrame(inputTextureId, inputMvMtx);
                }
            } else {
                if (mPlayerWidth > mPlayerHeight) { // 横向视频 上下不铺满
                    int screenWidth = mSurfaceViewWidth;
                    int screenHeight = mSurfaceViewHeight;
                    float scale = mSurfaceViewWidth * 1.0f / mPlayerWidth;
                    int drawHeight = (int) (mPlayerHeight * scale);
                    GLES20.glViewport(0, (screenHeight - drawHeight) / 2, screenWidth, drawHeight);
                } else {
                    // Scale type 0 stretches a portrait player over the whole surface; other types
                    // fit it with bars.
                    if (mPreviewScaleType == 0) {    // 预览铺满全屏
                        GLES20.glViewport(0, 0, mSurfaceViewWidth, mSurfaceViewHeight);
                        // 立即录制 或者 录制视频
                    } else if (isRecord) {
                        // Record pass fits the player to the full surface. Example: surface
                        // 1080x1920 (ratio 1.778), player 300x400 (ratio 1.333): the screen ratio
                        // is larger, so the picture is 1080 wide and 400 * 1080 / 300 = 1440 high,
                        // at yOffset (1920 - 1440) / 2 = 240.
                        float screenRWRatio = mSurfaceViewHeight * 1.0f / mSurfaceViewWidth;
                        float videoRatio = mPlayerHeight * 1.0f / mPlayerWidth;
                        if (screenRWRatio > videoRatio) {
                            int videoWidth = mSurfaceViewWidth;
                            int videoHeight = (int) (mPlayerHeight * mSurfaceViewWidth * 1.0f / mPlayerWidth);
                            int yOffset = (mSurfaceViewHeight - videoHeight) / 2;
                            GLES20.glViewport(0, yOffset, videoWidth, videoHeight);
                        } else if (screenRWRatio < videoRatio) {
                            int videoWidth = (int) (mPlayerWidth * mSurfaceViewHeight * 1.0f / mPlayerHeight);
                            int videoHeight = mSurfaceViewHeight;
                            int xOffset = (mSurfaceViewWidth - videoWidth) / 2;
                            GLES20.glViewport(xOffset, 0, videoWidth, videoHeight);
                        } else {
                            GLES20.glViewport(0, 0, mSurfaceViewWidth, mSurfaceViewHeight);
                        }
                    } else {
                        // 预览窗口的屏幕比
                        int viewPortWidth = mSurfaceViewWidth - mXOffset * 2;
                        int viewPortHeight = mSurfaceViewHeight - mYOffset * 2;
                        float screenRWRatio = viewPortHeight * 1.0f / viewPortWidth;
                        float videoRatio = mPlayerHeight * 1.0f / mPlayerWidth;
                        if (screenRWRatio > videoRatio) {
                            int videoWidth = viewPortWidth;
                            int videoHeight = (int) (mPlayerHeight * viewPortWidth * 1.0f / mPlayerWidth);
                            int yOffset = (viewPortHeight - videoHeight) / 2;
                            GLES20.glViewport(mXOffset, mYOffset + yOffset, videoWidth, videoHeight);
                        } else if (screenRWRatio < videoRatio) {
                            int videoWidth = (int) (mPlayerWidth * viewPortHeight * 1.0f / mPlayerHeight);
                            int videoHeight = viewPortHeight;
                            int xOffset = (viewPortWidth - videoWidth) / 2;
                            GLES20.glViewport(mXOffset + xOffset, mYOffset, videoWidth, videoHeight);
                        } else {
                            GLES20.glViewport(mXOffset, mYOffset, viewPortWidth, viewPortHeight);
                        }
                    }
                }
                mFullScreenEXT.drawFrame(mPlayerTextureId, texMtx);
                //draw small texture
                if (isRecord) {
                    // The record inset in this mode uses the given position as is; the preview
                    // inset adds the offsets.
                    GLES20.glViewport(x, mSurfaceViewHeight - height - y, width, height);
                } else {
                    GLES20.glViewport(x + mXOffset, mSurfaceViewHeight - height - y - mYOffset, width, height);
                }
                if (mNeedSmallWindowWhiteEdge && mBig2DRect != null) {

                    float scale = width * 1.0f / height;
                    float dx = 0.01f;
                    float dy = 0.01f;
                    if (scale > 1.0f) {
                        dy *= scale;
                    } else {
                        dy /= scale;
                    }
                    mBig2DRect.setDxDy(dx, dy);
                    mBig2DRect.drawFrame(inputTextureId, inputMvMtx);
                } else {
                    mFullScreen2D.drawFrame(inputTextureId, inputMvMtx);
                }
            }
        } else {
            // Input picture is big: drawn over the whole surface with no letterboxing.
            GLES20.glViewport(0, 0, mSurfaceViewWidth, mSurfaceViewHeight);
            mFullScreen2D.drawFrame(inputTextureId, inputMvMtx);
            //draw small texture
            if (isRecord) {
                // The player inset uses the player size, not the width and height arguments, so it
                // keeps the video's aspect.
                GLES20.glViewport(x, mSurfaceViewHeight - mPlayerHeight - y, mPlayerWidth, mPlayerHeight);
            } else {
                GLES20.glViewport(x + mXOffset, mSurfaceViewHeight - mPlayerHeight - y - mYOffset, mPlayerWidth, mPlayerHeight);
            }
            mFullScreenEXT.drawFrame(mPlayerTextureId, texMtx);
        }
        // Rebinding the default framebuffer lets the caller's next draw reach the screen.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_NONE);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {
        // Pausing frees the player texture and SurfaceTexture, so onDrawFrame does nothing until
        // onSurfaceCreate runs again.
        release();
    }

    @Override
    public void onDestroy() {
        release();
    }

    @Override
    public void onPrepared(IPlayer player) {
        // Sets the player to full volume on both channels once it is prepared.
        player.setVolume(1.0f, 1.0f);
    }

    @Override
    public void onCompletion(IPlayer player) {
    }

    @Override
    public void onError(IPlayer player, int what, int extra, Exception e) {
    }

    @Override
    public void onInfo(IPlayer player, int what, int extra) {
    }

    @Override
    public void onPlayStateListener(IPlayer player, int state) {
    }

    private void releaseFbo() {
        // Checks the texture id only: mFramebuffers still holds the old name, and
        // mPreviewFrameBuffer is not cleared but is overwritten when initFbo reallocates.
        if (mFBOPreviewTextureId != 0) {
            GLES20.glDeleteFramebuffers(1, mFramebuffers, 0);
            int[] textures = new int[1];
            textures[0] = mFBOPreviewTextureId;
            GLES20.glDeleteTextures(1, textures, 0);
            // Resetting the id is what makes initFbo rebuild the framebuffer.
            mFBOPreviewTextureId = 0;
        }
    }

    private void release() {
        // The SurfaceTexture is released before its texture is deleted, and both fields are
        // cleared so a second call does nothing to them.
        if (mPlayerSurfaceTexture != null) {
            mPlayerSurfaceTexture.release();
            mPlayerSurfaceTexture = null;
        }
        if (mPlayerTextureId != 0) {
            int[] DEL_TEXTURE = new int[1];
            DEL_TEXTURE[0] = mPlayerTextureId;
            GLES20.glDeleteTextures(1, DEL_TEXTURE, 0);

            mPlayerTextureId = 0;
        }
        // Framebuffer objects go too, so resume starts from a fresh allocation.
        releaseFbo();
    }

    public boolean isEnable() {
        return isEnable;
    }

    @Override
    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public boolean isFollowVideoFocused() {
        return mIsFollowVideoFocused;
    }

    public void setFollowVideoFocused(boolean followVideoFocused) {
        mIsFollowVideoFocused = followVideoFocused;
    }

    public void setNeedSmallWindowWhiteEdge(boolean needSmallWindowWhiteEdge) {
        mNeedSmallWindowWhiteEdge = needSmallWindowWhiteEdge;
    }

    public void setOffset(int xOffset, int yOffset) {
        mXOffset = xOffset;
        mYOffset = yOffset;
    }

    public void setPreviewScaleType(int previewScaleType) {
        mPreviewScaleType = previewScaleType;
    }

    public void setSmallWindowPreviewLocation(int x, int y, int width, int height) {
        mPlayerLocationX = x;
        mPlayerLocationY = y;
        // The player size is seeded only while unset; once onVideoSizeChanged has derived it,
        // later calls move the inset but keep its size.
        if (mPlayerWidth == 0 && mPlayerHeight == 0) {
            mPlayerWidth = width;
            mPlayerHeight = height;
        }
        mSmallWindowDefaultWidth = width;
        mSmallWindowDefaultHeight = height;
    }

    public void setSmallWindowRecordLocation(int x, int y, int width, int height) {
        mSmallWindowRecordX = x;
        mSmallWindowRecordY = y;
        mSmallWindowRecordWidth = width;
        mSmallWindowRecordHeight = height;
        // Any difference from the preview inset switches onDrawFrame to the record rectangle.
        // Nothing in this class sets the flag back to false.
        if (x != mPlayerLocationX || y != mPlayerLocationY
                || width != mSmallWindowDefaultWidth
                || height != mSmallWindowDefaultHeight) {
            mIsNeedCustomRecord = true;
        }
    }

    /**
     * Zero selects the mode-0 layouts; any other value selects the 270-degree player angle and the
     * fitted layouts in drawFrameBuffer.
     */
    public void setVideoHorizontalMode(int videoOrientationMode) {
        mVideoOrientationMode = videoOrientationMode;
    }

    /**
     * Callbacks for the owner: onSurfaceCreate receives the player SurfaceTexture once it exists,
     * and onSurfaceChanged mirrors each surface resize.
     */
    public interface OnSurfaceCreateListener {
        void onSurfaceCreate(SurfaceTexture playerSurfaceTexture);

        void onSurfaceChanged(GL10 gl, int width, int height);
    }
}
