/*
 * Process-wide singleton that fetches the sticker list through LoadSticker and parses it. Items
 * are grouped by category in the order categories first appear, and the map goes to one registered
 * listener. Failures reach that listener as a message, and single-sticker responses are ignored.
 */
package com.baidu.arview.sticker.helper;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.arview.sticker.bean.DuStickerItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StickerManager implements LoadSticker.ILoadSticker {

  private static final String TAG = StickerManager.class.getName();

  private LoadSticker mLoadSticker;

  private static volatile StickerManager mStickerManager;

  /**
   * Double-checked locking on the volatile field creates at most one instance across threads.
   */
  public static StickerManager getInstance() {
    if (mStickerManager == null) {
      synchronized (StickerManager.class) {
        if (mStickerManager == null) {
          mStickerManager = new StickerManager();
        }
      }

    }
    return mStickerManager;
  }

  public void loadDataShow() {
    // A new loader is made on every call; results go to whatever listener is registered when they
    // arrive.
    mLoadSticker = new LoadSticker(this);
    mLoadSticker.loadStickerDatas();
  }

  @Override
  public void onSuccess(String data, boolean isOneSticker) {
    // Single-sticker responses are dropped here.
    if (!isOneSticker) {
      Log.d(TAG, "onSuccess: " + data);
      onApplyData(data);
    }
  }

  @Override
  public void onFail(String message) {
    if (mStickerDataListener != null) {
      mStickerDataListener.onFaile(message);
    }
  }

  private StickerDataListener mStickerDataListener;

  private LinkedHashMap<String, ArrayList<DuStickerItem>> hashMap;

  public void onApplyData(String data) {
    // The same map is cleared and refilled on each call, so a listener that kept an earlier map
    // sees it change.
    if (hashMap == null) {
      hashMap = new LinkedHashMap<>();
    } else {
      hashMap.clear();
    }
    try {
      JSONObject jsonObject;
      JSONArray jsonArray = new JSONArray(data);
      for (int i = 0; i < jsonArray.length(); i++) {
        jsonObject = jsonArray.optJSONObject(i);
        DuStickerItem riceface = new DuStickerItem();
        riceface.parse(jsonObject);
        String category = riceface.getCategory();
        ArrayList<DuStickerItem> list = hashMap.get(category);
        if (list == null) {
          list = new ArrayList<>();
        }
        // Items without fileMd5 are skipped, but their category is still put, so a category can
        // map to an empty list.
        if (!TextUtils.isEmpty(riceface.fileMd5)) {
          list.add(riceface);
        }
        hashMap.put(category, list);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // On a JSON error the map holds the items parsed so far and is still delivered through
    // onSuccess, not onFaile.
    if (mStickerDataListener != null) {
      mStickerDataListener.onSuccess(hashMap);
    }
  }

  public void setStickerDataListener(StickerDataListener listener) {
    this.mStickerDataListener = listener;
  }

  public interface StickerDataListener {
    void onSuccess(LinkedHashMap<String, ArrayList<DuStickerItem>> ittemsMap);

    void onFaile(String msg);
  }


}
