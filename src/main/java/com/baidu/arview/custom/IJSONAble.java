/*
 * Contract for types filled from a JSONObject and written back to one.
 */
package com.baidu.arview.custom;

import org.json.JSONObject;

public interface IJSONAble {

    int INT_TRUE = 1;
    int INT_FALSE = 0;

    void parse(JSONObject object);

    JSONObject toJson();
}
