/*
 * Shows a drawable before text in a TextView by covering placeholder characters with an ImageSpan.
 */
package com.obroto.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView

class TextViewUtil {

    /**
     * 在文字前插入图片，清空 tv 原有内容后显示为“图片 + 空格 + str”。
     */
    fun setDrawableInTxt(context: Context?,tv: TextView?, str: String?, drawable: Int, gravity:Int=0){
        // The four placeholder characters match the span range 0 to 4, so the image replaces the
        // whole word.
        val spannableString = SpannableString("logo")
        var imgDrawable:Drawable? = context?.resources?.getDrawable(drawable)
        // The span draws at these bounds, here the drawable's intrinsic size.
        imgDrawable?.setBounds(0,0,imgDrawable.intrinsicWidth,imgDrawable.intrinsicHeight)
        // 设置上下对齐方式
        val span = ImageSpan(imgDrawable!!, gravity)
        spannableString.setSpan(span,0,4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        tv?.text= ""
        tv?.append(spannableString)
        tv?.append(" "+str)
    }

}
