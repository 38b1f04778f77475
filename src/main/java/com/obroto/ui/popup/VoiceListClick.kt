/*
 * Bottom popup for one mic seat in the live room, built from popup_live_voicelistclick. The seat
 * is found by index into LianMaiAdapter's data, and the user by uid. tv1 opens LiveUserPop for
 * that user. tv3 flips the seat's isAudio flag, refreshes the list and passes the new flag to
 * activity.jinUserAudio. tv2 is visible only when isManager accepts the current chat user's role,
 * and it posts a request to take the user off the seat. The constructor already runs initView, so
 * callers only need show().
 */
package com.obroto.ui.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.pribero.shouhulife.entity.huidan.LiveLianMaiVoiceBean
import com.pribero.shouhulife.helper.UserModel
import com.pribero.shouhulife.ui.activitylive.OneLiveActivity
import com.pribero.shouhulife.util.ToastUtils
import com.pribero.shouhulife.util.URLConstants
import com.pribero.shouhulife.util.popup.LiveUserPop
import com.kill.huidan.R
import com.misarex.OkHttpUtils
import com.misarex.callback.DialogCallback
import com.misarex.shouhulife.entity.HttpResultBean
import com.obroto.ui.adapter.LianMaiAdapter
import com.obroto.util.isManager

import okhttp3.Call

/**
 * item 麦位点击
 */
class VoiceListClick(private val activity: OneLiveActivity, uids: Int,
                     private val adapter: LianMaiAdapter, private val index: Int, private val role: Int) : PopupWindow() {
    /**
     * Set from uids in init before initView runs; the click handlers read it only when tapped.
     */
    private var uid = 0

    private fun initView() {
        val view = LayoutInflater.from(activity).inflate(R.layout.popup_live_voicelistclick, null)
        view.findViewById<TextView>(R.id.tv1).setOnClickListener {
            LiveUserPop(activity, uid, 0, 0).show()
            dismiss()
        }
        val tv3 = view.findViewById<TextView>(R.id.tv3)
        // Read once to pick the label, so the text reflects isAudio as it was when the popup
        // opened.
        val item: LiveLianMaiVoiceBean = adapter.data.get(index)
        tv3.setText(if (item.isAudio) "关闭静音" else "静音")
        tv3.setOnClickListener {
            // Re-reads the entry at tap time and inverts isAudio in place. notifyDataSetChanged
            // then makes LianMaiAdapter redraw iv_jin from the new flag before the activity is
            // told.
            val item: LiveLianMaiVoiceBean = adapter.data.get(index)
            item.isAudio = !adapter.data.get(index).isAudio()
            adapter.notifyDataSetChanged()
            activity.jinUserAudio(uid, adapter.data.get(index).isAudio())
            dismiss()
        }
        // tv2 is hidden with GONE for non-managers, so its click listener below cannot be reached
        // by them.
        val tv2 = view.findViewById<View>(R.id.tv2) as TextView
        tv2.visibility = if (isManager(activity.myChatUserBean.role)) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.tv2).setOnClickListener { xiamaiHttp() }
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        animationStyle = R.style.PopupAnimation2
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
    }

    fun show() {
        val window = activity.window
        showAtLocation(window.decorView,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /**
     * 下麦
     */
    private fun xiamaiHttp() {
        // Posts the caller's uid, the target uid as oid, and the room key. The popup closes only
        // when isError is 0; otherwise the server message is toasted and the popup stays open.
        OkHttpUtils.postJson().url(URLConstants.URL_ZHIBO_VOICE_XIAMAI_)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("oid", uid)
                .addParams("key", activity.chatRoomBean.room_key)
                .build().execute(object : DialogCallback(activity) {
                    override fun onError(call: Call, e: Exception, id: Int) {
                        ToastUtils.showToast2(activity, "网络异常", 2)
                    }

                    override fun onResponse(resultBean: HttpResultBean) {
                        super.onResponse(resultBean)
                        if (resultBean.isError == 0) {
                            dismiss()
                        } else {
                            ToastUtils.showToast2(activity, resultBean.getErrorMessage(), 2)
                        }
                    }
                })
    }

    init {
        if (activity.isFinishing) {
            dismiss()
        }
        uid = uids
        initView()
    }
}
