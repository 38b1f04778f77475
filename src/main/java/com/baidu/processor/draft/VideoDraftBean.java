/*
 * Mutable record of one video draft's editing state: file paths, original music volume, preview
 * size, aspect ratio and many string payloads stored as-is. toJson writes each field under a key
 * equal to its field name and parse reads the same keys back, so the two lists must stay in step,
 * and renaming a key would stop earlier saved JSON from loading into that field. Besides JSON, the
 * class supports Java serialization and a field-by-field copy through clone.
 */
package com.baidu.processor.draft;

import com.baidu.ugc.bean.Jsonable;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoDraftBean implements Jsonable, Serializable, Cloneable {

    /**
     * Starts at 1, and parse also falls back to 1 when the key is missing, so a JSON object
     * lacking it reads back at full volume.
     */
    private float mOriginMusicVolume = 1;

    /**
     * All string fields start null; after a parse they are never null, because optString yields an
     * empty string for a missing key.
     */
    private String mVideoTempData;
    private String mVideoPath;
    private String mMusicData;
    private String mSubTitle;
    private String mEffectData;
    private String mCoverPath;
    private String mLocation;
    private String mPreProcessVideoPath;
    private String mFilterValue;
    private String mLocalAlbumData;
    private String mLocalAlbumThemeData;
    private String mLocalAlbumEditThemeData;
    private String mVideoSubtitleData;
    private String mVideoSubtitleConfig;
    private String mPreviewStickerData;
    private String mBeautyData;
    private String mFakeVoiceData;

    /**
     * 0 until set or parsed; parse also gives 0 for a missing or non-numeric value.
     */
    private int mPreviewWidth;
    private int mPreviewHeight;

    /**
     * 0 on a fresh object, but parse can leave NaN here, and toJson cannot write NaN.
     */
    private float mVideoRatio;

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mVideoTempData", this.mVideoTempData);
            jsonObject.put("mVideoPath", this.mVideoPath);
            jsonObject.put("mMusicData", this.mMusicData);
            jsonObject.put("mSubTitle", this.mSubTitle);
            jsonObject.put("mEffectData", this.mEffectData);
            jsonObject.put("mCoverPath", this.mCoverPath);
            jsonObject.put("mLocation", this.mLocation);
            jsonObject.put("mPreProcessVideoPath", this.mPreProcessVideoPath);
            // Widened to double; this is the first key that can throw.
            jsonObject.put("mOriginMusicVolume", this.mOriginMusicVolume);
            jsonObject.put("mFilterValue", this.mFilterValue);
            jsonObject.put("mLocalAlbumData", this.mLocalAlbumData);
            jsonObject.put("mLocalAlbumThemeData", this.mLocalAlbumThemeData);
            jsonObject.put("mLocalAlbumEditThemeData", this.mLocalAlbumEditThemeData);
            jsonObject.put("mVideoSubtitleData", this.mVideoSubtitleData);
            jsonObject.put("mVideoSubtitleConfig", this.mVideoSubtitleConfig);
            jsonObject.put("mPreviewWidth", this.mPreviewWidth);
            jsonObject.put("mPreviewHeight", this.mPreviewHeight);
            jsonObject.put("mPreviewStickerData", this.mPreviewStickerData);
            jsonObject.put("mBeautyData", this.mBeautyData);
            jsonObject.put("mFakeVoiceData", this.mFakeVoiceData);
            jsonObject.put("mVideoRatio", this.mVideoRatio);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public boolean parse(String jsonStr) {
        // Only the JSONObject constructor can throw here, since the opt getters never do, so a
        // false return for malformed text leaves every field unchanged, while true means every
        // field was overwritten, even ones absent from the JSON.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // optString also turns a non-string value such as a number into its text.
            this.mVideoTempData = jsonObject.optString("mVideoTempData");
            this.mVideoPath = jsonObject.optString("mVideoPath");
            this.mMusicData = jsonObject.optString("mMusicData");
            this.mSubTitle = jsonObject.optString("mSubTitle");
            this.mEffectData = jsonObject.optString("mEffectData");
            this.mCoverPath = jsonObject.optString("mCoverPath");
            this.mLocation = jsonObject.optString("mLocation");
            this.mPreProcessVideoPath = jsonObject.optString("mPreProcessVideoPath");
            // An absent key keeps the default of 1.
            this.mOriginMusicVolume = (float) (jsonObject.optDouble("mOriginMusicVolume", 1));
            this.mFilterValue = jsonObject.optString("mFilterValue");
            this.mLocalAlbumData = jsonObject.optString("mLocalAlbumData");
            this.mLocalAlbumThemeData = jsonObject.optString("mLocalAlbumThemeData");
            this.mLocalAlbumEditThemeData = jsonObject.optString("mLocalAlbumEditThemeData");
            this.mVideoSubtitleData = jsonObject.optString("mVideoSubtitleData");
            this.mVideoSubtitleConfig = jsonObject.optString("mVideoSubtitleConfig");
            // optInt yields 0 when the key is missing or not a number, and truncates a fractional
            // value such as 720.9 to 720.
            this.mPreviewWidth = jsonObject.optInt("mPreviewWidth");
            this.mPreviewHeight = jsonObject.optInt("mPreviewHeight");
            this.mPreviewStickerData = jsonObject.optString("mPreviewStickerData");
            this.mBeautyData = jsonObject.optString("mBeautyData");
            this.mFakeVoiceData = jsonObject.optString("mFakeVoiceData");
            // An absent key yields NaN here, not 0.
            this.mVideoRatio = (float) jsonObject.optDouble("mVideoRatio");
        } catch (JSONException e) {
            return false;
        }
        return true;
    }


    public String getVideoTempData() {
        return mVideoTempData;
    }

    public void setVideoTempData(String videoTempData) {
        this.mVideoTempData = videoTempData;
    }

    public String getVideoPath() {
        return mVideoPath;
    }

    public void setVideoPath(String videoPath) {
        this.mVideoPath = videoPath;
    }

    public String getMusicData() {
        return mMusicData;
    }

    public void setMusicData(String musicData) {
        this.mMusicData = musicData;
    }

    public String getSubTitle() {
        return mSubTitle;
    }

    public void setSubTitle(String subTitle) {
        this.mSubTitle = subTitle;
    }

    public String getEffectData() {
        return mEffectData;
    }

    public void setEffectData(String stickerData) {
        this.mEffectData = stickerData;
    }

    public String getCoverPath() {
        return mCoverPath;
    }

    public void setCoverPath(String coverPath) {
        this.mCoverPath = coverPath;
    }

    public String getLocation() {
        return mLocation;
    }

    public void setLocation(String location) {
        this.mLocation = location;
    }

    public String getPreProcessVideoPath() {
        return mPreProcessVideoPath;
    }

    public void setPreProcessVideoPath(String preProcessVideoPath) {
        this.mPreProcessVideoPath = preProcessVideoPath;
    }

    public float getOriginMusicVolume() {
        return mOriginMusicVolume;
    }

    /**
     * No range check; a NaN or infinite value here makes toJson stop at this key.
     */
    public void setOriginMusicVolume(float originMusicVolume) {
        this.mOriginMusicVolume = originMusicVolume;
    }

    public String getFilterValue() {
        return mFilterValue;
    }

    public void setFilterValue(String filterValue) {
        this.mFilterValue = filterValue;
    }

    public String getLocalAlbumData() {
        return mLocalAlbumData;
    }

    public void setLocalAlbumData(String localAlbumData) {
        this.mLocalAlbumData = localAlbumData;
    }

    public String getLocalAlbumThemeData() {
        return mLocalAlbumThemeData;
    }

    public void setLocalAlbumThemeData(String localAlbumThemeData) {
        this.mLocalAlbumThemeData = localAlbumThemeData;
    }

    public String getLocalAlbumEditThemeData() {
        return mLocalAlbumEditThemeData;
    }

    public void setLocalAlbumEditThemeData(String localAlbumEditThemeData) {
        this.mLocalAlbumEditThemeData = localAlbumEditThemeData;
    }

    public void setVideoSubtitleData(String subtitleData) {
        this.mVideoSubtitleData = subtitleData;

    }

    public String getVideoSubtitleData() {
        return mVideoSubtitleData;
    }

    public void setVideoSubtitleConfig(String subtitleConfig) {
        this.mVideoSubtitleConfig = subtitleConfig;
    }

    public String getVideoSubtitleConfig() {
        return mVideoSubtitleConfig;
    }

    public int getPreviewWidth() {
        return mPreviewWidth;
    }

    public void setPreviewWidth(int mPreviewWidth) {
        this.mPreviewWidth = mPreviewWidth;
    }

    public int getPreviewHeight() {
        return mPreviewHeight;
    }

    public void setPreviewHeight(int mPreviewHeight) {
        this.mPreviewHeight = mPreviewHeight;
    }

    @Override
    public VideoDraftBean clone() {
        VideoDraftBean bean = null;
        try {
            bean = (VideoDraftBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return bean;
    }

    public String getPreviewStickerData() {
        return mPreviewStickerData;
    }

    public void setPreviewStickerData(String previewStickerData) {
        this.mPreviewStickerData = previewStickerData;
    }

    public String getBeautyData() {
        return mBeautyData;
    }

    public void setBeautyData(String beautyData) {
        this.mBeautyData = beautyData;
    }

    public String getFakeVoiceData() {
        return mFakeVoiceData;
    }

    public void setFakeVoiceData(String fakeVoiceData) {
        this.mFakeVoiceData = fakeVoiceData;
    }

    public float getVideoRatio() {
        return mVideoRatio;
    }

    /**
     * Any float is stored; NaN or infinity is only rejected later, when toJson drops this key.
     */
    public void setVideoRatio(float mVideoRatio) {
        this.mVideoRatio = mVideoRatio;
    }
}
