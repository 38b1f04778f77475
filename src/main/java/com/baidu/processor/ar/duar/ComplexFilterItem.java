/*
 * Filter item that also carries skin beautification values, makeup entries and reshaping values.
 * parse reads the filter fields from a nested filter object or from the root. It then builds the
 * skin list and the makeup map, resolving makeup material paths against the item's file path.
 * Last, it records in mBeautyEnableStatus whether each part came back empty. Reshaping values are
 * set only through the setter, and toJson writes nothing beyond the base filter.
 */
package com.baidu.processor.ar.duar;

import android.text.TextUtils;

import com.baidu.arview.filter.bean.FilterItem;
import com.baidu.arview.highbeauty.bean.DuBeautyEntity;
import com.baidu.minivideo.arface.bean.BeautyEnableStatus;
import com.baidu.minivideo.arface.bean.BeautyType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @dec 把美颜和美妆融合到滤镜条目里面
 */

public class ComplexFilterItem extends FilterItem {

    //美妆
    private HashMap<BeautyType, DuBeautyEntity> mMakeups;
    //脸部微整形
    private List<DuBeautyEntity> mfeaturesBeautyValues;
    /**
     * Null rather than an empty list when the JSON has no usable faceSkin data, so callers must
     * handle null.
     */
    private List<DuBeautyEntity> mFaceSkinValues;
    //美妆 美颜的开关
    private BeautyEnableStatus mBeautyEnableStatus = new BeautyEnableStatus();

    public HashMap<BeautyType, DuBeautyEntity> getMakeups() {
        return mMakeups;
    }

    public void setMakeups(HashMap<BeautyType, DuBeautyEntity> mMakeups) {
        this.mMakeups = mMakeups;
    }

    public List<DuBeautyEntity> getfeaturesBeautyValues() {
        return mfeaturesBeautyValues;
    }

    public void setfeaturesBeautyValues(final List<DuBeautyEntity> featuresBeauty) {
        this.mfeaturesBeautyValues = featuresBeauty;
    }

    public List<DuBeautyEntity> getFaceSkinValues() {
        return mFaceSkinValues;
    }

    public void setFaceSkinValues(final List<DuBeautyEntity> faceSkins) {
        this.mFaceSkinValues = faceSkins;
    }

    public BeautyEnableStatus getBeautyEnableStatus() {
        return mBeautyEnableStatus;
    }

    @Override
    public JSONObject toJson() {
        return super.toJson();
    }

    @Override
    public void parse(JSONObject jsonObject) {
        // A nested filter object takes priority; without it the base fields are read from the root
        // object, so both layouts parse.
        JSONObject filterJson = jsonObject.optJSONObject("filter");
        if (filterJson != null) {
            super.parse(filterJson);
        } else {
            super.parse(jsonObject);
        }
        JSONObject faceSkinJson = jsonObject.optJSONObject("faceSkin");

        List<DuBeautyEntity> faceSkins = null;
        if (faceSkinJson != null) {
            // Each entry needs a type that names a BeautyType constant; entries with a missing or
            // unknown type are skipped instead of failing the parse.
            JSONArray faceSkList = faceSkinJson.optJSONArray("data");
            if (faceSkList != null && faceSkList.length() > 0) {
                faceSkins = new ArrayList<>();
                int skinLen = faceSkList.length();
                for (int i = 0; i < skinLen; i++) {
                    JSONObject skin = faceSkList.optJSONObject(i);
                    if (skin != null) {
                        String type = skin.optString("type");
                        if (!TextUtils.isEmpty(type)) {
                            BeautyType entity;
                            try {
                                entity = BeautyType.valueOf(type);
                            } catch (Exception e) {
                                continue;
                            }
                            // optDouble returns NaN when value is absent, so a skin entry without
                            // a value carries NaN.
                            float value = (float) skin.optDouble("value");

                            DuBeautyEntity beautyRes = new DuBeautyEntity();
                            beautyRes.setFilterType(entity);
                            beautyRes.setValue(value);
                            faceSkins.add(beautyRes);
                        }
                    }
                }
            }
        }
        // Overwritten on every parse, so a re-parse without skin data clears the earlier values.
        mFaceSkinValues = faceSkins;

        JSONObject makeupJson = jsonObject.optJSONObject("makeup");
        HashMap<BeautyType, DuBeautyEntity> makeupValues = null;
        if (makeupJson != null) {
            JSONArray makeupList = makeupJson.optJSONArray("data");
            if (makeupList != null && makeupList.length() > 0) {
                makeupValues = new HashMap<>();
                int len = makeupList.length();
                for (int i = 0; i < len; i++) {
                    JSONObject makeup = makeupList.optJSONObject(i);
                    if (makeup != null) {
                        // Material paths are resolved against getFilePath as it stands after the
                        // base parse above.
                        DuBeautyEntity bean = parseMakeup(getFilePath(), makeup);
                        if (bean != null) {
                            // Keyed by type, so a later entry of the same type replaces an earlier
                            // one.
                            makeupValues.put(bean.getType(), bean);
                        }
                    }
                }
            }
        }
        mMakeups = makeupValues;
        //美颜美妆是否有效
        boolean makeupEnable = mMakeups == null || mMakeups.isEmpty();
        boolean faceSkinEnable = mFaceSkinValues == null || mFaceSkinValues.isEmpty();

        mBeautyEnableStatus.setMakeupEnable(makeupEnable);
        mBeautyEnableStatus.setFaceSkinEnable(faceSkinEnable);
    }

    private DuBeautyEntity parseMakeup(String filePath, JSONObject makeupJson) {
        String type = makeupJson.optString("type");
        if (TextUtils.isEmpty(type)) {
            return null;
        }
        BeautyType entity;
        try {
            entity = BeautyType.valueOf(type);
        } catch (Exception e) {
            return null;
        }
        String makePath = makeupJson.optString("path");
        // Unlike the skin values, a missing makeup value defaults to 0.0.
        double value = makeupJson.optDouble("value", 0.0);
        DuBeautyEntity beautyRes = new DuBeautyEntity();
        beautyRes.setFilterType(entity);
        beautyRes.setValue((float) value);
        // Joins the item's file path and the relative path; for example, /x/f and lip/a.png give
        // /x/f/lip/a.png, and a missing path leaves a trailing separator.
        beautyRes.setMaterials(filePath + File.separator + makePath);
        return beautyRes;
    }
}
