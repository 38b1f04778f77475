package com.baidu.processor.view.quickrecycler;

public class BaseQuickAdapter {
}
