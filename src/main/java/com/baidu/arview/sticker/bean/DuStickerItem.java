package com.baidu.arview.sticker.bean;

public class DuStickerItem {
}
