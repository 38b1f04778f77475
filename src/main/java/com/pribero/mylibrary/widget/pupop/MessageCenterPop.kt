/*
 * A full-screen popup with a title, a message and two text buttons, built from a layout inflated
 * at construction. Both constructors only pass their arguments on to init. init fills the texts,
 * gives both buttons one shared click listener, and sets the window's size, focus, animation and
 * dimmed background. The listener receives the clicked view, so its id is how the caller tells the
 * buttons apart. The window is only configured here; the caller still has to show it.
 */
package com.pribero.mylibrary.widget.pupop

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.pribero.mylibrary.R

class MessageCenterPop : PopupWindow {

    constructor(
        ctx: Activity, itemsOnClick: View.OnClickListener?,
        title: String?, content: String?,
        leftBtnText: String = "取消",
        rightBtnText: String = "确定",
        leftBtnColor: Int = R.color.c333,
        rightBtnColor: Int = R.color.c333,
        showRight:Boolean
    ) : super(ctx) {
        // Uses the default pop_message_center layout, while the second constructor takes any
        // layout. That layout must contain the same four ids, or findViewById returns null and the
        // text assignments in init fail.
        init(
            ctx,
            itemsOnClick,
            title,
            content,
            leftBtnText,
            rightBtnText,
            leftBtnColor,
            rightBtnColor,R.layout.pop_message_center,showRight
        )
    }

    /**
     * 自定义弹框
     */
    constructor(
        ctx: Activity, itemsOnClick: View.OnClickListener?,
        title: String?, content: String?,
        leftBtnText: String = "取消",
        rightBtnText: String = "确定",
        leftBtnColor: Int = R.color.c333,
        rightBtnColor: Int = R.color.c333,
        layoutUI :Int,
        showRight:Boolean
    ) : super(ctx) {
        init(
            ctx,
            itemsOnClick,
            title,
            content,
            leftBtnText,
            rightBtnText,
            leftBtnColor,
            rightBtnColor,layoutUI,showRight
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
        layoutUI :Int,showRightTxt:Boolean
    ) {

        // Inflated with no parent because the popup takes ownership once the view is set as its
        // contentView.
        val view = context.layoutInflater.inflate(layoutUI, null)
        val titleView = view.findViewById<TextView>(R.id.dialogTitle)
        val contentView = view.findViewById<TextView>(R.id.dialogContent)
        val negativeView = view.findViewById<TextView>(R.id.dialog_nagetive)
        val positiveView = view.findViewById<TextView>(R.id.dialog_positive)

        // A null or empty title falls back to fixed text, so title = "" never leaves a blank
        // header; content is handled the same way on the next line.
        titleView.text = if (TextUtils.isEmpty(title))"提示" else title
        contentView.text = if (TextUtils.isEmpty(content))"内容" else content
        negativeView.text = leftBtnText
        positiveView.text = rightBtnText
        // With showRightTxt false, the positive button is GONE, which leaves a single-button
        // dialog.
        positiveView.visibility = if (showRightTxt) View.VISIBLE else View.GONE

        // 设置按钮监听
        negativeView.setOnClickListener(itemsOnClick)
        // Both buttons share itemsOnClick, and nothing here dismisses the window on click, so
        // closing it is left to the listener.
        positiveView.setOnClickListener(itemsOnClick)

        // 设置弹出窗体的View
        this.contentView = view

        // 设置弹出窗体的宽
        this.width = ViewGroup.LayoutParams.MATCH_PARENT

        // 设置弹出窗体的高
        this.height = ViewGroup.LayoutParams.MATCH_PARENT

        // 设置弹出窗体可点击
        this.isFocusable = true

        // Together with isFocusable, this lets the window receive key events such as back and
        // react to touches outside its bounds.
        this.isOutsideTouchable = true

        // 设置弹出窗体动画效果
        this.animationStyle = R.style.PopupAnimation2
        // 实例化一个ColorDrawable颜色为半透明
        val dw = ColorDrawable(Color.parseColor("#66000000"))
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw)



    }

}
