package com.baidu.ugc.utils;

/**
 * The arview list helpers under the name the SDK's classes import.
 */
public class ListUtils extends com.baidu.arview.utils.ListUtils {
}
