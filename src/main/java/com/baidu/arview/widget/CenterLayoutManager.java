package com.baidu.arview.widget;

public class CenterLayoutManager {
}
