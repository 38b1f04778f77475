/*
 * Base fragment without view binding that gives subclasses shared preferences, the application
 * object, toast helpers and cancellation on destroy of OkHttp requests tagged with the fragment.
 * sp and app are set in onCreate, so they are usable from then on.
 */
package com.pribero.shouhulife.ui.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.util.ChannelUtil;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.ToastUtils;
import com.misarex.OkHttpUtils;

/**
 * 不使用ButterKnife绑定视图的基础fragment
 */
public abstract class BaseBindViewFragment  extends Fragment {
    protected SharedPreferences sp;
    protected BaseApplicasion app;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp= PreferenceManager.getDefaultSharedPreferences(getContext());
        app= (BaseApplicasion)getActivity().getApplication();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the OkHttp requests that were tagged with this fragment instance.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    public boolean visible(){
        // Returns true only when the stored visibility string contains this build's channel
        // source; a missing or empty value gives false.
        String xx= sp.getString(Constants.CONTENT_VISIBLE,"");
        if(TextUtils.isEmpty(xx))return false;
        return xx.contains(ChannelUtil.getSource(getContext()));
    }

    /**
     * startActivity
     *
     * @param cls
     */
    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }

    /**
     * startActivityForResult
     *
     * @param cls         the cls
     * @param requestCode the request code
     */
    protected void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(getContext(), cls), requestCode);
    }

    /**
     * show toast .
     *
     * @param text toast text
     */
    protected void showToast(String text) {
        if (TextUtils.isEmpty(text))
            return;
        ToastUtils.showToast(getContext(), text);
    }

    /**
     * show toast .
     *
     * @param resId toast text
     */
    protected void showToast(int resId) {
        // The resource id is resolved to a string, so the empty-text check in showToast(String)
        // still applies.
        showToast(getString(resId));
    }


    /**
     * type: 0= OK，1 = ERROR，2 = WARNING，3 = INFO，4 = LOADING
     *
     * @param text
     * @param type
     */
    protected void showResultToast(String text, int type) {
        // Any exception thrown while showing the toast is swallowed, so callers such as network
        // callbacks never see it.
        try {
            if (TextUtils.isEmpty(text))
                return;
            ToastUtils.showToast2(getContext(), text, type);
        } catch (Exception e) {

        }
    }

}
