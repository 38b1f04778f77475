/*
 * Static helpers for the preset makeup resources. It can unzip the bundled asset into the app's
 * files directory, either on the calling thread or on the SDK's IO pool. It parses the makeup
 * directory named by DuArResConfig into MakeupNetData and caches the result in a static field. It
 * also builds a "none" entry for the makeup groups.
 */
package com.baidu.arview.highbeauty;

import android.text.TextUtils;

import com.baidu.arview.R;
import com.baidu.arview.custom.ContextConstant;
import com.baidu.arview.highbeauty.bean.DuBeautyGroupEntity;
import com.baidu.arview.highbeauty.bean.MakeupNetData;
import com.baidu.arview.utils.FileUtils;
import com.baidu.arview.utils.ResourceUtils;
import com.baidu.minivideo.arface.ArFaceSdk;
import com.baidu.minivideo.arface.DuArResConfig;
import com.baidu.minivideo.arface.bean.BeautyType;
import com.baidu.minivideo.arface.utils.ThreadPool;

import java.io.File;

/**
 * 美妆数据的工具类，拆解代码使用
 */
public final class FacialMakeupPresetHelper {
    public static final String TAG = "MakeupPresetHelper";
    public static final boolean DEBUG = false;
    /**
     * Evaluated when the class initializes, so ContextConstant must already hold a context before
     * any member of this class is first used.
     */
    public static final String MAKEUP_UNZIP_DIR = ContextConstant.getContext().getFilesDir() + "/arsource/";
    public static final String ASSET_MAKEUP_NAME = "arsource/makeup.zip";
    public static final String MAKEUP_NAME = "makeup.zip";
    public static final String MAKEUP_PRESET_PATH = MAKEUP_UNZIP_DIR + "makeup/";
    /**
     * FacialMakeupDataManager uses this as the starting position of both gender models.
     */
    public static final int MAKEUP_DEFAULT_POSITION = 1;

    public static final int DEFAULT_POSITION = 2;
    public static final String MAKEUP_GROUUP_LIPS = "lips";
    public static final String MAKEUP_GROUUP_EYELINER = "eyeliner";
    public static final String MAKEUP_GROUUP_EYESHADOW = "eyeshadow";
    public static final String MAKEUP_GROUUP_EYELASH = "eyelash";
    public static final String MAKEUP_GROUUP_EYEBROW = "eyebrow";
    public static final String MAKEUP_GROUUP_CHEEKS = "cheeks";
    public static final String MAKEUP_GROUUP_EYEBALL = "eyeball";
    public static final String MAKEUP_GROUUP_HIGHLIGHT = "highlight";
    public static final String MAKEUP_GROUUP_EUROPE = "europe";
    /**
     * Set only by loadData. A null parse result leaves it null, so a later call tries again.
     */
    private static MakeupNetData mMakeup;


    /**
     * 解开美妆的预制数据
     *
     * @param async 为 true 时在 IO 线程中解压
     */
    public static void unzipPresetData(boolean async) {
        if (!async) {
            // Blocks the calling thread until the unzip is done.
            FileUtils.unzipFileFromAsset(ContextConstant.getContext(), ASSET_MAKEUP_NAME, MAKEUP_PRESET_PATH, false);
        } else {
            // Returns before extraction finishes, so files under MAKEUP_PRESET_PATH may not exist
            // yet when this method returns.
            ThreadPool.io().execute(new Runnable() {
                @Override
                public void run() {
                    FileUtils.unzipFileFromAsset(ContextConstant.getContext(), ASSET_MAKEUP_NAME, MAKEUP_PRESET_PATH, false);
                }
            });
        }
    }

    public static MakeupNetData loadData() {
        String dir = null;
        if (mMakeup == null) {
            // Without an SDK resource config, dir stays null and loadData returns null without
            // parsing. The path comes from DuArResConfig, not from MAKEUP_PRESET_PATH.
            if (ArFaceSdk.getResConfig() != null) {
                dir = DuArResConfig.getMakeupDir();
            }
            if (!TextUtils.isEmpty(dir)) {
                File file = new File(dir);
                mMakeup = MakeupNetData.parse(file);
            }
        }
        return mMakeup;
    }

    /**
     * Builds a new entity on each call: id 0, the localized "none" title, a drawable looked up by
     * name, strength 0f and type lipsMask.
     */
    public static DuBeautyGroupEntity getNoneEntity() {
        return new DuBeautyGroupEntity(0,
                ContextConstant.getContext().getResources().getString(R.string.beauty_makeup_none),
                ResourceUtils.getDrawableId("beauty_makeup_none"), 0f, BeautyType.lipsMask, null);
    }
}
