/*
 * Converts an NV21 camera frame to a Bitmap by compressing it to JPEG in memory and then decoding
 * that JPEG.
 */
package com.baidu.ugc.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

/**
 * Turns an NV21 camera frame into a Bitmap (through a JPEG).
 */
public class NV21ToBitmap {
    public NV21ToBitmap(Context context) {
    }

    public Bitmap nv21ToBitmap(byte[] nv21, int width, int height) {
        YuvImage image = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 90 of 100 makes the result lossy. The rect covers the whole frame, so width and
        // height must match the buffer's layout.
        image.compressToJpeg(new Rect(0, 0, width, height), 90, out);
        byte[] jpg = out.toByteArray();
        // Each call allocates a new JPEG array and a new Bitmap.
        return BitmapFactory.decodeByteArray(jpg, 0, jpg.length);
    }
}
