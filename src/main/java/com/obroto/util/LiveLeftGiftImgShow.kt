/*
 * Loads a gift's image into an ImageView, preferring a locally stored file over the path Tools
 * returns for the gift id.
 */
package com.obroto.util

import android.content.Context
import android.widget.ImageView

import com.pribero.shouhulife.helper.BaseApplicasion
import com.pribero.shouhulife.util.FileUtils
import com.pribero.shouhulife.util.ImageUtils
import com.pribero.shouhulife.util.LogUtil
import com.pribero.shouhulife.util.Tools

class LiveLeftGiftImgShow {

    fun showGiftImg(gid: Int,activity:Context,imageView: ImageView) {
        val giftImgUrlStr = Tools.getGift2Drwable(gid,activity)
        LogUtil.d("gift_img",giftImgUrlStr)

        // With no slash, lastIndexOf gives -1, so idx is 0 and the whole string becomes the file
        // name; "a/b/c.png" gives idx 4 and "c.png".
        val idx = giftImgUrlStr.lastIndexOf("/") + 1

        var imgName = giftImgUrlStr.substring(idx)

        // A same-named file in GIFT_PATH_LUCKY is used when present; otherwise the returned path
        // is loaded.
        if (FileUtils.isFileExists(BaseApplicasion.GIFT_PATH_LUCKY + "/" + imgName)) {
            ImageUtils.loadImage(BaseApplicasion.GIFT_PATH_LUCKY + "/" + imgName, imageView)
        } else {
            ImageUtils.loadImage(giftImgUrlStr, imageView)
        }
    }
}
