// Stand-in for the Baidu map SDK's cloud search (not served): the reply to a cloud (LBS table) search, of
// which the app reads only the status.
package com.baidu.mapapi.cloud;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudSearchResult {
    public int status;
    public String message;

    public void parseFromJSON(JSONObject json) throws JSONException {
        status = json.getInt("status");
        message = json.optString("message");
    }
}
