/*
 * Performs process-wide setup for the video and AR features. init stores the context and license
 * id in static fields that other classes read, then sets up licensing and starts a background copy
 * of bundled AR assets. It then configures the AR SDK and view folders and finally starts an AR
 * native library download. The holder class creates the single instance on the first getInstance
 * call.
 */
package com.baidu.processor;

import android.content.Context;

import com.baidu.arview.ArViewConfig;
import com.baidu.license.LicenseManager;
import com.baidu.license.plugin.DownSoConstant;
import com.baidu.license.plugin.DownSoHelper;
import com.baidu.minivideo.arface.ARControllerProxy;
import com.baidu.minivideo.arface.ArFaceSdk;
import com.baidu.minivideo.arface.DuArResConfig;
import com.baidu.minivideo.arface.utils.AssetsCopyToSdcard;
import com.baidu.minivideo.arface.utils.FileUtil;
import com.baidu.minivideo.arface.utils.ThreadPool;
import com.baidu.processor.ar.config.ArSettings;
import com.baidu.ugc.utils.FileUtils;

import java.io.File;

public class VideoSdkManager {
    public static final boolean IS_DOWN_AR_SO = true;
    private static boolean AR_LOCALE_RES = true;//AR本地资源
    private static Context sContext;
    public static String LICENSEID ;
    private static boolean sCurLocalData;
    public static VideoSdkManager getInstance(){
        return Inner.sdkInner;
    }
    private static class Inner{
        private static VideoSdkManager sdkInner=new VideoSdkManager();
    }
    /**
     * Order matters: sContext must be set before the background task and context-free path helpers
     * read it, and LicenseManager.init runs before its AR license is fetched. The asset copy is
     * asynchronous, so init returns before the local AR folder is filled.
     */
    public void init(Context context, String ak){
        sContext =context;
        LICENSEID =ak;
        ArViewConfig.setLicenseId(ak);
        LicenseManager.init(context, ak);
        loadData();
        ArFaceSdk.setArLicense(LicenseManager.getARLicense());
        ArFaceSdk.init(context);
        ArFaceSdk.setResConfig(new DuArResConfig(ArSettings.DIR_LOCAL_ARSOURCE_FOLDER.getAbsolutePath()));
        ArViewConfig.init(sContext, ak);
        ArViewConfig.setDuModelDirPath(FileUtils.getPrivateCaptureRootChildDir("duModel").getAbsolutePath());
        ArViewConfig.setDuStickerDirPath(FileUtils.getPrivateCaptureRootChildDir("duSticker").getAbsolutePath());
        ArViewConfig.setDuStickerSoDirPath(FileUtils.getPrivateCaptureRootChildDir("duSo").getAbsolutePath());
        ArViewConfig.setDefFilterId(ArSettings.DEF_FILTER_ID);
        ArViewConfig.setArFilterFolder(ArSettings.getArFilterFolder().getAbsolutePath());
        downloadAr(context);
    }

    public boolean isLocalExpire() {
        return LicenseManager.isExpire();
    }

    public static Context getAppContext() {
        return sContext;
    }
    private void downloadAr(Context context){
        DownSoHelper.getInstance(context).setSoCpuType("armeabi-v7a");
        // The same ARControllerProxy download directory is passed for both folder arguments.
        DownSoHelper.getInstance(context).downloadAR(DownSoConstant.getARDownloadUrl(),
                ARControllerProxy.getSoDownloadDir(context),
                ARControllerProxy.getSoDownloadDir(context),
                null);
    }

    private void loadData() {
        ThreadPool.io().execute(new Runnable() {
            @Override
            public void run() {
                doInThread();
            }
        });
    }

    private void doInThread() {
        File file = ArSettings.DIR_LOCAL_ARSOURCE_FOLDER;
        // On the first run in a process sCurLocalData is false, so the folder is deleted before
        // the copy. Later runs copy the "arsource" assets over what is already there.
        if (AR_LOCALE_RES) {
            if (!sCurLocalData) {
                FileUtil.deleteDir(file);
            }
            sCurLocalData = true;
            AssetsCopyToSdcard assetsCopyToSdcard = new AssetsCopyToSdcard(sContext);
            assetsCopyToSdcard.cpAssetToSDcard("arsource", file);
        }

    }
}
