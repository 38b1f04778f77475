package com.baidu.ugc.record;

public interface IARCapture {
}
