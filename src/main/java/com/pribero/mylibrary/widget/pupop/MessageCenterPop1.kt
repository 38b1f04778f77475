/*
 * The same kind of popup as MessageCenterPop, but always built from pop_message_center1, which
 * adds a cancel image beside the two text buttons. The primary constructor's init block passes
 * every argument to the private init. That method fills the texts, wires the listeners and sets
 * the full-screen, focusable, animated, dimmed window properties. All three clickable views share
 * one listener, which must tell them apart by view id.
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

class MessageCenterPop1(
    ctx: Activity, itemsOnClick: View.OnClickListener?,
    title: String?, content: String?,
    leftBtnText: String = "取消",
    rightBtnText: String = "确定",
    leftBtnColor: Int = R.color.c333,
    rightBtnColor: Int = R.color.c333,
    showRight: Boolean
) : PopupWindow(ctx) {

    init {
        init(
            ctx,
            itemsOnClick,
            title,
            content,
            leftBtnText,
            rightBtnText,
            leftBtnColor,
            rightBtnColor, R.layout.pop_message_center1, showRight
        )
    }

    /**
     * @param showRightTxt 是否显示右侧文字
     */
    private fun init(
        context: Activity, itemsOnClick: View.OnClickListener?,
        title: String?, content: String?,
        leftBtnText: String, rightBtnText: String,
        leftBtnColor: Int, rightBtnColor: Int,
        layoutUI: Int, showRightTxt: Boolean
    ) {

        val view = context.layoutInflater.inflate(layoutUI, null)
        val titleView = view.findViewById<TextView>(R.id.dialogTitle)
        val contentView = view.findViewById<TextView>(R.id.dialogContent)
        val negativeView = view.findViewById<TextView>(R.id.dialog_nagetive)
        val positiveView = view.findViewById<TextView>(R.id.dialog_positive)
        // This id must exist in pop_message_center1, and unlike the two buttons the view is read
        // as an ImageView.
        val cancelView = view.findViewById<ImageView>(R.id.select_cancel)

        titleView.text = if (TextUtils.isEmpty(title)) "提示" else title
        contentView.text = if (TextUtils.isEmpty(content)) "内容" else content
        negativeView.text = leftBtnText
        positiveView.text = rightBtnText
        // If showRightTxt is false, only the negative button and the cancel image remain
        // clickable.
        positiveView.visibility = if (showRightTxt) View.VISIBLE else View.GONE

        // 设置按钮监听
        negativeView.setOnClickListener(itemsOnClick)
        positiveView.setOnClickListener(itemsOnClick)
        // The cancel image gets the same listener as the buttons, so dismissing the window on any
        // of them is up to that listener.
        cancelView.setOnClickListener(itemsOnClick)

        // 设置弹出窗体的View
        this.contentView = view
        // 设置弹出窗体的宽
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        // 设置弹出窗体的高
        this.height = ViewGroup.LayoutParams.MATCH_PARENT
        // 设置弹出窗体可点击
        this.isFocusable = true
        // Along with isFocusable, this lets back presses and outside touches reach the window.
        this.isOutsideTouchable = true
        // 设置弹出窗体动画效果
        this.animationStyle = R.style.PopupAnimation2
        // 实例化一个ColorDrawable颜色为半透明
        val dw = ColorDrawable(Color.parseColor("#66000000"))
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw)

    }
}
