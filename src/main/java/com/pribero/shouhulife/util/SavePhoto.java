/*
 * Renders a view into a bitmap and hands it to BitmapUtil.saveBitmap under a time-stamped file
 * name.
 */
package com.pribero.shouhulife.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.text.ParseException;

/**
 * Saves what a view shows (a QR code) into the gallery.
 */
public class SavePhoto {
    private final Context context;

    public SavePhoto(Context context) {
        this.context = context;
    }

    public void SaveBitmapFromView(View view, String name) throws ParseException {
        // Each side is at least 1 because createBitmap throws on a zero size, so a view not yet
        // laid out yields a 1×1 picture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The millisecond suffix keeps repeated saves from reusing a file name.
        BitmapUtil.saveBitmap(context, bitmap, name + System.currentTimeMillis() + ".jpg");
    }
}
