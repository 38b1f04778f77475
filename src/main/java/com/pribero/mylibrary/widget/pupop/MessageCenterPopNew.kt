/*
 * Builds a full-screen popup dialog from one layout, with a title, a message, a left button, an
 * optional right button and a close icon. The primary constructor passes its arguments through the
 * init block to the private init method, which fills the views and then sets up the window. Every
 * clickable view shares the caller's one listener. That listener must tell the views apart by the
 * clicked view and must also dismiss the popup, because nothing here does.
 */
package com.pribero.mylibrary.widget.pupop

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.pribero.mylibrary.R

/**
 * Omitted button texts, colours and backgrounds take the defaults below, but showRight has no
 * default, so every call must pass it.
 */
class MessageCenterPopNew constructor(
    ctx: Activity,
    itemsOnClick: View.OnClickListener?,
    title: String?,
    content: String?,
    leftBtnText: String = "取消",
    rightBtnText: String = "确定",
    leftBtnColor: Int = R.color.c333,
    rightBtnColor: Int = R.color.c333,
    leftBtnBG: Int = 0,
    rightBtnBG: Int = 0,
    showRight: Boolean
) : PopupWindow(ctx) {

    init {
        init(
            ctx, itemsOnClick, title, content, leftBtnText, rightBtnText,
            leftBtnColor, rightBtnColor, leftBtnBG, rightBtnBG, R.layout.pop_message_center_new,
            showRight
        )
    }
    private fun init(
        context: Activity,
        itemsOnClick: View.OnClickListener?,
        title: String?,
        content: String?,
        leftBtnText: String,
        rightBtnText: String,
        leftBtnColor: Int,
        rightBtnColor: Int,
        leftBtnBG: Int,
        rightBtnBG: Int,
        layoutUI: Int,
        showRightTxt: Boolean
    ) {
        val inflater = context
            .getLayoutInflater()
        val view = inflater.inflate(layoutUI, null)

        val dialogTitle = view.findViewById<TextView>(R.id.dialogTitle)
        val dialogContent = view.findViewById<TextView>(R.id.dialogContent1)
        val dialogNagetive = view.findViewById<TextView>(R.id.dialog_nagetive)
        val dialogPositive = view.findViewById<TextView>(R.id.dialog_positive)
        var cancel = view.findViewById<ImageView>(R.id.select_cancel)
        // A null or empty title or content falls back to a fixed placeholder text instead of
        // leaving the view blank.
        dialogTitle.text = if (TextUtils.isEmpty(title)) "提示" else title
        dialogContent.text = if (TextUtils.isEmpty(content)) "内容" else content
        dialogNagetive.text = leftBtnText
        dialogPositive.text = rightBtnText
        // GONE removes the right button from the layout entirely instead of leaving an empty slot.
        dialogPositive.visibility = if (showRightTxt) (View.VISIBLE) else (View.GONE)
        dialogNagetive.setOnClickListener(itemsOnClick)
        dialogPositive.setOnClickListener(itemsOnClick)
        cancel.setOnClickListener(itemsOnClick)
        // A background of 0 keeps whatever the layout defines, and only a nonzero resource id
        // replaces it.
        if (leftBtnBG != 0) {
            dialogNagetive.setBackgroundResource(leftBtnBG)
        }
        if (rightBtnBG != 0) {
            dialogPositive.setBackgroundResource(rightBtnBG)
        }
        // 设置弹出窗体的View
        this.contentView = view
        // 设置弹出窗体的宽
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        // 设置弹出窗体的高
        this.height = ViewGroup.LayoutParams.MATCH_PARENT
        // 设置弹出窗体可点击
        this.isFocusable = true
        this.isOutsideTouchable = true
        // 设置弹出窗体动画效果
        this.animationStyle = R.style.PopupAnimation2
        // This translucent black fills the full-screen window, so whatever lies behind the dialog
        // is dimmed.
        val dw = ColorDrawable(Color.parseColor("#66000000"))
        this.setBackgroundDrawable(dw)
    }

}
