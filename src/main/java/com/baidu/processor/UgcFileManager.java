/*
 * Builds the paths where draft, cache and media files are kept. Most paths sit under a per-draft
 * folder, <external files dir>/shoot/draft/<draft name>. The draft name is a timestamp fixed on
 * first use and shared by every later call in the process. Directory helpers create missing
 * folders and fall back to the app cache dir when creation fails. The helpers that take no Context
 * read the context stored by VideoSdkManager.init, so init must run first.
 */
package com.baidu.processor;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class UgcFileManager {
    private static final String DIR_TAKE_PHOTO="photo";
     //录制视频段落决断
    private static final String DIR_VIDEO_BREAK_POINT="segment";
    private static String CURRENT_DRAFT_FILE_NAME;
    private static final String MEDIA_CACHE_DIR = "meidaCache";
    public static final String DRAFT_FILE_NAME="draft";
    public static final String DIR_NETWORK="network";
    public static final String DIR_STICKER="sticker";//贴纸和滤镜文件目录
    public static final String DIR_FILTER_EFFECT="effect";
    public static final String TRANSITION_DIR = "transition";//转场
    public static final String DIR_DUAR = "duar";
    public static final String DIR_AEFFECT = "aeffect";
    /**
     * Resolves to shoot/draft/<fileName> under the root from getBaiDuUgcCacheFile and creates it
     * if missing; for example, fileName "123" gives .../shoot/draft/123.
     */
    public static File getDraftChildFile(Context context, String fileName){
        StringBuffer sb = new StringBuffer();
        sb.append(DRAFT_FILE_NAME);
        sb.append(File.separator);
        sb.append(fileName);
        String dirName=sb.toString();
        return getPrivateCaptureRootChildDir(context.getApplicationContext(),dirName);
    }

    /**
     * If mkdirs fails, the app cache dir itself is returned instead of the requested child, so
     * callers' files land directly in it.
     */
    public static File getPrivateCaptureRootChildDir(Context context, String childName) {
        File mcsDir = new File(getBaiDuUgcCacheFile(context).getAbsolutePath(), childName);
        if (!mcsDir.exists()) {
            boolean success = mcsDir.mkdirs();
            if (success){
                return mcsDir;
            }else {
                return context.getApplicationContext().getCacheDir();
            }
        }
        return mcsDir;
    }
    /**
     * Without mounted external storage the parent is null, so the result is the relative path
     * "shoot". The mkdirs result is ignored, so the returned folder may not exist.
     */
    public static File getBaiDuUgcCacheFile(Context context) {
        File file ;
        File shootFile ;
        final boolean isSDCardExist = isSDMounted();
        if (isSDCardExist) {
            file = context.getApplicationContext().getExternalFilesDir(null);
        } else {
            file = null;
        }
        shootFile = new File(file, "shoot");
        if (!shootFile.exists()) {
            shootFile.mkdirs();
        }
        return shootFile;
    }
    /**
     *
     * @return SDCard是否可用
     */
    public static boolean isSDMounted(){
        String status = Environment.getExternalStorageState();

        return status.equals(Environment.MEDIA_MOUNTED);
    }
    /**
     * 初始化相关文件目录
     * @param childName 文件名
     */
    public static File getPrivateCaptureRootChildDir(String childName) {

        // The base here is the internal cache dir, unlike the Context overload, which builds on
        // getBaiDuUgcCacheFile.
        File mcsDir = new File(VideoSdkManager.getAppContext().getCacheDir(), childName);

        if (!mcsDir.exists()) {
            boolean success = mcsDir.mkdirs();
            if (success) {
                return mcsDir;
            } else {
                return VideoSdkManager.getAppContext().getCacheDir();
            }
        }

        return mcsDir;
    }
    /**
     * 生成新的草稿文件目录名
     *
     * @return 文件目录名
     */
    public static String getDraftFileName() {
        // Kept in a static field that this class never resets, so all draft paths in the process
        // share one folder.
        if (TextUtils.isEmpty(CURRENT_DRAFT_FILE_NAME)) {
            CURRENT_DRAFT_FILE_NAME = String.valueOf(System.currentTimeMillis());
        }
        return CURRENT_DRAFT_FILE_NAME;
    }
    /**
     * 草稿音频混合路径(多段音频混合)
     *
     * @param context 上下文
     * @return 混合路径
     */
    public static String getMixVideoAudioAbsolutePath(Context context) {
        File mixFile = new File(getDraftChildFile(context,getDraftFileName()), "/mix");
        return mixFile.getAbsolutePath();
    }
    /**
     * 获取一个音频转码后文件
     *
     * @return transtFile
     */
    public static File generateAudioTranstFile(Context context) {


        // Only a File object is returned and nothing is created on disk; the millisecond suffix
        // separates calls made in different milliseconds.
        File transtFile = new File(getDraftChildFile(context,getDraftFileName()), "transt_" + System.currentTimeMillis() + ".aac");

        return transtFile;
    }

    //音频文件缓存路径存放的目录
    public static String getAudioCachePath(Context context) {

        File dir = getDraftChildFile(context,getDraftFileName());
        return dir.getAbsolutePath();
    }
    public static String getDetailDraftFilePath(Context context,String fileName) {
        File dir = getDraftChildFile(context,getDraftFileName());
        return new File(dir, fileName).getAbsolutePath();
    }
    /**
     * 草稿视频合成路径(录制视频)
     *
     * @param context 上下文
     * @return 录制视频合成路径
     */
    public static String getDraftRecordMergeAbsolutePath(Context context) {
        File file = getDraftChildFile(context,getDraftFileName());
        if (file != null && !file.exists()) {
            file.mkdirs();
        }
        File mergeFile = new File(file, "/merge_" + System.currentTimeMillis() + ".mp4");
        return mergeFile.getAbsolutePath();
    }
    /**
     * 获取草稿视频断点文件路径(录制视频)
     *
     * @return 草稿视频断点文件路径(录制视频)
     */
    public static String getDraftBreakPointFilePath(){
        // Relative path, for example "123/segment", which callers must resolve against a base
        // directory.
        return getDraftFileName() + File.separator + DIR_VIDEO_BREAK_POINT;
    }
    public static File getMediaCacheDir(Context context) {
        return getPrivateCaptureRootChildDir(context,MEDIA_CACHE_DIR);
    }

    /**
     * 获取music生成的wave文件目录
     */
    public static String getMusicWaveTempPath() {
        // The draft name is passed as fileName, so it appears twice: draft name "123" gives
        // .../shoot/draft/123/123/music_wave_temp__<millis>.
        return getDetailDraftFilePath(VideoSdkManager.getAppContext(),getDraftFileName()) + "/music_wave_temp__" + System.currentTimeMillis();
    }
    public static String getTakePhoteFilePath() {
        return getDraftFileName()+File.separator +DIR_TAKE_PHOTO;
    }
}
