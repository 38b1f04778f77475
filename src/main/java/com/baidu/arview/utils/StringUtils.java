package com.baidu.arview.utils;

public class StringUtils {
}
