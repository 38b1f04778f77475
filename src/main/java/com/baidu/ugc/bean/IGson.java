package com.baidu.ugc.bean;

/** JSON mapper the host app may give the SDK. */
public interface IGson {
    <T> T fromJson(String json, Class<T> clazz);

    /**
     * Pairs with fromJson; what a round trip keeps depends on the host's mapper.
     */
    String toJson(Object obj);
}
