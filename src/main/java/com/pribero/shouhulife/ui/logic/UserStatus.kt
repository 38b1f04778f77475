/*
 * Turns numeric presence codes into a label colour and label text, which treat unknown codes
 * differently.
 */
package com.pribero.shouhulife.ui.logic

import android.graphics.Color
import android.widget.TextView

//1.在线;2.离线;3.勿扰;5.忙碌
fun setStatusColor(textView: TextView, status: Int) {
    // Codes other than 1, 2, 3 and 5 (for example 4) leave the TextView's current colour
    // unchanged. getStatusString maps those same codes to offline text instead.
    when (status) {
        1 -> //在线
            textView.setTextColor(Color.parseColor("#39DA72"))
        2 -> //离线
            textView.setTextColor(Color.parseColor("#999999"))
        3 -> //勿扰
            textView.setTextColor(Color.parseColor("#FF3838"))
        5 -> //忙碌
            textView.setTextColor(Color.parseColor("#FF802D"))
    }
}

fun getStatusString(status: Int): String {
    return when (status) {
        1//在线
        -> "在线"
        3//勿扰
        -> "勿扰"

        5//忙碌
        -> "忙碌"

        2, 4//离线
        -> "离线"
        else -> "离线"
    }
}
