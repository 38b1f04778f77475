package com.pribero.mylibrary.utils

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

/**
 * 高斯模糊图片
 *
 * @param context    上下文环境
 * @param image      需要模糊的图片
 * @param blurRadius 模糊程度，最大25.f
 * @return 模糊处理后的图片
 */
fun blurBitmap(context: Context?, image: Bitmap, blurRadius: Float): Bitmap {
    // Blurring a copy at 0.3 of the size cuts the pixel work, so a 1000x800 image becomes 300x240;
    // the result keeps that smaller size.
    val BITMAP_SCALE = 0.3f
// 计算图片缩小后的长宽
    val width = Math.round(image.width * BITMAP_SCALE)
    val height = Math.round(image.height * BITMAP_SCALE)

    // 将缩小后的图片做为预渲染的图片
    val inputBmp = Bitmap.createScaledBitmap(image, width, height, false)
    // 创建一张渲染后的输出图片
    val outputBmp = Bitmap.createBitmap(inputBmp)

    // 创建RenderScript内核对象
    val rs = RenderScript.create(context)
    // 创建一个模糊效果的RenderScript的工具对象
    val blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))

    // 由于RenderScript并没有使用VM来分配内存,所以需要使用Allocation类来创建和分配内存空间
    val tmpIn = Allocation.createFromBitmap(rs, inputBmp)
    // Input and output need separate allocations because the blur reads neighbouring pixels from
    // the input while writing the output.
    val tmpOut = Allocation.createFromBitmap(rs, outputBmp)

    // 设置渲染的模糊程度, 25f是最大模糊度
    blurScript.setRadius(blurRadius)
    // 设置blurScript对象的输入内存
    blurScript.setInput(tmpIn)
    // 将输出数据保存到输出内存中
    blurScript.forEach(tmpOut)
    // 将输出内存中的数据复制到输出图片中
    tmpOut.copyTo(outputBmp)
    // The RenderScript context, script and allocations are destroyed here once the result is copied.
    tmpIn.destroy()
    tmpOut.destroy()
    blurScript.destroy()
    rs.destroy()
    return outputBmp
}
