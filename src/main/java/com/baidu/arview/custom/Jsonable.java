/*
 * Contract that parses JSON text, returns a boolean, and produces a JSONObject.
 */
package com.baidu.arview.custom;

import org.json.JSONObject;

public interface Jsonable {
    boolean parse(String jsonStr);
    JSONObject toJson();
}
