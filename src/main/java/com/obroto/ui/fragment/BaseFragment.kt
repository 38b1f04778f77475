/*
 * Base Fragment that inflates the layout id from getContentView. Once inflation succeeds, it fills
 * the sp and app fields that visible() and subclasses read. In onDestroy it cancels requests
 * tagged with the fragment, and its toast helpers drop empty messages.
 */
package com.obroto.ui.fragment

import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.pribero.shouhulife.helper.BaseApplicasion
import com.pribero.shouhulife.util.ChannelUtil
import com.pribero.shouhulife.util.Constants
import com.pribero.shouhulife.util.ToastUtils
import com.misarex.OkHttpUtils

abstract class BaseFragment : Fragment(){
     abstract fun getContentView(): Int
     protected var sp: SharedPreferences? = null
     protected var app: BaseApplicasion? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView: View? = inflater.inflate(getContentView(), container, false)
        if (rootView != null) {
            sp = PreferenceManager.getDefaultSharedPreferences(context)
            // activity!! throws if the fragment is not attached. sp and app stay null unless this
            // branch runs, and visible() dereferences sp with !!.
            app = activity!!.application as BaseApplicasion
            return rootView
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancels OkHttpUtils requests that were tagged with this fragment instance.
        OkHttpUtils.getInstance().cancelTag(this)
    }




  /**
   * Returns true only when the stored CONTENT_VISIBLE string is non-empty and contains
   * ChannelUtil.getSource's value. For example, a stored "a,b" with source "b" gives true, while a
   * missing key reads as "" and gives false.
   */
  fun visible(): Boolean {
        val str = sp!!.getString(Constants.CONTENT_VISIBLE, "")
        return if (TextUtils.isEmpty(str)) {
            false
        } else str!!.contains(ChannelUtil.getSource(context))
    }

    protected fun showToast(msg: String?) {
        if (TextUtils.isEmpty(msg)) return
        ToastUtils.showToast(context, msg)
    }

    protected fun showResultToast(msg: String?, flag: Int) {
        // Any exception thrown while showing the toast is swallowed, so callers never see a
        // failure from this helper.
        try {
            if (TextUtils.isEmpty(msg)) return
            ToastUtils.showToast2(context, msg, flag)
        } catch (ignored: Exception) {
        }
    }



}
