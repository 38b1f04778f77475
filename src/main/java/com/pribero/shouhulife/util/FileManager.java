/*
 * Maps download URLs to file paths inside BaseApplicasion.FILE_PATH. One instance is shared,
 * created lazily, and its constructor creates that directory and logs the result.
 */
package com.pribero.shouhulife.util;

import android.text.TextUtils;
import android.util.Log;

import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.util.imageCach.util.FileHelper;

import java.io.File;

public class FileManager {

  private static FileManager instance;
  private String dirString;

  public FileManager() {
    this.dirString = getCacheDir();
    Log.e("", "FileHelper.createDirectory:" + dirString + ", ret = " + FileHelper.createDirectory(dirString));
  }

  public static FileManager getInstance() {
    if (instance == null) {
      instance = new FileManager();
    }
    return instance;
  }

  public File getFile(String url) {
    if (TextUtils.isEmpty(url)) {
      return null;
    }
    // The "video:" prefix is stripped, so prefixed and plain URLs resolve to the same file.
    String path = getSavePath(url.replace("video:", ""));
    return new File(path);
  }

  public String getFilePath(String url) {
    return getSavePath(url.replace("video:", ""));
  }

  /**
   * URLs ending in .mp3 keep their last segment, so "a/b/song.mp3" becomes FILE_PATH/song.mp3.
   * Other URLs are named by String.hashCode, which can be negative, for example "-12345".
   */
  public String getSavePath(String url) {
    String hash;
    if (url.endsWith(".mp3")) {//mp3 文件直接使用原文件名
      String array[] = url.split("/");
      hash = array[array.length - 1];
      return getCacheDir() + File.separator + hash;
    } else {
      hash = String.valueOf(url.hashCode());
    }

    return getCacheDir() + File.separator + hash;
  }

  public String getCacheDir() {
    return BaseApplicasion.FILE_PATH;
  }

  /**
   * Deletes the directory captured at construction, not a freshly read getCacheDir().
   */
  public void clear() {
    FileHelper.deleteDirectory(dirString);
  }
}
