package com.pribero.shouhulife.capture;

import android.content.Context;

import com.baidu.ugc.record.RecordManager;
import com.baidu.ugc.texturereader.ITextureReader;

import io.agora.rtc.mediaio.IVideoFrameConsumer;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.mediaio.MediaIO;

/**
 * The RTC engine's video source in a call or a live room: the beauty camera's rendered frames
 * (RecordManager, read back as RGBA) go to the engine's frame consumer while isRun is true.
 */
public class TestBaiDu implements IVideoSource, ITextureReader {
    /** Cleared when the screen closes; frames stop going out. */
    public volatile boolean isRun = true;
    private final Context mContext;
    private final RecordManager mRecordManager;
    private final int mWidth;
    private final int mHeight;
    private volatile IVideoFrameConsumer mConsumer;
    private volatile boolean mStarted;
    private MyTest mLins;

    /** Debug messages of the source. */
    public interface MyTest {
        void onMes(String message);

        void onImageFile(String path);
    }

    public TestBaiDu(Context context, RecordManager recordManager, int width, int height) {
        mContext = context;
        mRecordManager = recordManager;
        mWidth = width;
        mHeight = height;
        // This object becomes the reader as soon as it is constructed. Frames that arrive before
        // the engine has initialized and started it are dropped in onFrame.
        recordManager.setTextureReader(this);
    }

    public void setLins(MyTest lins) {
        mLins = lins;
    }

    @Override
    public void onFrame(byte[] rgba, int width, int height, long timestampMs) {
        // Read into a local once, because onDispose may clear the field between the null check and
        // the call.
        IVideoFrameConsumer consumer = mConsumer;
        if (!isRun || !mStarted || consumer == null || rgba == null) {
            return;
        }
        // Frames go out with rotation 0 at the size the reader passes in. mWidth and mHeight are
        // only used in the log message.
        consumer.consumeByteArrayFrame(rgba, MediaIO.PixelFormat.RGBA.intValue(), width, height, 0, timestampMs);
    }

    public boolean onInitialize(IVideoFrameConsumer consumer) {
        mConsumer = consumer;
        message("initialize " + mWidth + "x" + mHeight);
        return true;
    }

    public boolean onStart() {
        mStarted = true;
        message("start");
        return true;
    }

    public void onStop() {
        mStarted = false;
        message("stop");
    }

    public void onDispose() {
        // Clearing the consumer as well as the flag means no frame can reach a disposed consumer.
        mStarted = false;
        mConsumer = null;
    }

    public int getBufferType() {
        // Must match onFrame, which hands frames over as byte arrays.
        return MediaIO.BufferType.BYTE_ARRAY.intValue();
    }

    private void message(String s) {
        if (mLins != null) {
            mLins.onMes(s);
        }
    }
}
