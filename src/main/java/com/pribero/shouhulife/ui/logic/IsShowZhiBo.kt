/*
 * Returns true for any Context given; no setting or state is read.
 */
package com.pribero.shouhulife.ui.logic

import android.content.Context

class IsShowZhiBo {
    fun isShowZhiBo(context: Context): Boolean {
        var isShow = true
        return isShow
    }
}
