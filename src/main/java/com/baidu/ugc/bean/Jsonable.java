package com.baidu.ugc.bean;

/**
 * The SDK's name for arview's Jsonable (parse(String) and toJson()).
 */
public interface Jsonable extends com.baidu.arview.custom.Jsonable {
}
