/*
 * Base fragment that inflates the layout from getContentView, binds views with ButterKnife, and
 * gives subclasses shared preferences, the application object and toast helpers. Unlike
 * BaseBindViewFragment, which sets them in onCreate, sp and app are assigned only in onCreateView
 * after binding, so they are null before the view exists. onDestroy unbinds the views and cancels
 * OkHttp requests tagged with this fragment. This is how subclasses that pass this as the request
 * tag, such as AlbumPrivatePhotoAddFragment, get their pending requests dropped.
 */
package com.pribero.shouhulife.ui.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.util.ChannelUtil;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.ToastUtils;
import com.misarex.OkHttpUtils;

/**
 * 使用ButterKnife绑定视图的基础fragment
 */
public abstract class BaseFragment extends Fragment {
    protected SharedPreferences sp;
    protected BaseApplicasion app;
    /**
     * Set in onCreateView and released in onDestroy.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentView(), container, false);
        // If inflation yields null, the superclass view is returned, and no binding or sp and app
        // setup happens.
        if (view == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        unbinder = ButterKnife.bind(this, view);
        sp= PreferenceManager.getDefaultSharedPreferences(getContext());
        app= (BaseApplicasion)getActivity().getApplication();
        return view;
    }


    /**
     * Layout resource id inflated by onCreateView; each subclass must supply one.
     */
    protected abstract int getContentView();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped if onCreateView never ran or returned early, since unbinder would still be null.
        if (unbinder != null) {
            unbinder.unbind();
        }
        OkHttpUtils.getInstance().cancelTag(this);
    }

    public boolean visible(){
        // Reads sp, so it needs onCreateView to have run. It returns true only when the stored
        // string contains the channel source, and false when that string is empty.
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
        // The resource id is resolved to a string before the empty-text check.
        showToast(getString(resId));
    }


    /**
     * type: 0 = OK，1 = ERROR，2 = WARNING，3 = INFO，4 = LOADING
     *
     * @param text
     * @param type
     */
    protected void showResultToast(String text, int type) {
        // Exceptions from showing the toast are swallowed, so a failing toast never reaches the
        // caller.
        try {
            if (TextUtils.isEmpty(text))
                return;
            ToastUtils.showToast2(getContext(), text, type);
        } catch (Exception e) {

        }
    }

}
