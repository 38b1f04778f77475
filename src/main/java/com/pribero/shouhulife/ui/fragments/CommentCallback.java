/*
 * Handles the server reply to posting a comment on a feed item. A failed call shows a toast
 * through the fragment. A success raises the item's reply count, redraws the fragment's list and
 * closes the comment popup. A server-side error shows the returned message.
 */
package com.pribero.shouhulife.ui.fragments;

import android.content.Context;
import android.widget.PopupWindow;

import com.pribero.shouhulife.entity.DynamicBean;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

class CommentCallback extends DialogCallback {
    final DynamicFragment fragment;
    final DynamicBean dynamicBean;
    final PopupWindow window;

    CommentCallback(DynamicFragment fragment, Context context, DynamicBean dynamicBean, PopupWindow window) {
        super(context);
        this.fragment = fragment;
        this.dynamicBean = dynamicBean;
        this.window = window;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        fragment.showResultToast("网络异常", 1);
    }

    @Override
    public void onResponse(HttpResultBean bean) {
        super.onResponse(bean);
        if (bean.getIsError() == 0) {
            fragment.showResultToast("发表成功", 0);
            // The count is changed on the bean the list already shows, so notifyDataSetChanged is
            // enough to redraw it without reloading the feed.
            dynamicBean.setReplay_num(dynamicBean.getReplay_num() + 1);
            fragment.adapter.notifyDataSetChanged();
            window.dismiss();
        } else {
            fragment.showResultToast(bean.getErrorMessage(), 1);
        }
    }
}
