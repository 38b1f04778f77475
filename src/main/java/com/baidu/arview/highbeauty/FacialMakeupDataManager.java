/*
 * Keeps the makeup list in two storage models, one for male and one for female, and exposes one of
 * them as the current data according to the chosen gender. isRequestNeed reports a load is needed
 * while the current model is missing or empty. onRequest then reads a versioned JSON cache from
 * UgcSharedPreferences, falls back to preset data from FacialMakeupPresetHelper only when both
 * models are empty, and finally selects the gender's model. saveCacheInfo writes both models back
 * under the same keys, and saveNetData stores the server's show_tab switch in an SpBoolean.
 */
package com.baidu.arview.highbeauty;

import android.text.TextUtils;

import com.baidu.arview.custom.UgcSharedPreferences;
import com.baidu.arview.highbeauty.bean.MakeupNetData;
import com.baidu.arview.highbeauty.bean.MakeupStorageModel;
import com.baidu.arview.utils.SpBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class FacialMakeupDataManager extends DataManager<MakeupStorageModel> {
    public static final int RESET_FLAG = 1;
    /**
     * readCacheInfo parses the stored JSON only when the stored version integer equals 3. Any
     * other value, including the 0 read when nothing was saved, clears the cached string instead.
     */
    public static final int DATA_VER = 3;
    private static final String TAG = "MakeupDataManager";
    private static final String MAKEUP_CACHE_DATA_SP_KEY = "facial_makeup_list_key";
    private static final String MAKEUP_CACHE_DATA_SP_KEY_VER = "facial_makeup_list_ver";
    private static final boolean DEBUG = false;
    private static final boolean IS_MALE_DEFAULT = true;

    private boolean mIsMale = IS_MALE_DEFAULT;
    private boolean mMakeupEnable = true;

    private static final String MAKEUP_SHOW_SP_KEY = "facial_makeup_show_key";

    /**
     * Switches mCacheModel at once and calls onDataChanged. Before onRequest has loaded the
     * models, this makes getData return null.
     */
    public void setGender(boolean mIsMale) {
        this.mIsMale = mIsMale;
        updateGender();
    }

    private void updateGender() {
        // Either model can still be null here when neither the cache nor the preset produced data.
        mCacheModel = isIsMale() ? mMaleModel : mFemaleModel;
        onDataChanged();
    }

    public boolean isIsMale() {
        return mIsMale;
    }

    /**
     * Holder idiom: the JVM creates the instance lazily on the first getInstance call, and class
     * initialization makes that creation thread-safe.
     */
    private static class Holder {
        private static FacialMakeupDataManager instance = new FacialMakeupDataManager();
    }

    private MakeupStorageModel mCacheModel;  //保存界面初始化数据
    private MakeupStorageModel mMaleModel;  //保存开启中的数据
    private MakeupStorageModel mFemaleModel;  //保存开启中的数据
    private SpBoolean mMakeupAuthorized;


    private FacialMakeupDataManager() {
        // Keyed by MAKEUP_SHOW_SP_KEY with false as its default; written only by saveNetData in
        // this class.
        mMakeupAuthorized = new SpBoolean(MAKEUP_SHOW_SP_KEY, false);
    }

    public static FacialMakeupDataManager getInstance() {
        return Holder.instance;
    }


    public void setMakeupEnable(boolean enable) {
        mMakeupEnable = enable;
    }

    public boolean isMakeupEnable() {
        // shouldShowMakeup returns true, so this result equals mMakeupEnable; the show_tab flag is
        // not read here.
        return mMakeupEnable && shouldShowMakeup();
    }

    public void saveNetData(JSONObject object) {
        if (object == null) {
            return;
        }
        // optInt yields 0 for a missing or non-numeric show_tab, so such a response stores false;
        // any nonzero number stores true.
        boolean controlStatus = object.optInt("show_tab") != 0;
        mMakeupAuthorized.setValue(controlStatus);
    }

    @Override
    protected boolean isRequestNeed() {
        return mCacheModel == null || !mCacheModel.hasData();
    }


    @Override
    protected void onRequest() {
        // 读取本地缓存信息，确保不需要反复的解析配置文件
        readCacheInfo();
        // The preset is loaded only when neither gender has data. A cache holding just one
        // gender's list keeps the other gender empty.
        if (isEmpty()) {
            // 获取预制数据
            generateData();
        }
        // Runs even when both models are still null, so listeners are notified in every case.
        updateGender();
    }

    private boolean isEmpty() {
        return (mMaleModel == null || !mMaleModel.hasData()) && (mFemaleModel == null || !mFemaleModel.hasData());
    }

    @Override
    public MakeupStorageModel getData() {
        return mCacheModel;
    }

    private void generateData() {
        // When loadData returns null, both models keep whatever readCacheInfo left in them.
        MakeupNetData data = FacialMakeupPresetHelper.loadData();
        if (data != null) {
            mMaleModel = new MakeupStorageModel();
            mMaleModel.mData = data.mListMale;
            mMaleModel.verCode = data.getVerCode();
            mMaleModel.mPosition = FacialMakeupPresetHelper.MAKEUP_DEFAULT_POSITION;

            mFemaleModel = new MakeupStorageModel();
            mFemaleModel.mData = data.mListFemale;
            mFemaleModel.verCode = data.getVerCode();
            mFemaleModel.mPosition = FacialMakeupPresetHelper.MAKEUP_DEFAULT_POSITION;
        }
    }

    /**
     * 保存缓存的信息
     */
    public void saveCacheInfo() {
        // Nothing is written when the male model is null, even if the female model has data.
        if (mMaleModel == null) {
            return;
        }
        int ver = DATA_VER;
        JSONObject object = new JSONObject();
        try {
            JSONObject malePart = mMaleModel != null ? mMaleModel.toJson() : null;
            JSONObject femalePart = mFemaleModel != null ? mFemaleModel.toJson() : null;
            object.put("verCode", mMaleModel.verCode);
            object.put("male", malePart);
            object.put("female", femalePart);


        } catch (JSONException e) {
            // On a JSONException the partly filled object is still saved below.
            e.printStackTrace();
        }
        // 保存本次打开的美妆信息
        UgcSharedPreferences.setValue(MAKEUP_CACHE_DATA_SP_KEY, object.toString());
        // The version key stores mMaleModel.verCode; the next readCacheInfo reuses the cache only
        // if that number equals DATA_VER.
        UgcSharedPreferences.setValue(MAKEUP_CACHE_DATA_SP_KEY_VER, mMaleModel != null ? mMaleModel.verCode : ver);
    }

    private void readCacheInfo() {
        String data = null;
        // 0 is returned when no version has ever been saved.
        int ver = UgcSharedPreferences.getInt(MAKEUP_CACHE_DATA_SP_KEY_VER, 0);
        if (ver != DATA_VER) {
            // A mismatched version erases the cached list, so stale formats are never parsed.
            UgcSharedPreferences.setValue(MAKEUP_CACHE_DATA_SP_KEY, null);
        } else {
            data = UgcSharedPreferences.getString(MAKEUP_CACHE_DATA_SP_KEY);
        }

        if (TextUtils.isEmpty(data)) {
            return;
        }
        // 解析缓存信息，如果有问题使用一个最基础的美妆作为保护性处理
        try {
            JSONObject object = new JSONObject(data);
            JSONObject malePart = object.optJSONObject("male");
            mMaleModel = new MakeupStorageModel();
            // optJSONObject returns null when "male" is absent, and that null is what parse
            // receives.
            mMaleModel.parse(malePart);
            // At this point ver equals DATA_VER, because any other version returned earlier with
            // empty data.
            mMaleModel.verCode = ver;

            JSONObject femalePart = object.optJSONObject("female");
            mFemaleModel = new MakeupStorageModel();
            mFemaleModel.parse(femalePart);
            mFemaleModel.verCode = ver;


        } catch (JSONException e) {
            // Invalid JSON throws in the first step, before either model is replaced; a failure
            // inside a parse call leaves models assigned before it in place.
            e.printStackTrace();
        }
    }

    public boolean shouldShowMakeup() {
        return true;
    }

}
