/*
 * Reads makeuplist.json from a directory and turns it into separate male and female lists of
 * makeup groups. parse(File) loads the text and hands the absolute directory path and the JSON to
 * the private parse. That method reads each gender section's "position" and "data" array.
 * parseGenderData turns each entry's "type" into a group template via getMakeupCategoryInfo, and
 * parseChildList fills that group with entities whose icon and material paths are resolved against
 * the directory. Entries with an unrecognized type are dropped, and each non-empty list gets a
 * "none" entry at index 0.
 */
package com.baidu.arview.highbeauty.bean;

import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import com.baidu.arview.R;
import com.baidu.arview.custom.ContextConstant;
import com.baidu.arview.highbeauty.FacialMakeupPresetHelper;
import com.baidu.arview.utils.ResourceUtils;
import com.baidu.minivideo.arface.bean.BeautyType;
import com.baidu.minivideo.arface.utils.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MakeupNetData {
    private static final String MAKEUP_CONFIG_FILE = "makeuplist.json";
    public List<DuBeautyGroupEntity> mListFemale;
    public List<DuBeautyGroupEntity> mListMale;
    private static final String TAG = "MakeupNetData";
    private int mVerCode;
    int mFemalePosition;
    int mMalePosition;

    /**
     * A missing, unreadable or malformed file is caught and leaves json null, so the private parse
     * then returns null instead of throwing.
     */
    public static MakeupNetData parse(File dir) {
        JSONObject json = null;
        try {
            String jsonString = FileUtil.readFileText(new File(dir,
                    MAKEUP_CONFIG_FILE));
            json = new JSONObject(jsonString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parse(dir.getAbsolutePath(), json);
    }

    /**
     * Returns null only for a null or empty object; if both gender sections are absent, the result
     * still exists but both lists stay null.
     */
    private static MakeupNetData parse(String root, JSONObject json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        MakeupNetData makeupInfo = new MakeupNetData();
        makeupInfo.mVerCode = json.optInt("verCode");
        JSONObject jsonMale = json.optJSONObject("male");
        if (jsonMale != null) {
            makeupInfo.mMalePosition = jsonMale.optInt("position");
            makeupInfo.mListMale = parseGenderData(root, jsonMale.optJSONArray("data"));
            // The "none" entry is prepended only when at least one category was recognized, so two
            // parsed categories give a list of size 3 with the "none" entry at 0, while an empty
            // or null list stays as it is.
            if (makeupInfo.mListMale != null && makeupInfo.mListMale.size() > 0) {
                makeupInfo.mListMale.add(0, FacialMakeupPresetHelper.getNoneEntity());
            }
        }
        JSONObject jsonFemale = json.optJSONObject("female");
        if (jsonFemale != null) {
            makeupInfo.mFemalePosition = jsonFemale.optInt("position");
            makeupInfo.mListFemale = parseGenderData(root, jsonFemale.optJSONArray("data"));
            if (makeupInfo.mListFemale != null && makeupInfo.mListFemale.size() > 0) {
                makeupInfo.mListFemale.add(0, FacialMakeupPresetHelper.getNoneEntity());
            }
        }
        return makeupInfo;
    }

    /**
     * A null array yields null, but an array whose types are all unknown yields an empty list,
     * which callers see differently.
     */
    private static List<DuBeautyGroupEntity> parseGenderData(String root, JSONArray data) {
        if (data == null) {
            return null;
        }
        List<DuBeautyGroupEntity> list = new ArrayList<>();
        if (data != null) {
            DuBeautyGroupEntity groupEntity;
            JSONObject jsonData;
            JSONArray jsonArray;
            String category;
            for (int i = 0; i < data.length(); i++) {
                jsonData = (JSONObject) data.opt(i);
                category = jsonData.optString("type");
                jsonArray = jsonData.optJSONArray("data");
                // An unknown type gives a null group; parseChildList returns at once for it, and
                // the null check below then skips it.
                groupEntity = getMakeupCategoryInfo(category);
                parseChildList(root, jsonArray, groupEntity);
                if (groupEntity != null) {
                    // Categories without their own "position" default to 2.
                    groupEntity.mLastItemPos = jsonData.optInt("position", 2);
                    list.add(groupEntity);
                }
            }
        }
        return list;
    }

    /**
     * Each call builds a fresh group with weight 0.5f, a drawable looked up by resource name and
     * the matching BeautyType; the first argument is 300 for the eye and highlight groups, 200 for
     * cheeks and 100 for lips, and any other string returns null.
     */
    private static DuBeautyGroupEntity getMakeupCategoryInfo(String category) {
        DuBeautyGroupEntity info;
        Resources res = ContextConstant.getContext().getResources();
        switch (category) {
            case "eyebrow":
                info = new DuBeautyGroupEntity(300, "眉毛", ResourceUtils.getDrawableId("beauty_makeup_eyebrow"), 0.5f, BeautyType.eyebrow, null);
                break;
            case "eyelash":
                info = new DuBeautyGroupEntity(300, "睫毛", ResourceUtils.getDrawableId("beauty_makeup_eyeball"), 0.5f, BeautyType.eyelash, null);
                break;
            case "eyeball":
                info = new DuBeautyGroupEntity(300, "美瞳", ResourceUtils.getDrawableId("beauty_makeup_eyeball"), 0.5f, BeautyType.eyeball, null);
                break;
            case "eyeshadow":
                info = new DuBeautyGroupEntity(300, "眼影", ResourceUtils.getDrawableId("beauty_makeup_eyeshadow"), 0.5f, BeautyType.eyeshadow, null);
                break;
            case "eyeliner":
                info = new DuBeautyGroupEntity(300, "眼线", ResourceUtils.getDrawableId("beauty_makeup_eyeliner"), 0.5f, BeautyType.eyeliner, null);
                break;
            case "highlight":
                info = new DuBeautyGroupEntity(300, res.getString(R.string.beauty_makeup_highlight),
                        ResourceUtils.getDrawableId("beauty_makeup_highlight"), 0.5f, BeautyType.highlight, null);
                break;
            case "cheeks":
                info = new DuBeautyGroupEntity(200, res.getString(R.string.beauty_makeup_cheeks),
                        ResourceUtils.getDrawableId("beauty_makeup_cheeks"), 0.5f, BeautyType.cheeks, null);
                break;
            case "lips":
                info = new DuBeautyGroupEntity(100, res.getString(R.string.beauty_makeup_lips),
                        ResourceUtils.getDrawableId("beauty_makeup_lips"), 0.5f, BeautyType.lips, null);
                break;
            default:
                info = null;
                break;
        }
        return info;
    }

    /**
     * Appends one entity per array element to info and returns the same object; a null array or
     * null group returns info unchanged.
     */
    private static DuBeautyGroupEntity parseChildList(String root, JSONArray jsonArray, DuBeautyGroupEntity info) {

        if (jsonArray == null || info == null) {

            return info;
        }

        // The separator is added so plain concatenation forms valid paths, e.g. "/data/makeup"
        // plus "a.png" becomes "/data/makeup/a.png" rather than "/data/makeupa.png".
        if (!TextUtils.isEmpty(root)) {
            if (root.charAt(root.length() - 1) != File.separatorChar) {
                root += File.separator;
            }
        }

        DuBeautyEntity entity;
        JSONObject jsonData;
        BeautyType type;
        String typeStr;
        String icon;
        String iconName;
        int resid;
        for (int i = 0; i < jsonArray.length(); i++) {
            entity = new DuBeautyEntity();
            jsonData = jsonArray.optJSONObject(i);
            entity.setId(jsonData.optInt("id"));
            icon = jsonData.optString("icon");
            // A file icon relative to root takes priority; only when it is absent is "iconName"
            // used as a drawable name, and the id is stored only if the lookup returns a positive
            // value.
            if (!TextUtils.isEmpty(icon)) {
                icon = Uri.parse(root + icon).toString();
                entity.setIcon(icon);
            } else {
                iconName = jsonData.optString("iconName");
                entity.setIconName(iconName);
                if (!TextUtils.isEmpty(iconName)) {
                    resid = ResourceUtils.getDrawableId(iconName);
                    if (resid > 0) {
                        entity.setIconId(resid);
                    }
                }
            }
            entity.name = jsonData.optString("name");
            // Materials are always root plus "path"; a missing "path" reads as an empty string, so
            // the materials point at root itself.
            entity.setMaterials(root + jsonData.optString("path"));
            type = null;
            typeStr = jsonData.optString("type");
            // A name that is not a BeautyType constant makes valueOf throw; the exception is
            // caught, and the entity falls back to its group's type below.
            if (!TextUtils.isEmpty(typeStr)) {
                try {
                    type = BeautyType.valueOf(typeStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (type == null) {
                type = info.getType();
            }
            entity.setFilterType(type);
            // A missing "value" makes optDouble return NaN, which the cast keeps as a float NaN.
            entity.setValue((float) jsonData.optDouble("value"));
            info.addBeautyValue(entity);
        }
        return info;
    }

    /**
     * Top-level "verCode" from the file, 0 when absent.
     */
    public int getVerCode() {
        return mVerCode;
    }
}
