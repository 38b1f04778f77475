/* Stand-in for the UGC SDK's GL filter pipeline (edit SDK, obfuscated), a host not in this build:
 * it provides the decoder's output surface and keeps the drawing state; it draws nothing. */
package com.baidu.ugc.editvideo.editvideo.addfilter;

import android.graphics.SurfaceTexture;
import android.opengl.Matrix;
import android.os.Handler;
import android.view.Surface;

import com.baidu.ugc.editvideo.faceunity.gles.FullFrameRect;
import com.baidu.ugc.editvideo.faceunity.gles.Texture2dProgram;

public class a_2 {
    /** The frame drawer. */
    protected FullFrameRect h;
    /** Texture of the current frame, its texture matrix and the model-view matrix. */
    protected int i;
    protected float[] g = new float[16];
    protected float[] m = new float[16];
    private SurfaceTexture mSurfaceTexture;
    private Surface mSurface;

    /** Sets up the output surface of the given size. */
    public void a(int width, int height, boolean horizontalFlip, Handler reportHandler) {
        h = new FullFrameRect(new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_EXT));
        h.setMirror(horizontalFlip);
        i = h.createTextureObject();
        Matrix.setIdentityM(g, 0);
        Matrix.setIdentityM(m, 0);
        mSurfaceTexture = new SurfaceTexture(i);
        if (width > 0 && height > 0) {
            mSurfaceTexture.setDefaultBufferSize(width, height);
        }
        mSurface = new Surface(mSurfaceTexture);
    }

    /** Prepares the frame in textureId for drawing. */
    public void a(int textureId) {
        i = textureId;
    }

    public Surface getSurface() {
        return mSurface;
    }

    /** Takes the newest decoded frame. */
    public void awaitNewImage() {
        if (mSurfaceTexture != null) {
            mSurfaceTexture.getTransformMatrix(g);
        }
    }

    public void drawImage(int textureId) {
        a(textureId);
    }

    public void release() {
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
        h = null;
    }
}
