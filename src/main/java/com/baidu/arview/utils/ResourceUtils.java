package com.baidu.arview.utils;

public class ResourceUtils {
}
