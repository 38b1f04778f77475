package com.baidu.ugc.texturereader;

/** Receives each rendered preview frame read back from GL, as RGBA bytes (for RTC / streaming). */
public interface ITextureReader {
    /**
     * The timestamp is in milliseconds; width and height give the frame size.
     */
    void onFrame(byte[] rgba, int width, int height, long timestampMs);
}
