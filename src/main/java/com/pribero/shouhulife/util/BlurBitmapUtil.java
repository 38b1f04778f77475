/*
 * Produces blurred copies of a bitmap with RenderScript's intrinsic blur, shrinking the image
 * first so fewer pixels are processed. Both methods follow the same order: scale, create a
 * context, wrap bitmaps in Allocations, set radius and input, run forEach, copy back, then destroy
 * the context. The returned bitmap has the reduced size, not the source size.
 */
package com.pribero.shouhulife.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;

public class BlurBitmapUtil {
    private static final float BITMAP_SCALE = 0.4f;

    public static Bitmap blurBitmap(Context context, Bitmap source, float blurRadius){
        //压缩图片，提高模糊的速度
        int width_out = Math.round(source.getWidth()*BITMAP_SCALE);
        int height_out = Math.round(source.getHeight()*BITMAP_SCALE);
        Bitmap inputBitmap = Bitmap.createScaledBitmap(source, width_out, height_out, false);
        // A separate bitmap of the same size and content receives the blurred pixels, so the input
        // allocation is only read.
        Bitmap outBitmap = Bitmap.createBitmap(inputBitmap);

        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation allIn = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation allOut = Allocation.createFromBitmap(rs, outBitmap);
        // The intrinsic accepts radii in the same 0 to 25 range noted in rsBlur.
        blurScript.setRadius(blurRadius);
        blurScript.setInput(allIn);
        blurScript.forEach(allOut);
        allOut.copyTo(outBitmap);
        allIn.destroy();
        allOut.destroy();
        blurScript.destroy();
        rs.destroy();

        return outBitmap;

        //资源已在返回前释放
    }
    public static Bitmap rsBlur(Context context, Bitmap source, int radius) {
        float scaleFactor = 4;// 缩小
        // Integer division by 4: a 1001x503 source becomes 250x125, and a side under 4 pixels
        // becomes 0, which createScaledBitmap rejects.
        Bitmap inputBmp = Bitmap.createScaledBitmap(source, source.getWidth() / (int) scaleFactor, source.getHeight() / (int) scaleFactor, false);
        RenderScript renderScript = RenderScript.create(context);
        Log.i("shouhulife","scale size:"+inputBmp.getWidth()+"*"+inputBmp.getHeight());
        final Allocation input = Allocation.createFromBitmap(renderScript, inputBmp);
        // The output shares the input's Type, so dimensions and element format match for forEach.
        final Allocation output = Allocation.createTyped(renderScript, input.getType());
        // Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));

        // Set the radius of the blur: 0 < radius <= 25
        scriptIntrinsicBlur.setInput(input);
        scriptIntrinsicBlur.setRadius(radius);
        scriptIntrinsicBlur.forEach(output);
        // The blurred pixels overwrite the scaled copy, which is returned; the source bitmap is
        // left unchanged.
        output.copyTo(inputBmp);
        renderScript.destroy();
        return inputBmp;
    }
}
