/*
 * Holds a selected position and a list of beauty groups and converts them to and from JSON of the
 * form {"position", "data"}. toJson writes each non-null group through its own toJson.
 * parse(String) builds a JSONObject and delegates to parse(JSONObject), which replaces the stored
 * list only when the array holds at least two entries. hasData reports whether any group is held.
 */
package com.baidu.arview.highbeauty.bean;

import android.text.TextUtils;

import com.baidu.arview.custom.Jsonable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MakeupStorageModel implements Jsonable {
    public static final boolean DEBUG = false;

    public static final String TAG = "MakeupStorageModel";

    public int verCode;
    public String verName;

    public int mPosition = 0;
    public List<DuBeautyGroupEntity> mData = new ArrayList<>();

    @Override
    public JSONObject toJson() {
        JSONArray jArr = new JSONArray();
        // Null groups are skipped, so the written array can be shorter than mData.
        if (mData != null) {
            DuBeautyGroupEntity data;
            for (int i = 0; i < mData.size(); i++) {
                data = mData.get(i);
                if (data != null) {
                    jArr.put(data.toJson());
                }
            }
        }
        JSONObject json = new JSONObject();
        try {
            json.put("position", mPosition);
            json.put("data", jArr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public boolean parse(String json) {
        // Null or empty text returns false, and malformed JSON is caught and also returns false.
        if (TextUtils.isEmpty(json)) return false;
        try {
            return parse(new JSONObject(json));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean parse(JSONObject json) {
        try {
            JSONArray data = json.optJSONArray("data");

            // Arrays with zero or one entry are rejected, and mPosition and mData keep their
            // previous values; e.g. a one-element array returns false.
            if (data == null || data.length() <= 1) {
                return false;
            } else {
                mPosition = json.optInt("position", 0);

                // The new list discards earlier contents, and groups whose own parse returns false
                // are left out.
                mData = new ArrayList<>();
                DuBeautyGroupEntity info;
                JSONObject jsonData;
                for (int i = 0; i < data.length(); i++) {
                    jsonData = data.getJSONObject(i);
                    info = new DuBeautyGroupEntity();
                    if (info.parse(jsonData)) {
                        mData.add(info);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return true;

    }

    public boolean hasData() {
        return mData != null && mData.size() > 0;
    }
}
