/*
 * Turns loose image sources into Glide models and loads them into image views. Every public load
 * passes its source through model and then differs only in request options; clear cancels the
 * view's pending request and frees what it shows.
 */
package com.pribero.shouhulife.util;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.helper.OSSManager;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Glide loads for pictures and heads. A bare OSS key is turned into a signed URL; "drawable://N"
 * is the resource N; URLs, files and uris load as they are.
 */
public class ImageUtils {

    static Object model(Object source) {
        if (!(source instanceof String)) return source;
        String s = (String) source;
        if (TextUtils.isEmpty(s)) return null;
        if (s.startsWith("drawable://")) {
            try {
                return Integer.valueOf(s.substring("drawable://".length()));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        // Only text with no scheme and no leading slash, such as "avatar/1.jpg", is handed to
        // OSSManager.getOSSData as a storage key.
        if (s.contains("://") || s.startsWith("/")) return s;
        return OSSManager.getOSSData(s);
    }

    public static void loadImage(Object source, ImageView imageView) {
        Glide.with(imageView).load(model(source)).into(imageView);
    }

    public static void loadHead(String source, ImageView imageView) {
        Glide.with(imageView).load(model(source))
                .apply(new RequestOptions().placeholder(R.mipmap.head).error(R.mipmap.head))
                .into(imageView);
    }

    /**
     * BlurTransformation(25, 3) blurs with radius 25 after scaling the picture down by 3, which
     * keeps the blur cheap.
     */
    public static void loadImageBlur(String source, ImageView imageView) {
        Glide.with(imageView).load(model(source))
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                .into(imageView);
    }

    public static void loadSmallImage(String source, ImageView imageView) {
        Glide.with(imageView).load(model(source)).apply(new RequestOptions().override(200, 200)).into(imageView);
    }

    public static void clear(ImageView imageView) {
        Glide.with(imageView).clear(imageView);
    }
}
