/*
 * Base for sticker panels that fetch a JSON list through LoadSticker, show a loading view around
 * the request and hand the parsed items to the subclass's notifyStickerUpdate. Subclasses must set
 * mLoadingView before any load or callback, since showing and hiding it assume it is present.
 */
package com.baidu.arview.sticker.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.baidu.arview.sticker.bean.DuStickerItem;
import com.baidu.arview.sticker.helper.LoadSticker;
import com.baidu.arview.utils.CToast;
import com.baidu.arview.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseStickerView extends LinearLayout implements LoadSticker.ILoadSticker {
    protected LoadingView mLoadingView;
    protected LoadSticker mLoadSticker;
    /**
     * Set after the first applied response; any later response is then ignored.
     */
    boolean isInitData;

    public BaseStickerView(Context context) {
        super(context);
    }

    public BaseStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseStickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void showLoading() {
        mLoadingView.setVisibility(VISIBLE);
    }

    protected void dismissLoading() {
        mLoadingView.setVisibility(GONE);
    }

    public void loadStickerDatas() {
        showLoading();
        mLoadSticker = new LoadSticker(this);
        mLoadSticker.loadStickerDatas();
    }

    protected void onApplyData(String response) {
        if (isInitData) {
            return;
        }
        List<DuStickerItem> itemList = new ArrayList<DuStickerItem>();
        try {
            // A response that is not a JSON array throws here and yields an empty list; an error
            // partway through keeps the items parsed so far.
            JSONArray mArray = new JSONArray(response);
            for (int i = 0; i < mArray.length(); i++) {
                JSONObject obj = mArray.optJSONObject(i);
                DuStickerItem item = new DuStickerItem();
                item.parse(obj);
                // Items whose fileMd5 is null or empty are left out.
                if (!TextUtils.isEmpty(item.fileMd5)) {
                    itemList.add(item);
                }
            }
        } catch (JSONException e) {

        }
        notifyStickerUpdate(itemList);
        isInitData = true;
    }

    protected abstract void notifyStickerUpdate(List<DuStickerItem> itemList);


    @Override
    public void onSuccess(String response, boolean result) {
        dismissLoading();
        // The loading view is hidden in every case, but data is applied only when result is false.
        if (!result) {
            onApplyData(response);
        }
    }

    @Override
    public void onFail(String msg) {
        dismissLoading();
        CToast.showToastMessage(msg);
    }
}
