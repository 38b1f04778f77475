package com.baidu.ugc.texturereader;

/** Reads back a rendered texture (for RTC / streaming). */
public interface ITextureReader {
    void onTextureReady(int textureId, int width, int height);
}
