package com.baidu.arview.sticker.bean;

public class DuFileFaceItem extends DuStickerItem{
}
