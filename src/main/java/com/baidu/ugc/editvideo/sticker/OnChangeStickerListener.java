package com.baidu.ugc.editvideo.sticker;

/** Events of the on-screen sticker sprites; data is the sprite's own data. */
public interface OnChangeStickerListener {
    /**
     * data is passed back exactly as the sprite gave it.
     */
    void onChangeSticker(int state, Object data);

    void onClickSticker(Object data);

    void onDeleteSticker(Object data);
}
