/*
 * Extends a beauty entity into a named group, or preset, that holds many member entities plus a
 * face-knead JSON path. Members are kept in two ways at once: split by visibility into
 * mBeautyValues and mHideValues, and split by skin versus feature type into mFaceSkinLnList and
 * mFeaturesLnList. addBeautyValue and parse fill both splits. toJson writes visible and hidden
 * members into one "values" array, and parse rebuilds both splits from it, also accepting a
 * "value" array or a legacy hideValues object. beautyData2Map flattens the members into a
 * type-to-value map and adds the face-knead path, the same path the base setfaceBeauty sends to
 * the renderer.
 */
package com.baidu.arview.highbeauty.bean;

import android.text.TextUtils;
import android.util.Pair;

import com.baidu.arview.highbeauty.FacialBeautyDataManager;
import com.baidu.arview.highbeauty.FacialFeaturesBeautyDataManager;
import com.baidu.arview.utils.SafeConcurrentHashMap;
import com.baidu.minivideo.arface.bean.BeautyType;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 组合美颜
 */
public class DuBeautyGroupEntity extends DuBeautyEntity {
    /**
     * These are the values stored in mGender and persisted under the gender key; parse reads a
     * missing gender as GENDER_FEMALE.
     */
    public static final int GENDER_FEMALE = 0;
    public static final int GENDER_MALE = 1;
    public static final String JK_HIDE_VALUES = "hideValues";
    public static final String JK_VALUES = "values";
    public static final String JK_LAST_ITEM_POS = "lastItemPos";
    /**
     * These are the allowed values of mGroup; parse replaces an empty or missing group with
     * DEAUTY_GROUP_NORMAL.
     */
    public static final String DEAUTY_GROUP_NORMAL = "normal";
    public static final String DEAUTY_GROUP_DEFAULT = "default";
    public static final String DEAUTY_GROUP_NONE = "none";
    public static final String JK_VALUE = "value";
    /**
     * The relative path and the parent folder are stored under separate keys, and getFaceKneadPath
     * joins them.
     */
    public static final String JK_FACE_KNEAD_PATH = "beautyJsonPath";
    public static final String JK_FACE_KNEAD_PARENT_PATH = "beautyJsonParentPath";
    public static final String JK_FACE_DATA_SELECT = "select";
    public static final String JK_FACE_DATA_GENDER = "gender";
    public static final String JK_FACE_DATA_GROUP = "group";
    private static final String TAG = "DuBeautyGroupEntity";
    /**
     * This is both the map key in beautyData2Map and the type under which setfaceBeauty sends the
     * face-knead path.
     */
    public static final BeautyType sFaceKneadPathType =
            BeautyType.beautyJsonPath;
    /**
     * @Brief 可见美颜
     */
    public List<DuBeautyEntity> mBeautyValues;
    /**
     * @Brief 隐藏美颜
     */
    @Deprecated
    public List<DuBeautyEntity> mHideValues;
    //普通美颜
    private List<DuBeautyEntity> mFeaturesLnList = new ArrayList<>();
    //美肤
    private List<DuBeautyEntity> mFaceSkinLnList = new ArrayList<>();
    /**
     * Persisted under lastItemPos; defaults to 0 when missing.
     */
    public int mLastItemPos = 0;
    /**
     * @Brief 默认的美颜列表
     */
    public List<DuBeautyGroupEntity> mDefaultBeautyGroups = null;
    /**
     * Persisted under the select key; the value 1 means this group is the default selection.
     */
    private int mSelect = 0;
    public int mGender = GENDER_FEMALE;
    /**
     * normal|default|none
     */
    public String mGroup = DEAUTY_GROUP_NORMAL;
    private String mFaceKneadRelativePath;
    private String mPath;
    private String mFaceFolderName;

    public DuBeautyGroupEntity() {
    }

    public DuBeautyGroupEntity(int id, String name, int iconId, float value, BeautyType type, String materials) {
        super(id, name, iconId, value, type, materials);
    }

    public DuBeautyGroupEntity(int id, String name, String icon, float value, FacialFeaturesBeautyDataManager.MFilterType type) {
        super(id, name, icon, value, type);
    }

    public boolean isDefaultSelect() {
        return mSelect == 1;
    }

    public List<DuBeautyGroupEntity> getDefaultBeautyGroups() {
        return mDefaultBeautyGroups;
    }

    public void setDefaultBeautyGroups(List<DuBeautyGroupEntity> list) {
        mDefaultBeautyGroups = list;
    }

    /**
     * Creates both visibility lists even when srcEntity is null. The copy's defValue is reset to
     * the source's current value, so the value at insert time becomes the default. The visibility
     * lists hold the copy, but the skin and feature lists hold the source object itself, so later
     * edits to the source show up only in the latter.
     */
    public void addBeautyValue(DuBeautyEntity srcEntity) {
        if (mBeautyValues == null) {
            mBeautyValues = new ArrayList<>();
        }
        if (mHideValues == null) {
            mHideValues = new ArrayList<>();
        }

        if (srcEntity != null) {
            DuBeautyEntity copyEntity = srcEntity.copy();
            copyEntity.setDefValue(srcEntity.getValue());
            copyEntity.setValue(srcEntity.getValue());
            if (copyEntity.getHide()) {
                mHideValues.add(copyEntity);
            } else {
                mBeautyValues.add(copyEntity);
            }
            if (DuBeautyEntity.isFaceSkin(srcEntity.getType())) {
                mFaceSkinLnList.add(srcEntity);
            } else {
                mFeaturesLnList.add(srcEntity);
            }
        }
    }

    public List<DuBeautyEntity> getHideValues() {
        return mHideValues;
    }

    public List<DuBeautyEntity> getBeautyValues() {
        return mBeautyValues;
    }

    /**
     * Never null, because the list is created at construction and only ever cleared.
     */
    public List<DuBeautyEntity> getFeaturesList() {
        return mFeaturesLnList;
    }

    public boolean hasFeatures() {
        return (mFeaturesLnList != null && !mFeaturesLnList.isEmpty());
    }

    public boolean hasFaceSkin() {
        return (mFaceSkinLnList != null && !mFaceSkinLnList.isEmpty());
    }

    public List<DuBeautyEntity> getFaceSkinList() {
        return mFaceSkinLnList;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jo = super.toJson();
        try {
            jo.put(JK_LAST_ITEM_POS, mLastItemPos);
            JSONArray values = new JSONArray();
            if (mBeautyValues != null) {
                for (DuBeautyEntity it : mBeautyValues) {
                    if (it == null) {
                        continue;
                    }
                    values.put(it.toJson());
                }
            }
            if (mHideValues != null) {
                for (DuBeautyEntity it : mHideValues) {
                    if (it == null) {
                        continue;
                    }
                    values.put(it.toJson());
                }
            }
            jo.put(JK_VALUES, values);
            jo.put(JK_FACE_DATA_SELECT, mSelect);
            jo.put(JK_FACE_DATA_GENDER, mGender);
            jo.put(JK_FACE_DATA_GROUP, mGroup);
            jo.put(JK_FACE_KNEAD_PATH, mFaceKneadRelativePath);
            jo.put(JK_FACE_KNEAD_PARENT_PATH, mPath);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jo;
    }

    @Override
    public boolean parse(JSONObject json) {
        if (json == null) {
            return false;
        }

        super.parse(json);
        mLastItemPos = json.optInt(JK_LAST_ITEM_POS, 0);

        // The lists are rebuilt and cleared so that parsing the same object twice does not pile up
        // members.
        mBeautyValues = new ArrayList<>();
        mHideValues = new ArrayList<>();
        mFaceSkinLnList.clear();
        mFeaturesLnList.clear();
        JSONArray array = json.optJSONArray(JK_VALUES);
        if (array == null) {
            // A "value" array is accepted as an alternative key for the member array.
            array = json.optJSONArray(JK_VALUE);

        }
        if (array != null) {
            for (int i = 0, len = array.length(); i < len; ++i) {
                JSONObject entity = array.optJSONObject(i);
                if (entity == null) {
                    continue;
                }

                DuBeautyEntity values = new DuBeautyEntity();
                // Members whose own parse fails, for example because of an unknown type, are
                // dropped.
                if (values.parse(entity)) {
                    if (values.getHide()) {
                        mHideValues.add(values);
                    } else {
                        mBeautyValues.add(values);
                    }
                    if (DuBeautyEntity.isFaceSkin(values.getType())) {
                        mFaceSkinLnList.add(values);
                    } else {
                        mFeaturesLnList.add(values);
                    }
                }
            }
        }
        //刷老的数据
        JSONObject hideOb = json.optJSONObject(JK_HIDE_VALUES);
        // Each key must be an MFilterType constant name, mapped to a number; unknown names are
        // skipped. Entries found here go only into mHideValues, never into the skin or feature
        // lists.
        if (hideOb != null) {
            Iterator<String> iterator = hideOb.keys();
            String key = null;
            double value = 0;
            while (iterator.hasNext()) {
                key = iterator.next();
                value = hideOb.optDouble(key);
                FacialFeaturesBeautyDataManager.MFilterType type;
                try {
                    type = FacialFeaturesBeautyDataManager.MFilterType.valueOf(key);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    continue;
                }
                DuBeautyEntity entity = new DuBeautyEntity();
                entity.setDefValue((float) value);
                entity.setValue((float) value);
                entity.setType(type);
                entity.setHide(true);
                mHideValues.add(entity);
            }
        }

        // When no icon id is stored, one is derived from the group id.
        if (getIconId() == 0) {
            setIconId(FacialBeautyDataManager.getDefIcon(getId()));
        }

        mSelect = json.optInt(JK_FACE_DATA_SELECT);

        mGender = json.optInt(JK_FACE_DATA_GENDER);

        mGroup = json.optString(JK_FACE_DATA_GROUP);
        if (TextUtils.isEmpty(mGroup)) {
            mGroup = DEAUTY_GROUP_NORMAL;
        }

        // optString yields an empty string for a missing key, so a missing relative path makes
        // getFaceKneadPath end with the separator.
        mFaceKneadRelativePath = json.optString(JK_FACE_KNEAD_PATH);

        mPath = json.optString(JK_FACE_KNEAD_PARENT_PATH);
        return true;
    }

    public static float[] parseFloat(JSONArray array) {
        float[] values = null;
        try {
            if (array != null && array.length() > 0) {
                final int len = array.length();
                values = new float[len];
                for (int i = 0; i < len; ++i) {
                    // A non-number element reads as 0. Returns null for a null or empty array.
                    values[i] = (float) array.optDouble(i, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return values;
    }

    /**
     * Returns null for a null or empty object. Keys that do not resolve, or resolve to a null
     * inner type, are skipped. A non-numeric value becomes NaN through optDouble.
     */
    public static List<Pair<FacialFeaturesBeautyDataManager.MFilterType, Float>> parsePair(JSONObject json) {
        List<Pair<FacialFeaturesBeautyDataManager.MFilterType, Float>> hideValues = null;
        try {
            if (json != null && json.length() > 0 && json != null) {
                hideValues = new ArrayList<>(json.length());
                Iterator<String> iterator = json.keys();
                String key = null;
                double value = 0;
                while (iterator.hasNext()) {
                    key = iterator.next();
                    FacialFeaturesBeautyDataManager.MFilterType type = null;
                    try {
                        type = FacialFeaturesBeautyDataManager.getType(key);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (type == null || type.type == null) {
                        continue;
                    }
                    value = json.optDouble(key);
                    hideValues.add(Pair.create(type, (float) value));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return hideValues;
    }

    /**
     * Reverses parsePair by writing each type's constant name as the key. Pairs with a null type
     * are skipped. A null or empty list, or a JSONException, gives null.
     */
    public static JSONObject toJSONObject(List<Pair<FacialFeaturesBeautyDataManager.MFilterType, Float>> hideValues) {
        if (hideValues != null && hideValues.size() > 0) {
            try {
                final JSONObject jo = new JSONObject();
                for (Pair<FacialFeaturesBeautyDataManager.MFilterType, Float> it : hideValues) {
                    if (it != null && it.first != null) {
                        jo.put(it.first.name(), it.second);
                    }
                }
                return jo;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (super.equals(obj)) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }

        DuBeautyGroupEntity that = (DuBeautyGroupEntity) obj;
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(that.name)) {
            return false;
        }

        return name.equals(that.name);
    }

    /**
     * Hidden members are added after visible ones, so a hidden value wins for a shared type. The
     * face-knead path entry goes in last and replaces any member value stored under that type.
     */
    public Map<BeautyType, Object> beautyData2Map() {
        Map<BeautyType, Object> result = new SafeConcurrentHashMap<BeautyType, Object>();
        transBeautyEntityList2Map(result,
                new ArrayList<DuBeautyEntity>(getBeautyValues()));
        transBeautyEntityList2Map(result,
                new ArrayList<DuBeautyEntity>(getHideValues()));

        result.put(sFaceKneadPathType, getFaceKneadPath());

        return result;
    }

    /**
     * Later entries with the same type overwrite earlier ones, and a NaN value is stored as is.
     */
    private static void transBeautyEntityList2Map(
            final Map<BeautyType, Object> ret, final List<DuBeautyEntity> list) {

        if (list == null) {
            return;
        }

        final int size = list.size();
        for (int i = 0; i < size; i++) {
            DuBeautyEntity entity = list.get(i);
            if (entity != null) {
                ret.put(entity.getType(), entity.getValue());
            }
        }
    }

    /**
     * 格式化美颜值为上报数据
     */
    public String formatReportData() {
        JSONObject jsonGroupObject = new JSONObject();
        try {
            JSONObject jo = new JSONObject();
            if (mBeautyValues != null) {
                for (DuBeautyEntity it : mBeautyValues) {
                    if (it == null) {
                        continue;
                    }
                    jo.put(it.name, it.value);
                }
            }
            if (mHideValues != null) {
                for (DuBeautyEntity it : mHideValues) {
                    if (it == null) {
                        continue;
                    }
                    jo.put(it.name, it.value);
                }
            }
            jsonGroupObject.put("" + getId(), jo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonGroupObject.toString();
    }

    /**
     * True only when the name equals the fixed none-label string; mGroup is not consulted.
     */
    public boolean isNone() {
        return (!TextUtils.isEmpty(name) && name.equals("无"));
    }

    public void setPath(String path) {
        mPath = path;
    }

    /**
     * Joins the parent folder and the relative path with the platform separator. For example,
     * "/x/y" and "beauty.json" give "/x/y/beauty.json". A null part appears as the text "null".
     */
    public String getFaceKneadPath() {
        return mPath + File.separator + mFaceKneadRelativePath;
    }

    public BeautyType getFaceKneadType() {
        return sFaceKneadPathType;
    }
}
