package com.baidu.ugc.utils;

/**
 * The arview screen-size helpers under the name the SDK's classes import.
 */
public class ScreenUtil extends com.baidu.arview.utils.ScreenUtil {
}
