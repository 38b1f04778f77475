package com.baidu.arview.fakevoice.bean;

public class FakeVoiceInfo {
}
