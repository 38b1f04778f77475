package com.baidu.bdmusic.music;

public class MusicDialog {
}
