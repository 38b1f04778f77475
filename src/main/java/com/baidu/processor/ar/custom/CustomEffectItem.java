/*
 * Custom effect sticker item that adds a qm_type field to the base JSON parse and serialization,
 * and derives its loading file from the file path with a .zip suffix.
 */
package com.baidu.processor.ar.custom;

import android.text.TextUtils;

import com.baidu.arview.sticker.bean.DuStickerItem;
import com.baidu.ugc.editvideo.record.entity.TemplateInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomEffectItem extends DuStickerItem {
    public int qmType = 20;
    public boolean isUnZipComplete;
    public TemplateInfo mTemplateInfo;

    @Override
    public String getLoadingFile() {
        // Computed once and then cached in mLoadingFile; for example, path a/b becomes a/b.zip,
        // while a/b.zip stays as it is.
        if (TextUtils.isEmpty(mLoadingFile)) {
            mLoadingFile = getFilePath();
            if (!mLoadingFile.endsWith(".zip")) {
                mLoadingFile = mLoadingFile + ".zip";
            }
        }
        return mLoadingFile;
    }

    @Override
    public void parse(JSONObject json) {
        if (json != null) {
            // optInt yields 0 when qm_type is absent, which replaces the default of 20.
            qmType = json.optInt("qm_type");
        }
        super.parse(json);
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        try {
            json.put("qm_type", qmType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
