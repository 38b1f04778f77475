/*
 * Requests sticker data from LicenseManager, passing DuMixController's version code, and relays
 * each callback to one ILoadSticker. The relay marks whether a response answers the full list or a
 * single sticker. generateFaceItem separately turns one JSON object string into a DuStickerItem.
 */
package com.baidu.arview.sticker.helper;

import com.baidu.ar.DuMixController;
import com.baidu.arview.sticker.bean.DuStickerItem;
import com.baidu.license.LicenseManager;
import com.baidu.license.sticker.DownStickerHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AR在线资源数据获取类
 */

public class LoadSticker implements DownStickerHelper.StickerDataListener {
  private ILoadSticker iLoadSticker;

  public LoadSticker(ILoadSticker iLoadSticker) {
    this.iLoadSticker = iLoadSticker;
  }

  public void loadStickerDatas() {
    LicenseManager bdLicenseSdk = LicenseManager.getBDLicenseSdk();
    bdLicenseSdk.getStickerList(this, DuMixController.getVersionCode());
  }

  public void loadOneSticker(String id) {
    LicenseManager.getBDLicenseSdk().getOneSticker(id, this, DuMixController.getVersionCode());
  }

  /**
   * Returns null when the string is not a valid JSON object.
   */
  public static DuStickerItem generateFaceItem(String jsonStr) {
    try {
      JSONObject jsonObject = new JSONObject(jsonStr);
      DuStickerItem faceItem = new DuStickerItem();
      faceItem.parse(jsonObject);
      return faceItem;
    } catch (JSONException e) {
      e.printStackTrace();
      return null;
    }
  }

  @Override
  public void onListSuccess(String data) {
    iLoadSticker.onSuccess(data, false);
  }

  @Override
  public void onOneSuccess(String data) {
    iLoadSticker.onSuccess(data, true);
  }

  @Override
  public void onFail(String message) {
    iLoadSticker.onFail(message);
  }

  public interface ILoadSticker {
    /**
     * isOneSticker is true only for responses to loadOneSticker and false for the full list.
     */
    void onSuccess(String data, boolean isOneSticker);

    void onFail(String message);
  }
}
