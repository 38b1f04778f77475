package com.baidu.arview.filter.adapter;

public class FilterAdapter {
}
