/*
 * Decodes bitmaps from a resource id, through a given context or the context stored in
 * MediaProcessorSdk, or from a file path.
 */
package com.baidu.ugc.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.baidu.ugc.MediaProcessorSdk;

public class BitmapUtils {
    public static Bitmap loadBitmap(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /** A drawable of the app, through the SDK's context. */
    public static Bitmap decodeBitmap(int resId) {
        // MediaProcessorSdk must already hold a context. BitmapFactory returns null when the data
        // cannot be decoded.
        return BitmapFactory.decodeResource(MediaProcessorSdk.getInstance().getContext().getResources(), resId);
    }

    public static Bitmap decodeBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
