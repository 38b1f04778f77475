/*
 * Drives the review shown after a call. It fetches review labels from the server and shows them as
 * a three-column grid in a dialog. When the user selects a label, it posts the review with that
 * label, a rating of 5, empty content and no anonymity. commitCall is the entry point and opens
 * the dialog only after a successful label response. The held Activity is used for inflating,
 * toasts and the request callback, and userData supplies the other party's uid.
 */
package com.pribero.shouhulife.util;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.Lablebean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.adapter.LabelAdapter;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.List;

import okhttp3.Call;

/**
 * 评论回电界面管理
 */

public class CommitCallManager {
    /**
     * Host activity for the dialog; its finishing state is checked before the dialog is shown.
     */
    Activity mContext;
    /*评分*/
    float ratingInfo = 5.0f;

    /**
     * Source of the "oid" parameter sent with the review.
     */
    private UserData userData;

    public CommitCallManager(Activity mContext, UserData userData) {
        this.mContext = mContext;
        this.userData = userData;
    }

    /**
     * 评论回电
     *
     * @param callid
     * @param replaynum
     */
    public void commitCall(final String callid, final int replaynum) {
        // An empty or null call id ends the flow before any request.
        if (TextUtils.isEmpty(callid)) return;
        /*已经回电过*/
        if (replaynum >= 1) return;
        OkHttpUtils.get(this).url(URLConstants.URL_CALL_LABEL_LIST)
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(HttpResultBean result) {
                super.onResponse(result);
                // isError 0 marks success, and data is parsed as a JSON array of Lablebean.
                if (result.getIsError() == 0) {
                    List<Lablebean> lablebeans = JSONObject.parseArray(result.getData(), Lablebean.class);
                    showCommitDialog(lablebeans, callid, replaynum);
                    LogUtil.e("HuidanDetailsActivity 获取标签" + lablebeans.size());
                } else {
                    LogUtil.e("HuidanDetailsActivity 获取标签失败！");
                }
            }

            // A failed label request is ignored and no dialog appears.
            @Override
            public void onError(okhttp3.Call call, Exception e, int i) {
            }
        });

    }

    private void showCommitDialog(List<Lablebean> lable, String mCallId, int mReplayNum) {
        // Showing a dialog on a finishing activity can fail with a window token error, so the
        // dialog is skipped.
        if (mContext.isFinishing()) {
            return;
        }
        final View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_commitcall, null);

        ImageView diaImg_cancel = view.findViewById(R.id.dialog_cancel);
        /*标签*/
        RecyclerView rvBieq = view.findViewById(R.id.dialog_labellist);
        rvBieq.setLayoutManager(new GridLayoutManager(mContext, 3));
        LabelAdapter labelAdapter = new LabelAdapter(mContext, lable);
        rvBieq.setAdapter(labelAdapter);

        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        /*显示适配屏幕大小*/
        dialog.setContentView(view, new ViewGroup.LayoutParams(DensityUtil.getDisplayWidth(mContext) - Tools.dp2px(mContext, 72), ViewGroup.LayoutParams.WRAP_CONTENT));
        // Since commitCall returns for replaynum >= 1, a dialog reached through it is cancelable
        // only for a negative replaynum; with 0 it can be closed only by the close icon or a
        // response.
        dialog.setCancelable(mReplayNum != 0);
        dialog.show();

        /*标签选择事件*/
        labelAdapter.setOnSelectChangedLishener(selectLabel -> {
            /**
             * 提交
             */
            if (selectLabel != null && selectLabel.size() > 0) {
                // Only the first selected label is sent, its numeric id turned into a string.
                String idd = "" + selectLabel.get(0).getId();

                // Every selection change with a label sends a new review request.
                OkHttpUtils.postJson(CommitCallManager.this).url(URLConstants.URL_CALL_ADDREPLAYCALL)
                        .addParams("callid", mCallId)
                        .addParams("uid", UserModel.getMyUid(mContext))
                        .addParams("oid", userData.getUid())
                        .addParams("praise_rate", "" + ratingInfo)
                        .addParams("labelid", idd)
                        .addParams("replay_content", "")
                        .addParams("anonymous", "0")
                        .build()
                        .execute(new DialogCallback(mContext) {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // On a network error the dialog stays open, so another label can
                                // be chosen.
                                ToastUtils.showToast2(mContext, "评论失败，请重试", 1);
                            }

                            @Override
                            public void onResponse(HttpResultBean httpResultBean) {
                                super.onResponse(httpResultBean);
                                // The dialog is dismissed on any server response, whether the
                                // review was accepted or rejected.
                                dialog.dismiss();
                                LogUtil.e(httpResultBean.toString());
                                int code = httpResultBean.getIsError();
                                if (code == 0) {
                                    ToastUtils.showToast(mContext, "评论成功");
                                } else {
                                    // A server-side rejection shows the server's own error
                                    // message.
                                    ToastUtils.showToast2(mContext, httpResultBean.getErrorMessage(), 1);
                                }
                            }
                        });
            } else {
                ToastUtils.showToast(mContext, "标签选择失败！");
            }
        });

        // The close icon dismisses the dialog even when it is not cancelable.
        diaImg_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
    }
}
