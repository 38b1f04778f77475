package com.baidu.bdmusic.music;

public class MusicDisplayView {
}
