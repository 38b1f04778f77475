/*
 * Singleton that keeps the list of face-beauty preset groups and the one currently chosen. The
 * list is built from up to three sources. Server JSON passed to onRequest wins, with the user's
 * edited values from the saved list merged into it. Next comes the list saved in
 * UgcSharedPreferences, read only when its stored version is at least 255, and last the bundled
 * asset file. getData registers a listener and starts a background load on the IO pool when
 * needed. The load picks the current group, calls every listener with onDataUpdate and schedules a
 * write that saves the list back. Groups marked "default" are folded into one entry in memory and
 * unfolded again before writing.
 */
package com.baidu.arview.highbeauty;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.arview.R;
import com.baidu.arview.custom.ContextConstant;
import com.baidu.arview.custom.UgcSharedPreferences;
import com.baidu.arview.highbeauty.bean.DuBeautyEntity;
import com.baidu.arview.highbeauty.bean.DuBeautyGroupEntity;
import com.baidu.arview.highbeauty.bean.IBeautyDataManage;
import com.baidu.arview.highbeauty.bean.OnDataChangedListener;
import com.baidu.arview.utils.AssetFileUtils;
import com.baidu.minivideo.arface.ArFaceSdk;
import com.baidu.minivideo.arface.DuArResConfig;
import com.baidu.minivideo.arface.utils.ThreadPool;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacialBeautyDataManager implements IBeautyDataManage {
    public static final String JK_BEAUTY_LIST = "beautyGroupList";
    public static final String JK_SIGN = "sign";
    public static final String JK_NAME = "name";
    public static final String JK_ICON = "icon";
    public static final String JK_ID = "id";
    public static final String JK_VALUES = "values";
    public static final String BEAUTY_DATA = "data";

    private static final String TAG = "facialBeauty";
    private static final boolean DEBUG = false;
    private static final String FILE_CONGIG = "facial_beauty_config.json";
    /**
     * Version stamped on every write and required on read; saved lists with a lower version are
     * ignored.
     */
    private static final int USER_FACIAL_MIN_VER = 255;

    private static FacialBeautyDataManager sInstance = new FacialBeautyDataManager();
    private List<DuBeautyGroupEntity> mList;
    private List<DuBeautyGroupEntity> mDefaultList;
    /**
     * mCurBeautyFace is the selected group; mCurBeautyFaceLoading is the candidate found while
     * parsing, by the saved name, and becomes current when a load finishes.
     */
    private DuBeautyGroupEntity mCurBeautyFace = null;
    private DuBeautyGroupEntity mCurBeautyFaceLoading = null;
    /**
     * Listeners registered through getData; a load calls them on the IO pool thread,
     * setCurrentItem on the caller's thread.
     */
    private List<OnDataChangedListener> cbs = new ArrayList<>();
    /**
     * Server JSON waiting to be merged; while set, isDataLoadNeed reports a reload, and doLoadData
     * clears it.
     */
    private JSONObject mNewJsonData;
    /**
     * Sign of the last parsed JSON from any source; onRequest compares against it and write stores
     * it.
     */
    private String mSign;
    /**
     * Non-null while a load is queued or running.
     */
    private Runnable mDataLoadRunnable;
    /**
     * Non-null while a write is pending; further write requests are dropped until it ends.
     */
    private Runnable mWriter;

    /**
     * Maps preset types 1 to 4 to their icons; any other type gets the same icon as type 2.
     */
    public static final int getDefIcon(int type) {
        switch (type) {
            case 1:
                return R.drawable.ic_face_defaut;
            case 2:
                return R.drawable.ic_face_normal;
            case 3:
                return R.drawable.ic_face_baby;
            case 4:
                return R.drawable.ic_face_net_hot;
            default:
                return R.drawable.ic_face_normal;
        }
    }

    public static FacialBeautyDataManager getInstance() {
        return sInstance;
    }

    @Override
    public void getData(OnDataChangedListener onDataChangedListener) {
        // A listener is added once; the same one passed again is not added twice.
        if (onDataChangedListener != null
                && !cbs.contains(onDataChangedListener)) {
            cbs.add(onDataChangedListener);
        }
        // The unlocked checks skip the lock in the common case; they are repeated inside it
        // because another thread may have started a load meanwhile.
        if (!isDataLoadNeed()) {
            if (DEBUG) {
                Log.e(TAG, "getData loadObb is not need");
            }
        } else if (!isDataLoading()) {
            synchronized (this) {
                if (!isDataLoadNeed()) {
                    if (DEBUG) Log.w(TAG, "getData loadObb is not need");
                } else if (!isDataLoading()) {
                    loadData();
                }
            }
        }
        // When a load is running the listener is not answered here but by the load task once the
        // list is ready.
        if (!isDataLoading() && null != onDataChangedListener) {
            onDataChangedListener.onDataUpdate(this, mList);
        }
    }

    @Override
    public void unRegister(OnDataChangedListener onDataChangedListener) {
        while (cbs.remove(onDataChangedListener)) {
            onDataChangedListener = null;
        }
    }

    public void clearRegister() {
        cbs.clear();
    }

    private boolean isDataLoadNeed() {
        // A reload is needed when server JSON is waiting or when there is no list yet.
        return (null != mNewJsonData || null == mList || mList.size() <= 0);
    }

    private boolean isDataLoading() {
        return (null != mDataLoadRunnable);
    }

    /**
     * Locks the same monitor as the block in getData, so only one load runnable can be created at
     * a time.
     */
    private synchronized void loadData() {
        if (!isDataLoadNeed()) {
            if (DEBUG) {
                Log.e(TAG, "loadData load not need");
            }
        } else if (isDataLoading()) {
            // already loading, do nothing
        } else {
            mDataLoadRunnable = new Runnable() {
                @Override
                public void run() {
                    if (DEBUG) {
                        Log.e(TAG, "doLoadData ,thread " + Thread.currentThread());
                    }
                    mList = doLoadData();
                    // On an empty result no listener is called and nothing is written.
                    if (mList == null || mList.size() == 0) {
                        return;
                    }

                    // When no saved name matched a group during parsing, the first group becomes
                    // the candidate.
                    if (mCurBeautyFaceLoading == null && mList != null && mList.size() > 0) {
                        mCurBeautyFaceLoading = mList.get(0);
                    }
                    // The current group is replaced by the candidate, so the result of a
                    // setCurrentItem call made while loading is overwritten here.
                    mCurBeautyFace = mCurBeautyFaceLoading;
                    // Cleared before listeners run, so a listener that calls getData from
                    // onDataUpdate is answered at once.
                    mDataLoadRunnable = null;

                    for (int i = 0; i < cbs.size(); i++) {
                        OnDataChangedListener onDataChangedListener = cbs.get(i);
                        onDataChangedListener.onDataUpdate(FacialBeautyDataManager.this, mList);
                    }
                    // Saves the merged list so that the next start can read it from preferences.
                    notifyDataChanged(null);
                }
            };
            ThreadPool.io().execute(mDataLoadRunnable);
        }
    }

    /**
     * Only stores the JSON; nothing is reloaded until the next getData call.
     */
    public void onRequest(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        String sign = jsonObject.optString(FacialBeautyDataManager.JK_SIGN);
        // Only JSON whose sign differs from the one last parsed is kept, which makes
        // isDataLoadNeed report a reload; doLoadData then merges it.
        if (mSign == null || !mSign.equals(sign)) {
            mNewJsonData = jsonObject;
        }
    }

    /**
     * Order: saved list, then the server JSON merged over it, then the asset file if still empty,
     * then the current group chosen by saved name, then default groups folded together.
     */
    private List<DuBeautyGroupEntity> doLoadData() {
        if (DEBUG) {
            prinList("doLoadData ", mList);
        }
        //读取本地json
        String curBeaution = UgcSharedPreferences.getCurFaceBeautyName();
        List<DuBeautyGroupEntity> list = readLocalBeautyGroupList();
        if (mNewJsonData != null) {
            JSONObject newJson = mNewJsonData;
            // Cleared before parsing so the same server JSON is merged only once; if it parses to
            // no groups, the saved list is kept.
            mNewJsonData = null;
            ArrayList<DuBeautyGroupEntity> newList = parseRequast(list, newJson);
            if (newList != null && newList.size() > 0) {
                list = newList;
            }
        }
        //如果本地json为空，读取Assets中
        if (list == null || list.size() == 0) {
            list = loadDataFromAssets();
        }

        // Looked up only when no group is current yet; parsing has already set a candidate by the
        // same name, and this check runs over the final list.
        if (list != null && mCurBeautyFace == null && !TextUtils.isEmpty(curBeaution)) {
            for (DuBeautyGroupEntity temp : list) {
                if (temp != null && temp.name != null && temp.name.equals(curBeaution)) {
                    mCurBeautyFaceLoading = temp;
                    break;
                }
            }
        }

        if (DEBUG) {
            prinList("doLoadData egin ", list);
        }
        list = processDeautyGroupLess(list);
        return list;
    }

    /**
     * Gathers every "default" group into mDefaultList, keeps the first of them in its place
     * carrying the whole set, drops the other default groups, and leaves the rest in order.
     * Example: [A(default), B, C(default)] becomes [A holding {A, C}, B]. mDefaultList is rebuilt
     * on each call.
     */
    private List<DuBeautyGroupEntity> processDeautyGroupLess(List<DuBeautyGroupEntity> List) {
        if (List == null) {
            return List;
        }
        // 初始化 mDefaultList
        mDefaultList = new ArrayList<>();
        for (DuBeautyGroupEntity temp : List) {
            if (temp == null) {
                continue;
            }
            if (TextUtils.equals(temp.mGroup, "default")) {
                mDefaultList.add(temp);
            }
        }

        // 将所有 default 分组合并为一项
        if (mDefaultList != null && mDefaultList.size() > 0) {
            List<DuBeautyGroupEntity> newList = new ArrayList<>();
            boolean hasDefault = false;
            for (DuBeautyGroupEntity temp : List) {
                if (temp == null) {
                    continue;
                }

                if (!hasDefault && TextUtils.equals(temp.mGroup, "default")) {
                    temp.setDefaultBeautyGroups(mDefaultList);
                    newList.add(temp);
                    hasDefault = true;
                }

                if (!TextUtils.equals(temp.mGroup, "default")) {
                    newList.add(temp);
                }
            }

            if (newList.size() > 0) {
                return newList;
            }
        }
        return List;
    }

    /**
     * Unfolds for saving: all groups from mDefaultList come first, then the list's non-default
     * groups in order. Example: list [A, B] with mDefaultList {A, C} becomes [A, C, B]; A is
     * skipped in the second loop because it is a default group.
     */
    private List<DuBeautyGroupEntity> processDeautyGroupMore(List<DuBeautyGroupEntity> List) {
        if (List == null) {
            return List;
        }
        // 对 List 排序，default 放到第一
        if (mDefaultList != null && mDefaultList.size() > 0) {
            List<DuBeautyGroupEntity> newList = new ArrayList<>();
            for (DuBeautyGroupEntity temp : mDefaultList) {
                if (temp == null) {
                    continue;
                }

                if (TextUtils.equals(temp.mGroup, "default")) {
                    newList.add(temp);
                }
            }

            for (DuBeautyGroupEntity temp : List) {
                if (temp == null) {
                    continue;
                }

                if (!TextUtils.equals(temp.mGroup, "default")) {
                    newList.add(temp);
                }
            }

            if (newList.size() > 0) {
                return newList;
            }
        }
        return List;
    }

    private void prinList(String tag, List<DuBeautyGroupEntity> List) {
        Log.e(TAG, tag);
        if (List == null) {
            return;
        }
        for (DuBeautyGroupEntity temp : List) {
            Log.e(TAG, tag + temp.toJson());
        }
    }

    /**
     * First group of the loaded list, or null before any load has produced one.
     */
    public DuBeautyGroupEntity getDefItem() {
        if (mList != null && mList.size() > 0) {
            return mList.get(0);
        }
        return null;
    }

    /**
     * Merges the server list with the saved one by group id. For a saved group that exists on the
     * server and has an entry whose value differs from its default, saved values are copied onto
     * the server group's entries of the same type.
     */
    private ArrayList<DuBeautyGroupEntity> parseRequast(List<DuBeautyGroupEntity> localList, JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ArrayList<DuBeautyGroupEntity> newList = parseBeautyGroupList(jsonObject);
        // Without both lists non-empty there is nothing to merge, and the parsed server list,
        // possibly null, is returned as it is.
        if (newList == null || newList.size() <= 0 || localList == null || localList.size() <= 0) {
            if (newList != null) {
                prinList("new: ", newList);
            }
            return newList;
        }

        // Keyed by group id; if ids repeat, the later server group wins.
        Map<Integer, DuBeautyGroupEntity> newSet = new HashMap<Integer, DuBeautyGroupEntity>();
        for (DuBeautyGroupEntity temp : newList) {
            if (temp == null) {
                continue;
            }
            newSet.put(temp.id, temp);
        }
        boolean hasChange;
        for (DuBeautyGroupEntity locTemp : localList) {
            if (locTemp == null) {
                continue;
            }

            DuBeautyGroupEntity temp = newSet.get(locTemp.id);
            if (temp == null) {
                continue;
            }
            List<DuBeautyEntity> listTemp = locTemp.getBeautyValues();
            hasChange = false;
            Map<FacialFeaturesBeautyDataManager.MFilterType, DuBeautyEntity> tempMap = new HashMap<FacialFeaturesBeautyDataManager.MFilterType, DuBeautyEntity>();
            for (DuBeautyEntity tempItem : listTemp) {
                if (tempItem == null || tempItem.getMType() == null) {
                    continue;
                }
                tempMap.put(tempItem.getMType(), tempItem);
                // The scan stops at the first entry that differs from its default, so only entries
                // up to and including that one are copied across.
                if (tempItem.getValue() != tempItem.getDefValue()) {
                    hasChange = true;
                    break;
                }
            }
            if (hasChange) {
                List<DuBeautyEntity> tempList = temp.getBeautyValues();
                for (DuBeautyEntity itemTemp : tempList) {
                    if (itemTemp == null) {
                        continue;
                    }
                    if (itemTemp.getMType() == null) {
                        continue;
                    }
                    DuBeautyEntity tempItem = tempMap.get(itemTemp.getMType());
                    if (tempItem != null) {
                        itemTemp.setValue(tempItem.getValue());
                    }
                }

            }
        }
        prinList("new: ", newList);
        return newList;
    }

    /**
     * Fallback read from the bundled asset file.
     */
    private ArrayList<DuBeautyGroupEntity> loadDataFromAssets() {
        String jsonRaw = AssetFileUtils.getFileContent(ContextConstant.getContext(), FILE_CONGIG);
        ArrayList<DuBeautyGroupEntity> ret = parseBeautyGroupList(jsonRaw);
        return ret;
    }

    @Override
    public void setCurrentItem(DuBeautyGroupEntity item) {
        if (DEBUG) {
            Log.e(TAG, "setCurrentItem item is" + item);
        }
        // Passing the current group again does nothing; otherwise the group's name is saved (null
        // clears it) and every listener gets onCurrentDataChanged on the caller's thread.
        if (mCurBeautyFace == item) {
            return;
        }
        mCurBeautyFace = item;
        UgcSharedPreferences.setCurFaceBeautyName(item != null ? item.getName() : null);

        for (int i = 0; i < cbs.size(); i++) {
            OnDataChangedListener onDataChangedListener = cbs.get(i);
            onDataChangedListener.onCurrentDataChanged(this, mCurBeautyFace);
        }
    }

    @Override
    public DuBeautyGroupEntity getCurrentItem() {
        // Falls back to the first group and keeps it as current.
        if (mCurBeautyFace == null && mList != null && mList.size() > 0) {
            mCurBeautyFace = mList.get(0);
        }
        return mCurBeautyFace;
    }

    /**
     * The item is only logged; any call schedules one save of the whole list unless a save is
     * already pending.
     */
    public void notifyDataChanged(DuBeautyGroupEntity item) {
        if (DEBUG) {
            Log.e(TAG, "notifyDataChanged item is" + item);
        }
        if (mWriter != null) {
            return;
        }
        postWrite();
    }

    /**
     * Saves the unfolded list as a "data" array of each group's toJson, with the sign, under
     * version 255. When there are no groups an empty object is saved.
     */
    private void write() {
        try {
            JSONObject obJson = new JSONObject();
            List<DuBeautyGroupEntity> list = processDeautyGroupMore(mList);

            if (list != null && list.size() > 0) {
                JSONArray array = new JSONArray();
                for (DuBeautyGroupEntity temp : list) {
                    if (temp == null) {
                        continue;
                    }
                    JSONObject item = temp.toJson();
                    if (item != null) {
                        array.put(item);
                    }
                }
                obJson.put(BEAUTY_DATA, array);
                obJson.put(JK_SIGN, mSign);
            }
            UgcSharedPreferences.setBeautyGroupList(obJson.toString(), USER_FACIAL_MIN_VER);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * At most one writer at a time; requests made while it is pending are dropped, not queued.
     * mWriter is cleared after the write, so later changes schedule a new one.
     */
    private synchronized void postWrite() {
        if (mWriter != null) {
            return;
        }
        mWriter = new Runnable() {
            @Override
            public void run() {
                write();
                mWriter = null;
            }
        };
        ThreadPool.io().execute(mWriter);
    }

    private ArrayList<DuBeautyGroupEntity> readLocalBeautyGroupList() {

        int ver = UgcSharedPreferences.getFaceBeautyListVer();
        if (DEBUG) {
            Log.e(TAG, "readLocalBeautyGroupList: ver = " + ver);
        }
        // A saved list below the minimum version is treated as absent, so the server JSON or the
        // asset file is used instead.
        if (ver < USER_FACIAL_MIN_VER) {
            return null;
        }
        String value = UgcSharedPreferences.getFaceBeautyList();
        ArrayList<DuBeautyGroupEntity> ret = parseBeautyGroupList(value);
        return ret;
    }

    /**
     * Text that is not valid JSON becomes a null object; the overload below then fails inside its
     * try and returns null.
     */
    private ArrayList<DuBeautyGroupEntity> parseBeautyGroupList(String jsonRaw) {
        JSONObject json;
        ArrayList<DuBeautyGroupEntity> ret;
        try {
            json = new JSONObject(jsonRaw);
        } catch (Exception e) {
            e.printStackTrace();
            json = null;
        }
        ret = parseBeautyGroupList(json);
        return ret;
    }

    /**
     * Accepts the array under "data" (the saved form) or else "beautyGroupList". Each object that
     * parses gets a path under the beauty folder named by its type. Any group whose name matches
     * the saved selection becomes the loading candidate. Exceptions are caught, and whatever was
     * built so far is returned, or null if the list was never created.
     */
    private ArrayList<DuBeautyGroupEntity> parseBeautyGroupList(JSONObject json) {
        ArrayList<DuBeautyGroupEntity> ret = null;
        try {
            String curBeauty = UgcSharedPreferences.getCurFaceBeautyName();
            JSONArray arr = json.optJSONArray(BEAUTY_DATA);
            if (arr == null) {
                arr = json.optJSONArray(JK_BEAUTY_LIST);
            }
            ret = new ArrayList<DuBeautyGroupEntity>(arr.length());
            if (arr != null && arr.length() > 0) {
                int len = arr.length();
                for (int i = 0; i < len; i++) {
                    JSONObject item = arr.optJSONObject(i);
                    if (item != null) {
                        DuBeautyGroupEntity mBeautyGroup = new DuBeautyGroupEntity();
                        if (mBeautyGroup.parse(item)) {
                            mBeautyGroup.setPath(getBeautyFolder() + File.separator + mBeautyGroup.getTypeName());
                            ret.add(mBeautyGroup);
                            if (curBeauty != null && curBeauty.equals(mBeautyGroup.name)) {
                                mCurBeautyFaceLoading = mBeautyGroup;
                            }
                        }
                    }
                }
            }
            // Every parse overwrites the sign, including parses of the saved list and the asset
            // file.
            mSign = json.optString(FacialBeautyDataManager.JK_SIGN);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Builds an entry whose default and current values are equal, so it counts as unchanged in the
     * merge.
     */
    private static DuBeautyEntity getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType type, Float value) {
        DuBeautyEntity item = FacialFeaturesBeautyDataManager.getInstance().generateItem(type);
        item.setDefValue(value);
        item.setValue(value);
        return item;
    }

    public static String getBeautyFolder() {
        // Null until the AR SDK has a resource config.
        return ArFaceSdk.getResConfig() != null ? DuArResConfig.getBeautyDir() : null;
    }
}
