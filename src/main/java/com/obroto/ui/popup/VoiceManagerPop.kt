/*
 * Bottom popup for managing one mic seat, chosen by index, in the live room. tv1 toggles the seat
 * open or closed through controlMic, and its label is picked from index_status. tv2 asks to take
 * the seat through shangmaiHttp, and it is hidden when index_status is nonzero or isLianMai is
 * true. After a successful take in a room of type 4, the popup also switches the activity's role
 * and updates oneLiveFragment's mic controls before dismissing. initView runs from init, so the
 * view is ready before show().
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

import com.pribero.mylibrary.widget.ToastUtils
import com.pribero.shouhulife.helper.UserModel
import com.pribero.shouhulife.ui.activitylive.OneLiveActivity
import com.pribero.shouhulife.ui.fragments.OneLiveFragment
import com.pribero.shouhulife.util.URLConstants
import com.kill.huidan.R
import com.misarex.OkHttpUtils
import com.misarex.callback.DialogCallback
import com.misarex.shouhulife.entity.HttpResultBean

import okhttp3.Call

/**
 * 管理麦位
 */
class VoiceManagerPop(private val activity: OneLiveActivity, private val index_status: Int,
                      private val index: Int, private val oneLiveFragment: OneLiveFragment,
                      private val isLianMai: Boolean) : PopupWindow() {
    private fun initView() {
        val view = LayoutInflater.from(activity).inflate(R.layout.popup_live_voicelistclick1, null)
        view.findViewById<TextView>(R.id.tv1).setOnClickListener {
            controlMic()
        }
        val tv1 = view.findViewById<TextView>(R.id.tv1)
        // The label names the action the tap will perform, so it is the opposite of the seat's
        // current state.
        tv1.setText(if (index_status == 0) "关闭麦位" else "开启麦位")
        val tv2 = view.findViewById<TextView>(R.id.tv2)
        // INVISIBLE keeps tv2's space in the layout while hiding it. For example, index_status 1
        // with isLianMai false still hides it, and only index_status 0 with isLianMai false shows
        // it.
        tv2.setVisibility(if (index_status != 0 || isLianMai) View.INVISIBLE else View.VISIBLE)
        view.findViewById<TextView>(R.id.tv2).setOnClickListener { shangmaiHttp() }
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
     * 麦位管理
     * index_status 0 开启 1关闭
     */
    private fun controlMic() {
        // Sends the opposite of the current state: index_status 0 posts "1", and any other value
        // posts "0", which matches the tv1 label. The popup is dismissed only when isError is 0;
        // on failure the server message is toasted.
        OkHttpUtils.postJson().url(URLConstants.URL_ZHIBO_VOICE_CONTROL)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("index", index)
                .addParams("key", activity.chatRoomBean.room_key)
                .addParams("index_status", if (index_status == 0) "1" else "0")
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

    /**
     * 上麦
     */
    private fun shangmaiHttp() {
        // Params are plain strings: uid is the caller and oid is the room's uid. index is added
        // only when positive, so index 0 sends the request without an index key.
        val params: MutableMap<String, String> = HashMap()
        params["uid"] = "" + UserModel.getMyUid(activity).toString()
        params["oid"] = "" + activity.chatRoomBean.uid.toString()
        if (index > 0) {
            params["index"] = "" + index.toString()
        }
        OkHttpUtils.postJson().url(URLConstants.URL_ZHIBO_VOICE_SHANGMAI).params(params).build().execute(object : DialogCallback(activity) {
            override fun onError(call: Call, e: Exception, id: Int) {
                ToastUtils.showToast2(activity, "网络异常", 2)
            }

            override fun onResponse(resultBean: HttpResultBean) {
                super.onResponse(resultBean)
                if (resultBean.isError == 0) {
                    // Only room type 4 updates local UI here, through changeRole(true),
                    // showEndMic(true) and the apply button text; other room types just close the
                    // popup.
                    if (activity.chatRoomBean.room_type == 4) {
                        activity.changeRole(true)
                        oneLiveFragment.showEndMic(true)
                        val tvApplyVoice = oneLiveFragment.binding.voiceLmView.tvApplyVoice
                        tvApplyVoice.text = "点击下麦"
                    }
                    dismiss()
                } else {
                    ToastUtils.showToast2(activity, resultBean.getErrorMessage(), 2)
                }
            }
        })
    }

    init {
        initView()
    }
}
