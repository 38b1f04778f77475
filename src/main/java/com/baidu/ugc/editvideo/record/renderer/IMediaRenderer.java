/*
 * A renderer gets the two shared frame drawers when the GL surface is created and the surface size
 * when it changes. After that it gets each frame's texture id and transform matrix. Setters adjust
 * the preview size, texture kind, scale and translation, and whether the renderer is enabled.
 * Lifecycle calls come in two forms, plain and InGlThread.
 */
package com.baidu.ugc.editvideo.record.renderer;

import com.baidu.minivideo.effect.core.IVlogEdit;
import com.baidu.ugc.editvideo.faceunity.gles.FullFrameRect;
import com.baidu.ugc.editvideo.record.entity.GLViewPortLocation;

import javax.microedition.khronos.opengles.GL10;

/**
 * A drawing step of the preview/record GL pipeline, called on the GL thread.
 */
public interface IMediaRenderer {
    void onSurfaceCreate(FullFrameRect fullScreenEXT, FullFrameRect fullScreen2D);

    void onSurfaceChanged(GL10 gl, int width, int height);

    void onDrawFrame(IVlogEdit vlogEdit, int textureId, float[] mtx);

    void onGLLocation(GLViewPortLocation location);

    void setPreviewSize(int previewWidth, int previewHeight);

    void setTextureMode(int textureMode);

    void setScaleAndTranslate(float scale, float translateX, float translateY, float translateZ);

    void setEnable(boolean enable);

    void onResume();

    void onPause();

    void onDestroy();

    void onPauseInGlThread();

    void onDestroyInGlThread();
}
