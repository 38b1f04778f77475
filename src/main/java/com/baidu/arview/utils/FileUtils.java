package com.baidu.arview.utils;

public class FileUtils {
}
