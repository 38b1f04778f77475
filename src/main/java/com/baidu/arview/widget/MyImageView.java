package com.baidu.arview.widget;

public class MyImageView {
}
