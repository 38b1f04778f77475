package com.baidu.processor.util;

public class JsonUtil {
}
