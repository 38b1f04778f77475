/*
 * Shows a full-screen confirmation popup from one layout, with a title, a message, a left and
 * right button and a close icon. Each of the three constructors calls the private init method,
 * which fills in named defaults for anything the constructor leaves out and then sets up the
 * window. The close icon dismisses the popup by itself. Both buttons go to the caller's shared
 * listener, which has to tell them apart by the clicked view and dismiss the popup when needed.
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

class MessagePop : PopupWindow {

    /**
     * Takes every default: fixed left and right texts, no custom colours or backgrounds, and both
     * the close icon and the left button shown.
     */
    constructor(ctx: Activity, itemsOnClick: View.OnClickListener?, title: String?, content: String?) : super(ctx) {
        init(ctx, itemsOnClick, title, content)
    }

    constructor(
        ctx: Activity,
        itemsOnClick: View.OnClickListener?,
        title: String?,
        content: String?,
        rightTxt: String,
        rightTxtBg: Int,
        rightTxtColor: Int,
        isShowLeftBtn: Boolean
    ) : super(ctx) {
        // The left side keeps its default text with no custom background or colour, and the close
        // icon is always shown. Only isShowLeftBtn decides whether the left button appears.
        init(
            ctx, itemsOnClick, title, content, 0, "是", 0,
            rightTxtBg, rightTxt, rightTxtColor, true, isShowLeftBtn
        )
    }

    constructor(
        ctx: Activity,
        itemsOnClick: View.OnClickListener?,
        title: String?,
        content: String?,
        leftTxt: String,
        leftTxtBg: Int, leftTxtColor: Int,
        rightTxt: String,
        rightTxtBg: Int,
        rightTxtColor: Int,
        isShowClose: Boolean = true
    ) : super(ctx) {

        // Here isShowClose controls only the close icon. The left button takes init's default and
        // is always shown.
        init(
            ctx, itemsOnClick, title, content, leftTxtBg, leftTxt,
            leftTxtColor, rightTxtBg, rightTxt, rightTxtColor, isShowClose
        )
    }

    private fun init(
        context: Activity,
        itemsOnClick: View.OnClickListener?,
        title: String?,
        content: String?,
        leftTxtBg: Int = 0,
        leftTxt: String = "是",
        leftTxtColor: Int = 0,
        rightTxtBg: Int = 0,
        rightTxt: String = "否",
        rightTxtColor: Int = 0,
        isShowClose: Boolean = true,
        isShowLeftBtn: Boolean = true
    ) {
        val inflater = context.getLayoutInflater()
        val view = inflater.inflate(R.layout.pop_message, null)
        var cancel = view.findViewById<ImageView>(R.id.select_cancel)
        // Unlike the two buttons, the close icon never reaches itemsOnClick, so the caller is not
        // told when the popup closes this way.
        cancel.setOnClickListener {
            this@MessagePop.dismiss()
        }
        cancel.visibility = if (isShowClose) View.VISIBLE else View.GONE
        val dialogTitle = view.findViewById<TextView>(R.id.tv_title)
        val dialogContent = view.findViewById<TextView>(R.id.tv_content)
        val dialogNagetive = view.findViewById<TextView>(R.id.tv_left_btn)
        val dialogPositive = view.findViewById<TextView>(R.id.tv_right_btn)

        // GONE removes the left button from the layout instead of leaving an empty slot.
        dialogNagetive.visibility = if (isShowLeftBtn) View.VISIBLE else View.GONE
        dialogNagetive.text = leftTxt
        dialogPositive.text = rightTxt
        // A background of 0 keeps the layout's own drawable, and only a nonzero resource id
        // replaces it.
        if (leftTxtBg != 0) {
            dialogNagetive.setBackgroundResource(leftTxtBg)
        }
        if (rightTxtBg != 0) {
            dialogPositive.setBackgroundResource(rightTxtBg)
        }
        // A colour of 0 keeps the layout's text colour. Any nonzero value goes straight to
        // setTextColor, which reads it as a colour value, not a resource id.
        if (leftTxtColor != 0) {
            dialogNagetive.setTextColor(leftTxtColor)
        }
        if (rightTxtColor != 0) {
            dialogPositive.setTextColor(rightTxtColor)
        }
        dialogTitle.text = if (TextUtils.isEmpty(title)) "提示" else title
        dialogContent.text = if (TextUtils.isEmpty(content)) "内容" else content
        dialogNagetive.setOnClickListener(itemsOnClick)
        dialogPositive.setOnClickListener(itemsOnClick)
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
        // The background is fully transparent, so the area around the dialog is not dimmed and
        // only what the layout draws is visible.
        val dw = ColorDrawable(Color.parseColor("#00000000"))
        this.setBackgroundDrawable(dw)
    }


}
