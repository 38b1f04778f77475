package com.baidu.arview.fakevoice.adapter;

public class FakeVoiceAdapter {
}
