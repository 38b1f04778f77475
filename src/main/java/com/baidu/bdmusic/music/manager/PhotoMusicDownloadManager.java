/*
 * Turns an EffectMusicData into a MusicData and makes its audio available as a local draft file
 * named by the MD5 of its source path, then reports the finished MusicData to the listener.
 * loadMusic takes localAssetsPath first and musicZipPath second, and does nothing if both are
 * empty. If the draft file already exists, completion runs at once on the caller's thread.
 * Otherwise copyFile2Draft copies the file on the IO pool and posts completion back through
 * SafeHandler. A separate theme-id map caches MusicData objects for callers.
 */
package com.baidu.bdmusic.music.manager;

import android.text.TextUtils;

import com.baidu.arview.utils.AssetFileUtils;
import com.baidu.arview.utils.FileUtils;
import com.baidu.license.download.exception.DownloadException;
import com.baidu.minivideo.arface.utils.ThreadPool;
import com.baidu.processor.UgcFileManager;
import com.baidu.ugc.MyApplication;
import com.baidu.ugc.bean.MusicData;
import com.baidu.ugc.editvideo.record.entity.EffectInfo;
import com.baidu.ugc.utils.Md5;
import com.baidu.ugc.utils.SafeHandler;
import com.baidu.ugc.utils.VideoUtils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class PhotoMusicDownloadManager {
    /**
     * Set to null by onDestroy, after which completions still update MusicData but notify no one.
     */
    private DownloadStatusListener mListener;
    /**
     * HashMap keyed by theme id, so a second put for the same id replaces the first.
     */
    private Map<String, MusicData> mMusicDataMap = new HashMap();


    public interface DownloadStatusListener {
        void onCompleted(MusicData musicData);

        void onFailed(DownloadException downloadException);

        void onProgress(long j, long j2, int i);
    }

    public PhotoMusicDownloadManager(DownloadStatusListener downloadStatusListener) {
        this.mListener = downloadStatusListener;
    }

    public void putMusicData(String themeId, MusicData musicData) {
        if (this.mMusicDataMap != null) {
            this.mMusicDataMap.put(themeId, musicData);
        }
    }

    public MusicData getMusicDataByThemeId(String themeId) {
        return this.mMusicDataMap != null ? this.mMusicDataMap.get(themeId) : null;
    }

    public boolean containsThemeId(String themeId) {
        if (this.mMusicDataMap != null) {
            return this.mMusicDataMap.containsKey(themeId);
        }
        return false;
    }

    /**
     * Returns the live map, so changes made by the caller change this manager's state.
     */
    public Map<String, MusicData> getMusicDataMap() {
        return this.mMusicDataMap;
    }

    /**
     * Writes sk and progress back into effectMusicData, so the caller's object is changed too.
     */
    public void loadMusic(final EffectInfo.EffectMusicData effectMusicData) {
        final MusicData musicData = new MusicData();
        musicData.id = effectMusicData.id;
        musicData.title = effectMusicData.name;
        musicData.icon = effectMusicData.cover;
        musicData.duration = effectMusicData.duration;
        musicData.singer = effectMusicData.singer;
        musicData.musicType = effectMusicData.musicType;
        if (!TextUtils.isEmpty(effectMusicData.localAssetsPath)) {
            // The MD5 of the source path is the draft file name, so the same path always maps to
            // the same draft and a later call can reuse it.
            effectMusicData.sk = Md5.toMd5(effectMusicData.localAssetsPath);
            if (!FileUtils.isExists(UgcFileManager.getDetailDraftFilePath(MyApplication.getContext(), effectMusicData.sk))) {
                copyFile2Draft(effectMusicData, musicData, AssetFileUtils.getFileAsStream(MyApplication.getContext(), effectMusicData.localAssetsPath));
            } else {
                effectMusicData.progress = 100;
                // When the draft already exists, localPath is set to the draft file path.
                musicData.localPath = UgcFileManager.getDetailDraftFilePath(MyApplication.getContext(), effectMusicData.sk);
                localMusicComplete(effectMusicData, musicData);
            }
        } else if (!TextUtils.isEmpty(effectMusicData.musicZipPath)) {
            effectMusicData.sk = Md5.toMd5(effectMusicData.musicZipPath);
            if (!FileUtils.isExists(UgcFileManager.getDetailDraftFilePath(MyApplication.getContext(), effectMusicData.sk))) {
                // Opening the stream fails at once if the zip path is unreadable; that is reported
                // through onFailed before any background work starts.
                try {
                    copyFile2Draft(effectMusicData, musicData, new FileInputStream(effectMusicData.musicZipPath));
                } catch (Exception e) {
                    if (this.mListener != null) {
                        this.mListener.onFailed(new DownloadException("文件不存在"));
                    }
                }
            } else {
                effectMusicData.progress = 100;
                // In this branch localPath is the zip path itself, not the draft copy.
                musicData.localPath = effectMusicData.musicZipPath;
                localMusicComplete(effectMusicData, musicData);
            }
        }
    }

    /**
     * The copy and the AAC-to-M4A conversion run off the caller's thread; only the MusicData
     * update and the listener call are posted back. If any step throws, the partial draft is
     * deleted and the listener gets no callback.
     */
    private void copyFile2Draft(final EffectInfo.EffectMusicData effectMusicData, final MusicData musicData, final InputStream inputStream) {

        ThreadPool.io().execute(new Runnable() {
            public void run() {
                try {
                    FileUtils.copyFile(inputStream, UgcFileManager.getDraftChildFile(MyApplication.getContext(), UgcFileManager.getDraftFileName()).getAbsolutePath() + "/" + effectMusicData.sk, null);
                    effectMusicData.progress = 100;
                    final String detailDraftFilePath = UgcFileManager.getDetailDraftFilePath(MyApplication.getContext(), effectMusicData.sk);
                    VideoUtils.transAAC2M4A(detailDraftFilePath);
                    SafeHandler.getInst().post(new Runnable() {
                        public void run() {
                            musicData.localPath = detailDraftFilePath;
                            PhotoMusicDownloadManager.this.localMusicComplete(effectMusicData, musicData);
                        }
                    });
                } catch (Exception e) {
                    // Deleting the partial file keeps the existence check in loadMusic from
                    // treating a failed copy as finished.
                    FileUtils.deleteFile(UgcFileManager.getDetailDraftFilePath(MyApplication.getContext(), effectMusicData.sk));
                }
            }
        });
    }

    /**
     * loadMusic sets sk before every path that reaches here, so in practice the empty check
     * passes; it copies sk and sets progress to 100 before notifying.
     */
    private void localMusicComplete(EffectInfo.EffectMusicData effectMusicData, MusicData musicData) {
        if (!TextUtils.isEmpty(effectMusicData.sk)) {
            musicData.sk = effectMusicData.sk;
            musicData.mProgress = 100;
            if (this.mListener != null) {
                this.mListener.onCompleted(musicData);
            }
        }
    }

    /**
     * Matches when both are non-null and any one holds: same id, name equals title, or name equals
     * musicName. TextUtils.equals treats two nulls as equal, so an EffectMusicData and a MusicData
     * that both have a null id match.
     */
    public static boolean isPhotoThemeMusic(EffectInfo.EffectMusicData effectMusicData, MusicData musicData) {
        if (effectMusicData == null || musicData == null || (!TextUtils.equals(effectMusicData.id, musicData.id) && !TextUtils.equals(effectMusicData.name, musicData.title) && !TextUtils.equals(effectMusicData.name, musicData.musicName))) {
            return false;
        }
        return true;
    }

    public void onDestroy() {
        this.mListener = null;
    }
}
