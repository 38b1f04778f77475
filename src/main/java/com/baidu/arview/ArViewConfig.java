package com.baidu.arview;

public class ArViewConfig {
}
