package com.baidu.arview.sticker.adapter;

public class StickerFragmentPagerAdapter {
}
