/*
 * Decides visibility by checking whether this build's channel source appears in a string stored
 * under Constants.CONTENT_VISIBLE.
 */
package com.pribero.shouhulife.ui.logic

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import com.pribero.shouhulife.util.ChannelUtil
import com.pribero.shouhulife.util.Constants

class VisibleControl {
    //当前渠道包含在配置的渠道列表中时返回true
    fun visibleControl(context: Context, sp: SharedPreferences): Boolean {
        val visible = sp.getString(Constants.CONTENT_VISIBLE, "")
        // Works as a plain substring match. A missing or empty stored value returns false before
        // the !! is reached.
        return !TextUtils.isEmpty(visible) && visible!!.contains(ChannelUtil.getSource(context))
    }
}
