package com.baidu.ugc.bean;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * A piece of music for recording: where it came from, where it is on disk, and how it is used
 * (start position, volume). duration is in seconds as the music list gives it.
 */
public class MusicData implements Serializable {
    public String id;
    public String title;
    public String musicName;
    public String musicAuthor;
    public String singer;
    public String icon;
    public String sk;
    /**
     * Stored as text in seconds; getMusicDuration turns it into milliseconds.
     */
    public String duration;
    public String localPath;
    public int startPosition;
    public String what;
    public int musicType;
    public String collectStatus;
    public int mProgress;
    public float mVolume = 1.0f;
    public String bgOriginalLocalPath;
    public String bgAccompanimentLocalPath;

    /** Duration in milliseconds, 0 when unknown. */
    public long getMusicDuration() {
        // A null or empty duration counts as unknown.
        if (TextUtils.isEmpty(duration)) {
            return 0;
        }
        try {
            // Fractions survive the multiply and are then truncated: "12.5" gives 12500, "0.0009"
            // gives 0.
            return (long) (Double.parseDouble(duration) * 1000);
        } catch (NumberFormatException e) {
            // Non-numeric text also counts as unknown.
            return 0;
        }
    }

    /** The data as JSON text, or null for no music. */
    public static String toJSON(MusicData data) {
        if (data == null) {
            return null;
        }
        try {
            // musicName, musicAuthor, collectStatus, mProgress and the two bg paths are not
            // written.
            JSONObject o = new JSONObject();
            o.put("id", data.id);
            o.put("title", data.title);
            o.put("singer", data.singer);
            o.put("icon", data.icon);
            o.put("sk", data.sk);
            o.put("duration", data.duration);
            o.put("localPath", data.localPath);
            o.put("startPosition", data.startPosition);
            o.put("what", data.what);
            o.put("musicType", data.musicType);
            // Widened to double for JSONObject.put. The key is "volume", not the field name.
            o.put("volume", (double) data.mVolume);
            return o.toString();
        } catch (JSONException e) {
            // put throws on a NaN or infinite volume, so a null result does not always mean no
            // music.
            return null;
        }
    }
}
