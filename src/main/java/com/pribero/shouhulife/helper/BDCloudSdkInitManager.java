/*
 * Sets up the Baidu video-processing SDK at app start and also acts as its callback, giving it
 * cache and audio paths and a loader for the native AR library. One lazily created instance is
 * shared through getInstance. The methods below are called by the SDK only after onCreate
 * registers this object.
 */
package com.pribero.shouhulife.helper;

import android.content.Context;

import com.baidu.minivideo.arface.ARControllerProxy;
import com.baidu.processor.UgcFileManager;
import com.baidu.processor.VideoSdkManager;
import com.baidu.ugc.MediaProcessorSdk;
import com.baidu.ugc.MediaProcessorSdkCallBack;
import com.baidu.ugc.MediaProcessorSdkExtCallBack;
import com.baidu.ugc.bean.IGson;
import com.baidu.ugc.editvideo.record.source.multimedia.exo.ijk.IMediaPlayer;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.io.File;

/**
 * <pre>
 *     dsc    : 百度云点播移动端集成SDK
 * </pre>
 */
public class BDCloudSdkInitManager implements MediaProcessorSdkCallBack {

    /**
     * Shared instance, created on first getInstance call.
     */
    private static BDCloudSdkInitManager instance;

    public static BDCloudSdkInitManager getInstance() {
        // The outer check skips locking once the instance exists; the inner check under the lock
        // stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (BDCloudSdkInitManager.class) {
                if (instance == null) {
                    instance = new BDCloudSdkInitManager();
                }
            }
        }
        return instance;
    }

    /**
     * 在Application中初始化集成SDK
     *
     * @param context Context环境
     * @param appKey  BDCloud控制台中申请platform时的appKey
     */
    public void onCreate(Context context, String appKey) {
        Fresco.initialize(context);
        // The cache directory is set before initContext and init, so it is already in place when
        // they run.
        MediaProcessorSdk.getInstance().setCacheDir(UgcFileManager.getBaiDuUgcCacheFile(context).getAbsolutePath());
        MediaProcessorSdk.getInstance().initContext(context);
        VideoSdkManager.getInstance().init(context, appKey);
        // Until this registration, the SDK has no reference to the overrides below.
        MediaProcessorSdk.getInstance().setMediaProcessorSdkCallBack(this);
        MediaProcessorSdk.getInstance().setMediaProcessorSdkExtCallBack(new MediaProcessorSdkExtCallBack() {

            @Override
            public boolean isLoadArSoSuccess() {
                // Loads the native library only if it is not loaded yet, then reports the current
                // state, so a failed load yields false.
                if (!ARControllerProxy.isSoLoaded()) {
                    ARControllerProxy.loadSoFile();
                }
                return ARControllerProxy.isSoLoaded();
            }
        });
    }

    //获取音轨文件
    @Override
    public String getMixVideoAudioDir() {
        return UgcFileManager.getMixVideoAudioAbsolutePath(VideoSdkManager.getAppContext());
    }

    @Override
    public IMediaPlayer getExoPlayer() {
        return null;
    }

    @Override
    public File generateAudioTranstFile() {
        return UgcFileManager.generateAudioTranstFile(VideoSdkManager.getAppContext());
    }

    @Override
    public void startRevertVideo(String srcFilepath, String audioFiledir, String vidioFiledir, String audioFile) {

    }

    @Override
    public IGson getGson() {
        return null;
    }

    @Override
    public long getMiniRecordSdCardSize() {
        // Size in bytes: 50 × 1024 × 1024 = 52,428,800, which fits in int before widening to long.
        return 50 * 1024 * 1024;
    }
}
