package com.baidu.arview.sticker.bean;

import android.text.TextUtils;

import com.baidu.arview.ArViewConfig;
import com.baidu.arview.custom.Jsonable;
import com.baidu.minivideo.arface.bean.Sticker;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.Serializable;

/**
 * One AR sticker of the sticker list (built on FilterItem's pattern): id, name, thumbnail, zip URL
 * and its checksum, the model it needs, and where it is unpacked. The unpacked folder is kept in
 * the engine-side Sticker that getSticker returns.
 */
public class DuStickerItem implements Jsonable, Serializable {
    public String id;
    public String name;
    public String bgurl;
    public String file;
    public String fileMd5;
    public String tip;
    public String category;
    public boolean mIsLocalSticker;
    public String mModelSk;
    public String mBadgeIconUrl;
    protected String mLoadingFile;
    /**
     * Built on the first getSticker call and kept. It is not serialized, so a deserialized item
     * builds it again.
     */
    private transient Sticker mSticker;

    public String getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    /** The engine's view of this sticker, pointing at the unpacked folder. */
    public Sticker getSticker() {
        if (mSticker == null) {
            mSticker = new Sticker();
            mSticker.setId(id);
            // A local sticker's Sticker gets no file here, so isResLoaded falls through to its
            // last line for it.
            if (!mIsLocalSticker) {
                mSticker.setFile(new File(getFilePath()));
            }
        }
        return mSticker;
    }

    public String getThumPath() {
        return bgurl;
    }

    /** Unpacked folder: the sticker dir, named by id and checksum so a new version gets a new folder. */
    public String getFilePath() {
        String dir = ArViewConfig.getDuStickerDirPath();
        // With id "12" and fileMd5 "ab" this gives "<dir>/12_ab". A null dir makes the relative
        // "12_ab" resolve against the working directory.
        return new File(dir == null ? "" : dir, id + "_" + fileMd5).getAbsolutePath();
    }

    /** Where the zip is downloaded before unpacking. */
    public String getLoadingFile() {
        // Derived once and kept. Only a null or empty value is rebuilt from getFilePath.
        if (TextUtils.isEmpty(mLoadingFile)) {
            mLoadingFile = getFilePath() + ".zip";
        }
        return mLoadingFile;
    }

    /** Only checks that the unpacked folder (or the local sticker's file) exists. */
    public boolean isResLoaded() {
        Sticker s = getSticker();
        if (s.getFile() != null) {
            return s.getFile().exists();
        }
        // Reached when the Sticker has no file, which getSticker leaves so for local stickers.
        // Those then always count as not loaded.
        return !mIsLocalSticker && new File(getFilePath()).exists();
    }

    public void parse(JSONObject obj) {
        if (obj == null) {
            return;
        }
        id = obj.optString("id");
        name = obj.optString("name");
        bgurl = obj.optString("bgurl");
        file = obj.optString("file");
        // The checksum travels under the JSON key "sk", and toJson writes it back under the same
        // key.
        fileMd5 = obj.optString("sk");
        tip = obj.optString("tip");
        // "category" wins and "type_name" is only the fallback. A missing key reads as "", as
        // optString does. toJson writes only "category".
        category = obj.optString("category", obj.optString("type_name"));
        mModelSk = obj.optString("model_sk");
        mBadgeIconUrl = obj.optString("badge_icon");
        mIsLocalSticker = obj.optBoolean("local", false);
    }

    @Override
    public boolean parse(String jsonStr) {
        try {
            parse(new JSONObject(jsonStr));
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    @Override
    public JSONObject toJson() {
        JSONObject o = new JSONObject();
        try {
            o.put("id", id);
            o.put("name", name);
            o.put("bgurl", bgurl);
            o.put("file", file);
            o.put("sk", fileMd5);
            o.put("tip", tip);
            o.put("category", category);
            o.put("model_sk", mModelSk);
            o.put("badge_icon", mBadgeIconUrl);
            o.put("local", mIsLocalSticker);
        } catch (JSONException e) {
            // Null instead of a partial object when a put fails.
            return null;
        }
        return o;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DuStickerItem)) {
            return false;
        }
        DuStickerItem other = (DuStickerItem) o;
        // The same id with another checksum is a different item, because a new version is a new
        // download.
        return TextUtils.equals(id, other.id) && TextUtils.equals(fileMd5, other.fileMd5);
    }

    @Override
    public int hashCode() {
        // Hashes by id alone. Equal items share an id, so this stays consistent, and versions of
        // one sticker share a bucket.
        return id == null ? 0 : id.hashCode();
    }
}
