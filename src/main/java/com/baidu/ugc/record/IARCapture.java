/*
 * Adds the following to the AR renderer contract: camera control (zoom, focus, flash, switching,
 * facing), beauty and filter values with their getters, the sex flag, sticker and template
 * effects, and the local, remote, setRtcRemoteFlip and setRtmpRemoteFlip mirror flags. It also
 * carries messages to the running Lua case, either as a function name or as a map.
 */
package com.baidu.ugc.record;

import com.baidu.minivideo.arface.IDumixRenderer;
import com.baidu.minivideo.arface.bean.Filter;
import com.baidu.minivideo.arface.bean.Sticker;
import com.baidu.ugc.editvideo.record.entity.TemplateInfo;

import java.util.HashMap;

/**
 * What the capture panels (filter, beauty, makeup, sticker) drive: the camera plus the AR renderer.
 * RecordManager implements it.
 */
public interface IARCapture extends IDumixRenderer {
    void setOnLuaMasCallback(RecordManager.OnLuaMsgCallback callback);

    void zoom(int factor);

    /**
     * RecordController.doFocus has the same signature and reads it as (x, y, previewW, previewH),
     * turning the last two into a focus area a fifth of the shorter side.
     */
    void doFocus(int x, int y, int w, int h);

    void switchFlash(boolean open);

    boolean isFlashOn();

    void setFilter(Filter filter);

    void setBeautyWhite(float value);

    float getBeautyWhite();

    void setCheekThin(float value);

    float getCheekThin();

    void setEnlargeEye(float value);

    void setBeautyBlure(float value);

    float getBeautyBlure();

    void setFilterLevel(float filterLevel);

    float getFilterLevel();

    float getBigEye();

    boolean isMale();

    void sendMessage2Lua(String functionName);

    void sendMessage2Lua(HashMap luaMessage);

    void switchCamera();

    boolean isFrontCamera();

    boolean isPreviewing();

    void setFlip(boolean isRemote, boolean isLocal);

    void setRtcRemoteFlip(boolean isFlip);

    void setRtmpRemoteFlip(boolean isFlip);

    void setTemplateEffect(TemplateInfo template);

    boolean setStickerEffect(Sticker effect, String stickerTab);

    void setUseFaceFocus(boolean enable);
}
