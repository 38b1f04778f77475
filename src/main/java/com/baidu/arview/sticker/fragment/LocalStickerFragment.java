/*
 * Builds a sticker fragment whose list comes from a JSON array bundled in assets, with every item
 * marked local. On selection, a worker thread copies the sticker's zip out of assets into the
 * app's external files directory, unzips it and points the Sticker at the result. If the item
 * names a model, that zip is copied and attached as the ability model too. The listener is then
 * called through SafeHandler. The asset text is cached in a static field and shared by all
 * instances.
 */
package com.baidu.arview.sticker.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.arview.custom.SafeHandler;
import com.baidu.arview.sticker.bean.DuStickerItem;
import com.baidu.arview.utils.AssetFileUtils;
import com.baidu.arview.utils.FileUtils;
import com.baidu.minivideo.arface.bean.Sticker;
import com.baidu.minivideo.arface.utils.AssetsCopyToSdcard;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocalStickerFragment extends StickerFragment {

  private static final String ASSETS_STICKER_LIST_NAME = "localsticker/stickerlist.json";
  /**
   * Read from assets only while empty, then reused by every later newInstance call in the process.
   */
  private static String localStickerList;
  private Context mAppContext;

  public static LocalStickerFragment newInstance(Context context) {
    LocalStickerFragment fragment = new LocalStickerFragment();
    ArrayList<DuStickerItem> localStickers = getLocalStickerList(context);
    // Set on the field for immediate use and also put in the arguments so a recreated fragment can
    // read it back.
    fragment.listBuy = localStickers;
    Bundle args = new Bundle();
    args.putSerializable(LIST, localStickers);
    fragment.setArguments(args);
    return fragment;
  }

  private static ArrayList<DuStickerItem> getLocalStickerList(Context context) {
    if (TextUtils.isEmpty(localStickerList)) {
      localStickerList = AssetFileUtils.getFileContent(context, ASSETS_STICKER_LIST_NAME);
    }
    ArrayList<DuStickerItem> result = null;
    try {
      // If the text is not a JSON array, the exception is printed and null is returned, since
      // result is only assigned after parsing.
      JSONArray arr = new JSONArray(localStickerList);
      JSONObject jobj;
      result = new ArrayList<DuStickerItem>();
      for (int i = 0; i < arr.length(); ++i) {
        jobj = arr.optJSONObject(i);
        DuStickerItem riceface = new DuStickerItem();
        riceface.parse(jobj);
        riceface.mIsLocalSticker = true;
        result.add(riceface);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return result;
  }

  @Override
  public void onSelectSticker(DuStickerItem item, String price) {
    // A null item is passed straight to the listener without touching any files.
    if (item == null) {
      myListener.sendValue(item);
      return;
    }
    Sticker sticker = item.getSticker();
    if (sticker == null) {
      myListener.sendValue(null);
      return;
    }
    // Taken on the calling thread; the worker uses it for getExternalFilesDir and for the asset
    // copier in moveFile.
    mAppContext = getContext().getApplicationContext();
    new Thread(new Runnable() {
      @Override
      public void run() {
        String stickerDirName = "localsticker";
        // For id 42 this is <external files>/localsticker/42, so each sticker gets its own folder.
        String outDir = mAppContext.getExternalFilesDir(null) + File.separator
                + stickerDirName + File.separator + item.id;

        // Example: id 42 with fileMd5 abc gives localsticker/42/abc.zip in assets, extracted under
        // .../localsticker/42/stickercase.
        String stickerAssetsPath = stickerDirName + "/" + item.id + "/" + item.fileMd5 + ".zip";
        String stickerOutPath = outDir + "/" + "stickercase";
        moveFile(stickerAssetsPath, stickerOutPath);
        sticker.setFile(new File(stickerOutPath));
        if (!TextUtils.isEmpty(item.mModelSk)) {
          Sticker.AbilityModel abilityModel = sticker.getAbilityModel();
          // An ability model already on the sticker is reused; otherwise a new one is created
          // before its file is set.
          if (abilityModel == null) {
            abilityModel = new Sticker.AbilityModel();
          }
          // 拷贝美妆模型
          String abilityAssetsPath = stickerDirName + "/" + item.id + "/" + item.mModelSk + ".zip";
          String abilityOutPath = outDir + "/model";
          moveFile(abilityAssetsPath, abilityOutPath);
          abilityModel.setFile(new File(abilityOutPath));
          sticker.setAbility(abilityModel);
        }
        // Runs after both copies finish; the listener is called even if copying or unzipping
        // failed, since those errors are only printed.
        SafeHandler.getInst().post(new Runnable() {
          @Override
          public void run() {
            myListener.sendValue(item);
          }
        });
      }
    }).start();
  }

  private void moveFile(String assetsPath, String outputPath) {
    // The copy lands under outputPath plus the whole asset path, for example
    // .../stickercase/localsticker/42/abc.zip, while extraction goes into outputPath itself.
    String outFilePath = outputPath + File.separator + assetsPath;
    File outFile = new File(outFilePath);
    if (!outFile.exists()) {
      outFile.mkdirs();
    }
    Log.e("cccc", "assetsPath= " + assetsPath + "-- outFilePath=" + outFilePath);
    AssetsCopyToSdcard assetsCopy = new AssetsCopyToSdcard(mAppContext);
    assetsCopy.cpAssetToSDcard(assetsPath, outFile);

    File zipFile = new File(outFile.getAbsolutePath());
    try {
      Log.e("cccc", "解压后路径： " + outputPath);
      // An IOException here is printed and swallowed, so the caller cannot tell whether the folder
      // was filled.
      FileUtils.unzipFile(zipFile, new File(outputPath));
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
