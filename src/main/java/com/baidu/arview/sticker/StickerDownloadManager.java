package com.baidu.arview.sticker;

public class StickerDownloadManager {
}
