package com.pribero.shouhulife.capture;

import android.app.Activity;
import android.opengl.Matrix;

import com.baidu.ugc.record.RecordManager;
import com.baidu.ugc.texturereader.ITextureReader;

import io.agora.rtc.mediaio.IVideoFrameConsumer;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.mediaio.MediaIO;

/**
 * The beauty camera as the RTC engine's video source (RtcEngine.setVideoSource): each texture the
 * RecordManager renders is handed to the engine's consumer while the source is started and isRun
 * is set (the screens clear isRun when they close).
 */
public class TestBaiDu implements IVideoSource, ITextureReader {
    public interface MyTest {
        void onImageFile(String string);

        void onMes(String string);
    }

    public volatile boolean isRun = true;
    private final Activity activity;
    private final int width;
    private final int height;
    private volatile IVideoFrameConsumer consumer;
    private volatile boolean started;
    private MyTest lins;
    private final float[] matrix = new float[16];

    public TestBaiDu(Activity activity, RecordManager recordManager, int height, int width) {
        this.activity = activity;
        this.width = width;
        this.height = height;
        Matrix.setIdentityM(matrix, 0);
        recordManager.setTextureReader(this);
    }

    public void setLins(MyTest lins) {
        this.lins = lins;
    }

    @Override
    public boolean onInitialize(IVideoFrameConsumer consumer) {
        this.consumer = consumer;
        return true;
    }

    @Override
    public boolean onStart() {
        started = true;
        if (lins != null) lins.onMes("start " + width + "x" + height);
        return true;
    }

    @Override
    public void onStop() {
        started = false;
        if (lins != null) lins.onMes("stop");
    }

    @Override
    public void onDispose() {
        consumer = null;
    }

    @Override
    public int getBufferType() {
        return MediaIO.BufferType.TEXTURE.intValue();
    }

    @Override
    public void onTextureReady(int textureId, int width, int height) {
        IVideoFrameConsumer c = consumer;
        if (!isRun || !started || c == null || activity.isFinishing()) return;
        c.consumeTextureFrame(textureId, MediaIO.PixelFormat.TEXTURE_2D.intValue(), width, height, 0,
                System.currentTimeMillis(), matrix);
    }
}
