package com.baidu.ugc.editvideo.sticker;

/** Events of an on-screen sticker sprite. */
public interface OnChangeStickerListener {
    void onChangeSticker(a_2 sticker);

    void onClickSticker(a_2 sticker);

    void onDeleteSticker(a_2 sticker);
}
