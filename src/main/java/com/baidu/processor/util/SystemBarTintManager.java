package com.baidu.processor.util;

public class SystemBarTintManager {
}
