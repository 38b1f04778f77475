/*
 * Keeps one shared list of face-beauty preset groups for the editor, where each group holds one
 * value per facial feature. Data is read first from a cached JSON string in UgcSharedPreferences.
 * A pending config passed to onRequest can replace that list, and an assets file is the fallback.
 * The built-in "none" group is put in front, and all groups tagged "default" are folded into one
 * visible entry. Loading and saving each run as a single queued task on ThreadPool.io(), and
 * listeners are told when a load completes or the selected group changes.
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
import com.baidu.arview.utils.ListUtils;
import com.baidu.minivideo.arface.ArFaceSdk;
import com.baidu.minivideo.arface.DuArResConfig;
import com.baidu.minivideo.arface.bean.BeautyType;
import com.baidu.minivideo.arface.utils.ThreadPool;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditFacialBeautyDataManager implements IBeautyDataManage {
    private static final String TAG = "EditfacialBeauty";
    private static final boolean DEBUG = false;
    /**
     * Asset file that loadDataFromAssets reads when neither the cache nor a pending config yields
     * any group.
     */
    private static final String FILE_CONGIG = "facial_beauty_config.json";
    /**
     * 数据的key
     */
    public static final String BEAUTY_DATA = "data";

    /**
     * json中代表美颜列表的json key
     */
    public final static String JK_BEAUTY_LIST = "beautyGroupList";

    /**
     * json中代表美颜组名字的json key
     */
    public final static String JK_NAME = "name";

    /**
     * json中代表美颜组icon的json key
     */
    public final static String JK_ICON = "icon";

    /**
     * json中代表美颜组id的json key
     */
    public final static String JK_ID = "id";

    /**
     * json中代表美颜组默认值的json key
     */
    public final static String JK_VALUES = "values";

    /**
     * json中代表配置签名的json key
     */
    public final static String JK_SIGN = "sign";

    /**
     * Keys accepted by getBeautyGroup; inside this class only BEAUTY_GROUP_NONE is requested, to
     * build the leading "none" entry.
     */
    public final static String BEAUTY_GROUP_NONE = "none_face";
    public final static String BEAUTY_GROUP_DEFAULT = "default_face";
    public final static String BEAUTY_GROUP_BABY_FACE = "baby_face";
    public final static String BEAUTY_GROUP_NET_HOT_FACE = "net_hot_face";
    public final static String BEAUTY_GROUP_NORMAL_FACE = "normal_face";

    /**
     * Lowest stored list version whose cache readLocalBeautyGroupList will parse; for example a
     * stored version of 171 makes it return null, so loading falls through to a pending config or
     * the assets file.
     */
    private static final int USER_FACIAL_MIN_VER = 172;

    /**
     * Filled by getData without duplicates, and walked by index in the load task and in
     * setCurrentItem to deliver callbacks.
     */
    private List<OnDataChangedListener> listeners;
    /**
     * Config from onRequest whose sign differed from mSign; while it is non-null isDataLoadNeed
     * reports true, and doLoadData clears it when it takes it.
     */
    private JSONObject mNewJsonData;

    /**
     * Sign of the last JSON that parseBeautyGroupList parsed successfully; onRequest compares
     * against it and write stores it with the list.
     */
    private String mSign;
    private static EditFacialBeautyDataManager sInstance = new EditFacialBeautyDataManager();
    /**
     * Groups as shown to listeners, after the none entry is added and the default groups are
     * folded; the load task replaces it as a whole.
     */
    private List<DuBeautyGroupEntity> mList;
    /**
     * Every "default" group found by the last processDeautyGroupLess run, kept so
     * processDeautyGroupMore can restore them all before saving.
     */
    private List<DuBeautyGroupEntity> mDefaultList;
    /**
     * Selected group, compared by reference in setCurrentItem; the load task and getCurrentItem
     * fill it with the first group when it is still null.
     */
    private DuBeautyGroupEntity mCurBeautyFace = null;
    /**
     * Non-null from the moment a load is queued until its task has published mList, so it serves
     * as the "loading" flag.
     */
    private Runnable mDataLoadRunnable;
    /**
     * Non-null while a save is queued or running; postWrite and notifyDataChanged check it so
     * pending saves collapse into one.
     */
    private Runnable mWriter;

    public EditFacialBeautyDataManager() {
        listeners = new ArrayList<OnDataChangedListener>();
    }

    public static EditFacialBeautyDataManager getInstance() {
        return sInstance;
    }

    @Override
    public void getData(final OnDataChangedListener listener) {
        // Registers the listener once so the load task can call it back later, even when no answer
        // is given below.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        // The unlocked check skips the lock once data is ready; the check repeated inside the lock
        // lets only one of several racing callers queue a load.
        if (isDataLoadNeed() && !isDataLoading()) {
            synchronized (this) {
                if (isDataLoadNeed() && !isDataLoading()) {
                    loadData();
                }
            }
        }
        // When a load was just queued, the caller is not answered here; it is already in listeners
        // and gets the list from the load task.
        if (!isDataLoading() && listener != null) {
            listener.onDataUpdate(this, mList);
        }
    }

    @Override
    public void unRegister(OnDataChangedListener listener) {
        while (listeners.remove(listener)) {
            listener = null;
        }
    }

    public void clearRegister() {
        listeners.clear();
    }

    private boolean isDataLoadNeed() {
        // A load is skipped only when no new config is pending and the list has entries; an empty
        // or null list from a failed load makes the next getData try again.
        if (mNewJsonData == null && mList != null && mList.size() > 0) {
            return false;
        }
        return true;
    }

    private boolean isDataLoading() {
        return mDataLoadRunnable != null;
    }

    /**
     * Reentrant with the lock taken in getData; the guard is repeated because the method is also a
     * separate entry point to the same state.
     */
    private synchronized void loadData() {
        if (!isDataLoadNeed() || isDataLoading()) {
            return;
        }

        mDataLoadRunnable = new Runnable() {

            @Override
            public void run() {
                // Runs on the io thread, so mList, mCurBeautyFace and the flag are written off the
                // caller's thread.
                mList = doLoadData();
                if (!ListUtils.isEmpty(mList) && mCurBeautyFace == null) {
                    mCurBeautyFace = mList.get(0);
                }
                // The flag is cleared before the callbacks, so a listener that calls getData from
                // onDataUpdate is answered directly with mList and starts no second load.
                mDataLoadRunnable = null;
                for (int i = 0; i < listeners.size(); i++) {
                    OnDataChangedListener listener = listeners.get(i);
                    if (listener != null) {
                        listener.onDataUpdate(EditFacialBeautyDataManager.this, mList);
                    }
                }
                // Queues a save of the freshly loaded list, so values merged from a new config and
                // its sign reach the cache.
                notifyDataChanged(null);
            }
        };
        ThreadPool.io().execute(mDataLoadRunnable);
    }

    public void onRequest(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optString yields an empty string when the key is missing, so an unsigned config is still
        // stored whenever mSign is null or non-empty.
        String newSign = jsonObject.optString(JK_SIGN);
        // Only stores the config; nothing is loaded until the next getData sees the pending data.
        if (mSign == null || !mSign.equals(newSign)) {
            mNewJsonData = jsonObject;
        }
    }

    private List<DuBeautyGroupEntity> doLoadData() {
        List<DuBeautyGroupEntity> list = null;
        // Cache first, then a pending config, then assets; each parse that succeeds overwrites
        // mSign, so after loading mSign matches the last JSON actually read.
        list = readLocalBeautyGroupList(); // 先读取本地缓存文件

        if (mNewJsonData != null) {
            // The pending config is taken and cleared before parsing so it is used once; a config
            // that arrives after this point waits for the next load.
            JSONObject newJson = mNewJsonData;
            mNewJsonData = null;
            ArrayList<DuBeautyGroupEntity> newList = parseRequast(list, newJson);
            // A new config that parses to no groups leaves the cached list in use.
            if (newList != null && newList.size() > 0) {
                list = newList;
            }
        }
        if (list == null || list.size() == 0) {// 如果缓存文件为空，再读assets
            list = loadDataFromAssets();
        }

        // If the assets file also fails, list is null and both steps below pass the null through.
        addBeautyNone(list);
        return processDeautyGroupLess(list);
    }

    private void addBeautyNone(List<DuBeautyGroupEntity> list) {
        // getBeautyGroup builds a new object on each call, so this contains check depends on how
        // DuBeautyGroupEntity defines equality.
        if (list != null && !list.contains(getBeautyGroup(BEAUTY_GROUP_NONE))) {
            list.add(0, getBeautyGroup(BEAUTY_GROUP_NONE));
        }
    }

    /**
     * 精简默认美颜
     */
    private List<DuBeautyGroupEntity> processDeautyGroupLess(List<DuBeautyGroupEntity> list) {
        if (list == null) {
            return list;
        }
        // Pass one collects every group whose mGroup is "default"; pass two keeps the first of
        // them as the single visible entry carrying the whole set, and drops the others and any
        // "none" group.
        mDefaultList = new ArrayList<>();
        for (DuBeautyGroupEntity entity : list) {
            if (entity == null) {
                continue;
            }
            if (TextUtils.equals(entity.mGroup, "default")) {
                mDefaultList.add(entity);
            }
        }
        // Example: [none, default A, default B, baby] gives mDefaultList [A, B] and a result of
        // [fresh none, A holding [A, B], baby]; with no default group the input list is returned
        // unchanged and mDefaultList stays empty.
        if (mDefaultList != null && mDefaultList.size() > 0) {
            List<DuBeautyGroupEntity> newList = new ArrayList<>();
            // A fresh none entry goes first because the loop below skips the none group that was
            // in the input.
            addBeautyNone(newList);
            boolean isFind = false;
            for (DuBeautyGroupEntity entity : list) {
                if (entity == null) {
                    continue;
                }
                // 将第一个default加入到列表
                if (!isFind && TextUtils.equals(entity.mGroup, "default")) {
                    isFind = true;
                    entity.setDefaultBeautyGroups(mDefaultList);
                    newList.add(entity);
                    continue;
                }
                // 跳过default和none
                if (!TextUtils.equals(entity.mGroup, "default") && !TextUtils.equals(entity.mGroup, "none")) {
                    newList.add(entity);
                }
            }
            if (newList.size() <= 0) {
                return list;
            }
            return newList;
        }
        return list;
    }

    /**
     * 还原默认美颜妆容
     */
    private List<DuBeautyGroupEntity> processDeautyGroupMore(List<DuBeautyGroupEntity> list) {
        if (list == null) {
            return list;
        }
        // Reverses the folding before saving: all default groups from mDefaultList first, then the
        // non-default, non-none groups of list in order, and the none entry is left out.
        if (mDefaultList != null && mDefaultList.size() > 0) {
            List<DuBeautyGroupEntity> newList = new ArrayList<>();
            // Example: list [none, A, baby] with mDefaultList [A, B] gives [A, B, baby]; before
            // any load mDefaultList is null and list is returned as is, none entry included.
            for (DuBeautyGroupEntity entity : mDefaultList) {
                if (entity == null) {
                    continue;
                }
                if (TextUtils.equals(entity.mGroup, "default")) {
                    newList.add(entity);
                }
            }
            // 保留所有default，再加入非default的有效妆容
            for (DuBeautyGroupEntity entity : list) {
                if (entity == null) {
                    continue;
                }
                // 跳过default和none
                if (!TextUtils.equals(entity.mGroup, "default") && !TextUtils.equals(entity.mGroup, "none")) {
                    newList.add(entity);
                }
            }
            if (newList.size() <= 0) {
                return list;
            }
            return newList;
        }
        return list;
    }

    /**
     * Writes the tag and then each group's JSON at error log level; parseRequast calls it for
     * every new config it parses.
     */
    private void prinList(String tag, List<DuBeautyGroupEntity> list) {
        Log.e(TAG, tag);
        if (list == null) {
            return;
        }
        for (DuBeautyGroupEntity entity : list) {
            Log.e(TAG, tag + entity.toJson());
        }
    }

    public DuBeautyGroupEntity getDefItem() {

        // Index 0 is where addBeautyNone and processDeautyGroupLess place the none group; null is
        // returned before the first load completes.
        if (mList != null && mList.size() > 0) {
            return mList.get(0);
        }
        return null;
    }


    /**
     * Parse request.
     *
     * @param list the list
     * @param json the json
     * @return the array list
     */
    private ArrayList<DuBeautyGroupEntity> parseRequast(List<DuBeautyGroupEntity> list, JSONObject json) {
        // Parses the new config and, for each cached group with the same id that the user edited,
        // copies the cached values onto the matching feature types of the new group; only the new
        // list is returned.
        if (json == null) {
            return null;
        }

        ArrayList<DuBeautyGroupEntity> tList = parseBeautyGroupList(json);
        // With either list empty no merge happens, and the new groups keep their config defaults.
        if (tList != null && tList.size() > 0 && list != null && list.size() > 0) {
            HashMap<Integer, DuBeautyGroupEntity> map = new HashMap<>();
            for (DuBeautyGroupEntity entity : tList) {
                if (entity == null) {
                    continue;
                }
                map.put(entity.id, entity);
            }
            for (DuBeautyGroupEntity entity : list) {
                if (entity == null) {
                    continue;
                }
                // Groups are matched by id alone, and cached groups whose id is missing from the
                // new config are not carried over.
                DuBeautyGroupEntity newEntity = map.get(entity.id);
                if (newEntity == null) {
                    continue;
                }
                List<DuBeautyEntity> beautyValues = entity.getBeautyValues();
                HashMap<FacialFeaturesBeautyDataManager.MFilterType, DuBeautyEntity> mapValues = new HashMap<>();
                boolean isHasChanged = false;
                // The map holds the values up to and including the first edited one; for example
                // cached whiten 0.5/0.5, smooth 0.8 against default 0.6, and eye 0.4 against
                // default 0.3 stop at smooth, so only whiten and smooth are copied and eye keeps
                // the new default.
                for (DuBeautyEntity beautyValue : beautyValues) {
                    if (beautyValue == null || beautyValue.getMType() == null) {
                        continue;
                    }
                    mapValues.put(beautyValue.getMType(), beautyValue);
                    // A value that differs from its own default marks the group as edited by the
                    // user.
                    if (beautyValue.getValue() != beautyValue.getDefValue()) {
                        isHasChanged = true;
                        break;
                    }
                }
                if (isHasChanged) {
                    for (DuBeautyEntity beautyValue : newEntity.getBeautyValues()) {
                        if (beautyValue == null || beautyValue.getMType() == null) {
                            continue;
                        }
                        DuBeautyEntity tEntity = mapValues.get(beautyValue.getMType());
                        if (tEntity != null) {
                            beautyValue.setValue(tEntity.getValue());
                        }
                    }
                }
            }
        }
        if (tList != null) {
            prinList("new: ", tList);
        }
        return tList;
    }

    private ArrayList<DuBeautyGroupEntity> loadDataFromAssets() {
        // A missing or malformed file leads to null, because both parseBeautyGroupList overloads
        // catch their exceptions.
        String jsonString = AssetFileUtils.getFileContent(ContextConstant.getContext(), FILE_CONGIG);
        return parseBeautyGroupList(jsonString);
    }

    /**
     * 选中某个item
     */
    @Override
    public void setCurrentItem(DuBeautyGroupEntity item) {
        // Compared by reference, so selecting the current object again sends no callbacks and
        // writes nothing; a different object with equal content is still treated as a change.
        if (mCurBeautyFace == item) {
            return;
        }
        mCurBeautyFace = item;
        final String name = mCurBeautyFace != null ? mCurBeautyFace.getName() : null;
        // Only the group's name is persisted, and null when the selection is cleared; the list
        // itself is not saved here.
        UgcSharedPreferences.setEditCurFaceBeautyName(name);
        for (int i = 0; i < listeners.size(); i++) {
            OnDataChangedListener listener = listeners.get(i);
            if (listener != null) {
                listener.onCurrentDataChanged(this, mCurBeautyFace);
            }
        }
    }

    @Override
    public DuBeautyGroupEntity getCurrentItem() {
        // Falls back to the first group without persisting the name or notifying listeners, unlike
        // setCurrentItem.
        if (mCurBeautyFace == null) {
            if (mList != null && mList.size() > 0) {
                mCurBeautyFace = mList.get(0);
            }
        }
        return mCurBeautyFace;
    }

    public DuBeautyGroupEntity getBeautyGroup(String faceGroup) {
        DuBeautyGroupEntity groupEntity = null;
        // Builds a new group on each call; an unknown key returns null, and a null key throws
        // NullPointerException because it is a switch on a String.
        switch (faceGroup) {
            case BEAUTY_GROUP_NONE:
                // 无
                groupEntity = new DuBeautyGroupEntity(0, "无", null, 0.0f, null);
                groupEntity.setIconId(R.drawable.ic_face_none);
                groupEntity.mGroup = "none";
                groupEntity.addBeautyValue(
                        getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.whiten, 0.0f));
                groupEntity.addBeautyValue(
                        getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.smooth, 0.0f));
                groupEntity.addBeautyValue(
                        getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.eye, BeautyType.eye.value));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.thinFace,
                        BeautyType.thinFace.value));
                // The none preset alone lists cheekboneWidth, noseWidth and noseLength; the other
                // presets leave these three out.
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.cheekboneWidth,
                        BeautyType.cheekboneWidth.value));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.threeCounts,
                        BeautyType.threeCounts.value));
                groupEntity.addBeautyValue(
                        getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.upCount, BeautyType.upCount.value));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.middleCount,
                        BeautyType.middleCount.value));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.downCount,
                        BeautyType.downCount.value));
                groupEntity.addBeautyValue(
                        getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.faceWidth, BeautyType.faceWidth.value));
                groupEntity.addBeautyValue(
                        getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.chinHeight, BeautyType.chinHeight.value));
                groupEntity.addBeautyValue(
                        getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.noseWidth, BeautyType.noseWidth.value));
                groupEntity.addBeautyValue(
                        getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.noseLength, BeautyType.noseLength.value));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.jawAngleWidth,
                        BeautyType.jawAngleWidth.value));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.eyeDistance,
                        BeautyType.eyeDistance.value));
                groupEntity.addBeautyValue(
                        getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.eyeAngle, BeautyType.eyeAngle.value));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.mouthWidth,
                        BeautyType.mouthWidth.value));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.eyebrowDistance,
                        BeautyType.eyebrowDistance.value));
                break;
            case BEAUTY_GROUP_DEFAULT:
                // 默认
                groupEntity = new DuBeautyGroupEntity(1, "默认", null, 0.0f, null);
                groupEntity.setIconId(R.drawable.ic_face_defaut);
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.whiten,
                        FacialFeaturesBeautyDataManager.MFilterType.whiten.value));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.smooth,
                        FacialFeaturesBeautyDataManager.MFilterType.smooth.value));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.eye,
                        FacialFeaturesBeautyDataManager.MFilterType.eye.value));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.thinFace,
                        FacialFeaturesBeautyDataManager.MFilterType.thinFace.value));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.threeCounts,
                        FacialFeaturesBeautyDataManager.MFilterType.threeCounts.value));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.upCount,
                        FacialFeaturesBeautyDataManager.MFilterType.upCount.value));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.middleCount,
                        FacialFeaturesBeautyDataManager.MFilterType.middleCount.value));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.downCount,
                        FacialFeaturesBeautyDataManager.MFilterType.downCount.value));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.faceWidth,
                        FacialFeaturesBeautyDataManager.MFilterType.faceWidth.value));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.chinHeight,
                        FacialFeaturesBeautyDataManager.MFilterType.chinHeight.value));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.jawAngleWidth,
                        FacialFeaturesBeautyDataManager.MFilterType.jawAngleWidth.value));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.eyeDistance,
                        FacialFeaturesBeautyDataManager.MFilterType.eyeDistance.value));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.eyeAngle,
                        FacialFeaturesBeautyDataManager.MFilterType.eyeAngle.value));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.mouthWidth,
                        FacialFeaturesBeautyDataManager.MFilterType.mouthWidth.value));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.eyebrowDistance,
                        FacialFeaturesBeautyDataManager.MFilterType.eyebrowDistance.value));
                break;
            case BEAUTY_GROUP_BABY_FACE:
                // 娃娃脸
                groupEntity = new DuBeautyGroupEntity(3, "娃娃脸", null, 0.0f, null);
                groupEntity.setIconId(R.drawable.ic_face_baby);
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.whiten, 0.7f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.smooth, 1.0f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.eye, 0.45f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.thinFace, 0.45f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.threeCounts, 0.5f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.upCount, 0.5f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.middleCount, 0.5f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.downCount, 0.5f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.faceWidth, 1.0f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.chinHeight, 0.3f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.eyeDistance, 0.5f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.mouthWidth, 0.3f));
                groupEntity.addBeautyValue(
                        getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.eyebrowDistance, 0.5f));
                groupEntity.addBeautyValue(
                        getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.jawAngleWidth, 0.0f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.eyeAngle, 0.5f));
                break;
            case BEAUTY_GROUP_NET_HOT_FACE:
                // 网红脸
                groupEntity = new DuBeautyGroupEntity(4, "精致脸", null, 0.0f, null);
                groupEntity.setIconId(R.drawable.ic_face_baby);
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.whiten, 0.7f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.smooth, 1.0f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.eye, 0.35f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.thinFace, 0.6f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.threeCounts, 0.5f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.upCount, 0.5f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.middleCount, 0.5f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.downCount, 0.5f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.faceWidth, 1.0f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.chinHeight, 0.6f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.eyeDistance, 0.5f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.mouthWidth, 0.3f));
                groupEntity.addBeautyValue(
                        getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.eyebrowDistance, 0.5f));
                groupEntity.addBeautyValue(
                        getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.jawAngleWidth, 0.0f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.eyeAngle, 0.5f));
                break;
            case BEAUTY_GROUP_NORMAL_FACE:
                // 自然脸
                groupEntity = new DuBeautyGroupEntity(2, "自然脸", null, 0.0f, null);
                groupEntity.setIconId(R.drawable.ic_face_baby);
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.whiten, 0.7f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.smooth, 1.0f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.eye, 0.35f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.thinFace, 0.6f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.threeCounts, 0.5f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.upCount, 0.5f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.middleCount, 0.5f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.downCount, 0.5f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.faceWidth, 1.0f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.chinHeight, 0.5f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.eyeDistance, 0.5f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.mouthWidth, 0.3f));
                groupEntity.addBeautyValue(
                        getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.eyebrowDistance, 0.5f));
                groupEntity.addBeautyValue(
                        getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.jawAngleWidth, 0.0f));
                groupEntity.addBeautyValue(getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType.eyeAngle, 0.5f));
                break;
        }
        return groupEntity;
    }

    public void notifyDataChanged(DuBeautyGroupEntity entity) {
        // The entity argument is not read; any call while a save is pending adds nothing, because
        // the queued save reads mList when it runs.
        if (mWriter != null) {
            return;
        }
        postWrite();
    }

    private void write() {
        JSONObject json = null;
        try {
            json = new JSONObject();
            // The default groups are expanded again, so the cache holds every one of them and the
            // next load can fold them once more.
            List<DuBeautyGroupEntity> list = processDeautyGroupMore(mList);
            if (list != null && list.size() > 0) {
                JSONArray beautyArray = new JSONArray();
                for (DuBeautyGroupEntity entity : list) {
                    if (entity == null) {
                        continue;
                    }
                    JSONObject json1 = entity.toJson();
                    if (json1 != null) {
                        beautyArray.put(json1);
                    }
                }
                // Stored under "data", the key parseBeautyGroupList tries first, together with the
                // current sign.
                json.put(BEAUTY_DATA, beautyArray);
                json.put(JK_SIGN, mSign);
            }
            // An empty list is saved as an empty object, which a later read parses to null, so the
            // next load falls through to a pending config or assets.
            UgcSharedPreferences.setEditBeautyGroupList(json.toString(), 5);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private synchronized void postWrite() {
        // Synchronized together with this check, so at most one save task is queued at a time.
        if (mWriter != null) {
            return;
        }
        mWriter = new Runnable() {

            @Override
            public void run() {
                EditFacialBeautyDataManager.this.write();
                // The flag is cleared only after the save finishes, so calls made during the save
                // start no new one.
                mWriter = null;
            }
        };
        ThreadPool.io().execute(mWriter);
    }

    /**
     * 读取本地缓存文件
     */
    private ArrayList<DuBeautyGroupEntity> readLocalBeautyGroupList() {
        // The version is read from preferences before the list, and a stored version below
        // USER_FACIAL_MIN_VER returns null without the list being read.
        int faceVer = UgcSharedPreferences.getEditFaceBeautyListVer();
        if (faceVer < USER_FACIAL_MIN_VER) {
            return null;
        }
        String jsonStr = UgcSharedPreferences.getEditFaceBeautyList();
        // Logs the version and the raw cached JSON at error level on every read.
        Log.e("agora_eek", faceVer + " readLocalBeautyGroupList:" + jsonStr);
        return parseBeautyGroupList(jsonStr);
    }

    /**
     * 解析美颜配置字符串
     */
    private ArrayList<DuBeautyGroupEntity> parseBeautyGroupList(String jsonStr) {
        JSONObject json = null;
        try {
            // A null or malformed string leaves json null; the object overload then fails inside
            // its own try block and returns null.
            json = new JSONObject(jsonStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parseBeautyGroupList(json);
    }

    private ArrayList<DuBeautyGroupEntity> parseBeautyGroupList(JSONObject jsonObject) {
        ArrayList<DuBeautyGroupEntity> list = null;
        try {
            // Prefers "data", the key write uses, then "beautyGroupList"; if neither is present
            // the length call below throws, the catch returns null, and mSign is left unchanged.
            JSONArray jsonArray = jsonObject.optJSONArray(BEAUTY_DATA);
            if (jsonArray == null) { // 没有data时读取beautyGroupList
                jsonArray = jsonObject.optJSONArray(JK_BEAUTY_LIST);
            }
            list = new ArrayList<>(jsonArray.length());
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0, length = jsonArray.length(); i < length; i++) {
                    JSONObject json = jsonArray.optJSONObject(i);
                    if (json != null) {
                        DuBeautyGroupEntity entity = new DuBeautyGroupEntity();
                        // Groups whose parse returns false are skipped, without affecting the
                        // rest.
                        if (entity.parse(json)) {
                            // Each kept group's path is the beauty folder plus its type name; a
                            // null folder becomes the text "null" through string concatenation.
                            entity.setPath(getBeautyFolder() + File.separator + entity.getTypeName());
                            list.add(entity);
                        }
                    }
                }
            }
            // Reached only when parsing got this far, and even a config without a sign overwrites
            // mSign here.
            mSign = jsonObject.optString(JK_SIGN);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    private static DuBeautyEntity getBeautyEntity(FacialFeaturesBeautyDataManager.MFilterType type, Float value) {
        // Takes a fresh item of this type from the FacialFeaturesBeautyDataManager singleton, and
        // sets the current value equal to the default so the preset starts unedited by
        // parseRequast's test.
        DuBeautyEntity entity = FacialFeaturesBeautyDataManager.getInstance().generateItem(type);
        entity.setDefValue(value);
        entity.setValue(value);
        return entity;
    }

    public static String getBeautyFolder() {
        // Null unless ArFaceSdk has a resource config; otherwise the static beauty directory from
        // DuArResConfig.
        return ArFaceSdk.getResConfig() != null ? DuArResConfig.getBeautyDir() : null;
    }
}
