/*
 * Builds a MusicData from a server JSON object and returns null for a null object.
 */
package com.baidu.bdmusic.music;

import com.baidu.ugc.bean.MusicData;

import org.json.JSONObject;

public class MusicDataUtils {
  public static MusicData parseNetBean(JSONObject obj) {
    if (obj == null) {
      return null;
    }
    MusicData data = new MusicData();
    // optString gives an empty string and optInt gives 0 for a missing key. Two key names differ
    // from the fields: cover fills icon and name fills title.
    data.id = obj.optString("id");
    data.sk = obj.optString("sk");
    data.icon = obj.optString("cover");
    data.title = obj.optString("name");
    data.singer = obj.optString("singer");
    data.duration = obj.optString("duration");
    data.collectStatus = obj.optString("collect_status");
    data.musicType = obj.optInt("ai_switch");
    return data;
  }
}
