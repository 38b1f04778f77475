package com.baidu.arview.sticker.bean;

/**
 * A sticker whose case is a local file rather than a download.
 */
public class DuFileFaceItem extends DuStickerItem {
    public DuFileFaceItem() {
        // Every instance of this type is marked as a local sticker.
        mIsLocalSticker = true;
    }
}
