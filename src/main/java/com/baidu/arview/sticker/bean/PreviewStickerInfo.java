/*
 * Wraps one sticker item with an optional clip range, where -1 in startTime or endTime means that
 * bound is not set. Equality goes by the item's id, and the two-argument form can also require
 * matching times. toJson stores the item as a nested JSON string and parse reads that same shape
 * back; both return null on failure. from and transformStickers wrap items with the range unset.
 */
package com.baidu.arview.sticker.bean;

import android.text.TextUtils;

import com.baidu.ugc.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 预览页挂件bean
 * 针对挂件范围剪裁
 */
public class PreviewStickerInfo {

  public DuStickerItem fufaceItem;
  /**
   * Both bounds start at -1, and resetRangeTime puts them back to -1.
   */
  public long startTime;
  public long endTime;

  public PreviewStickerInfo() {
    startTime = -1;
    endTime = -1;
  }

  @Override
  public boolean equals(Object obj) {
    // Ignores the range, so two wrappers of the same sticker with different clips are equal here.
    return equals(obj, false);
  }

  public boolean equals(Object obj, boolean checkTime) {
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof PreviewStickerInfo)) {
      return false;
    }
    PreviewStickerInfo compareObj = (PreviewStickerInfo) obj;

    // Either side lacking an item makes the result false, so wrappers without an item never
    // compare equal, not even to themselves.
    if ((fufaceItem == null) || (compareObj.fufaceItem == null)) {
      return false;
    }
    boolean idEquals = TextUtils.equals(fufaceItem.id, compareObj.fufaceItem.id);
    // 仅比较挂件id
    if (!checkTime) {
      return idEquals;
    }
    // 除了id, 还要确定上次设置的裁剪范围是不是一样
    return idEquals && (startTime == compareObj.startTime) && (endTime == compareObj.endTime);
  }

  public static boolean isNull(PreviewStickerInfo tmp) {
    return tmp == null || tmp.fufaceItem == null;
  }

  public static PreviewStickerInfo clone(PreviewStickerInfo tmp) {
    if (isNull(tmp)) {
      return null;
    }
    PreviewStickerInfo clone = new PreviewStickerInfo();
    // The copy shares the same item object; only the two times are copied by value.
    clone.fufaceItem = tmp.fufaceItem;
    clone.startTime = tmp.startTime;
    clone.endTime = tmp.endTime;
    return clone;
  }

  public static String toJson(PreviewStickerInfo tmp) {
    if (isNull(tmp)) {
      return null;
    }
    JSONObject jsonObject = new JSONObject();
    try {
      // The item's JSON is stored as a string value rather than a nested object, which is the form
      // parse expects to read back.
      jsonObject.put("fufaceItem", tmp.fufaceItem.toJson().toString());
      jsonObject.put("startTime", tmp.startTime);
      jsonObject.put("endTime", tmp.endTime);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
    return jsonObject.toString();
  }

  public static PreviewStickerInfo parse(String tmp) {
    if (TextUtils.isEmpty(tmp)) {
      return null;
    }
    PreviewStickerInfo preStickerInfo = new PreviewStickerInfo();
    try {
      JSONObject jsonObject = new JSONObject(tmp);

      // Missing times fall back to -1, so an old record without a range parses as unset.
      preStickerInfo.startTime = jsonObject.optLong("startTime", -1);
      preStickerInfo.endTime = jsonObject.optLong("endTime", -1);
      String stickerStr = jsonObject.optString("fufaceItem");
      DuStickerItem item = new DuStickerItem();
      if (!TextUtils.isEmpty(stickerStr)) {
        item.parse(stickerStr);
      }
      // The item is always non-null on success, even when the stored string was empty, in which
      // case it is a fresh unparsed item.
      preStickerInfo.fufaceItem = item;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
    return preStickerInfo;
  }

  public static PreviewStickerInfo from(DuStickerItem stickerItem) {
    PreviewStickerInfo previewStickerInfo = new PreviewStickerInfo();
    previewStickerInfo.fufaceItem = stickerItem;
    return previewStickerInfo;
  }

  public void resetRangeTime() {
    this.startTime = -1;
    this.endTime = -1;
  }

  public boolean isInitRangeTime() {
    // True if either bound is unset, for example start 0 and end -1.
    return this.startTime == -1 || this.endTime == -1;
  }

  public static List<PreviewStickerInfo> transformStickers(List<DuStickerItem> list) {
    if (ListUtils.isEmpty(list)) {
      // Null or empty input gives null, not an empty list.
      return null;
    }
    List<PreviewStickerInfo> previewList = new ArrayList<>();
    for (DuStickerItem item : list) {
      previewList.add(PreviewStickerInfo.from(item));
    }
    return previewList;
  }

}
