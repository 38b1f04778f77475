/*
 * Process-wide holder for the media SDK's settings: a lazily created singleton keeps the
 * application context, a cache directory path, a report callback and the host callbacks.
 * getContext returns null until initContext has been called with a non-null context. The three
 * delegating getters at the end ask the registered MediaProcessorSdkCallBack when one is set and
 * otherwise fall back to fixed defaults.
 */
package com.baidu.ugc;

import android.content.Context;

import com.baidu.ugc.api.IReport;

import java.io.File;

public class MediaProcessorSdk {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static MediaProcessorSdk instance = null;
    //录制最小剩余空间
    public static final int MIN_SD_AVALIABLE_SIZE = 50 * 1024 * 1024;
    // ar资源
    public static String URL_GET_AR_FACE = "arface";

    // 滤镜资源
    public static String URL_GET_FILTER = "filter";
    // 人脸美化资源
    public static String URL_GET_FACE = "face";

    public static final String FRONT_CAMERA = "0";  // 前置摄像头
    public static final String BACK_CAMERA = "1";   // 后置摄像头

    private Context mContext;

    public static MediaProcessorSdk getInstance() {
        if (instance == null) {
            synchronized (MediaProcessorSdk.class) {
                if (instance == null) {
                    instance = new MediaProcessorSdk();
                }
            }
        }
        return instance;
    }

    // ar功能接口，默认开放
    public boolean isAr() {
        return true;
    }

    // 版本控制
    public int getVersionCode() {
        return 5;
    }

    public String getVersionName() {
        return "5.9.0";
    }

    public void initContext(Context context) {
        if(null!=context){
            // The singleton keeps the application context rather than the one passed in, so it
            // never holds an activity; a null argument leaves the previous context in place.
            mContext = context.getApplicationContext();
        }
    }
    private String mCacheDir;

    public String getCacheDir() {
        return mCacheDir;
    }

    public void setCacheDir(String path) {
        mCacheDir = path;
    }

    // 回调接口定义
    private MediaProcessorSdkCallBack mMediaProcessorSdkCallBack;
    private MediaProcessorSdkExtCallBack mMediaProcessorExtSdkCallBack;

    private IReport mUgcSdkReportCallback;

    public IReport getUgcSdkReportCallback() {
        return mUgcSdkReportCallback;
    }

    public void setUgcSdkReportCallback(IReport mUgcSdkReportCallback) {
        this.mUgcSdkReportCallback = mUgcSdkReportCallback;
    }

    public void setMediaProcessorSdkCallBack(MediaProcessorSdkCallBack callback) {
        mMediaProcessorSdkCallBack = callback;
    }

    public Context getContext() {
        return mContext;
    }

    public void setMediaProcessorSdkExtCallBack(MediaProcessorSdkExtCallBack callback) {
        mMediaProcessorExtSdkCallBack = callback;
    }
    public MediaProcessorSdkCallBack getMediaProcessorSdkCallBack() {
        return mMediaProcessorSdkCallBack;
    }

    public MediaProcessorSdkExtCallBack getMediaProcessorSdkExtCallBack() {
        return mMediaProcessorExtSdkCallBack;
    }

    /**
     * Each of these three getters returns the callback's answer when a callback is registered;
     * without one they give 50 MiB, null and an empty string.
     */
    public long getMiniRecordSdCardSize() {
        if (mMediaProcessorSdkCallBack != null) {
            return mMediaProcessorSdkCallBack.getMiniRecordSdCardSize();
        }
        return MIN_SD_AVALIABLE_SIZE;
    }

    public File generateAudioTranstFile() {
        if (mMediaProcessorSdkCallBack != null) {
            return mMediaProcessorSdkCallBack.generateAudioTranstFile();
        }
        return null;
    }

    public String getMixVideoAudioDir(){
        if (mMediaProcessorSdkCallBack != null) {
            return mMediaProcessorSdkCallBack.getMixVideoAudioDir();
        }
        return "";
    }


}
