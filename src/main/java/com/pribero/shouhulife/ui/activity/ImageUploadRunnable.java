/*
 * Reads the image bytes at path and uploads them to OSS under a remote path built from a fresh
 * file name, then deletes the local file whether the upload succeeds or fails. On success it moves
 * to the owner activity's UI thread and posts the remote path, the local user's uid and the
 * activity's callKey to URL_GET_PORNCALL. If that server reply carries an error flag, the user
 * sees its message and the call is hung up. The upload result arrives in callbacks some time after
 * run has returned.
 */
package com.pribero.shouhulife.ui.activity;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.pribero.shouhulife.helper.OSSManager;
import com.pribero.shouhulife.util.FileUtils;
import com.pribero.shouhulife.util.PictureUtil;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.io.File;

import okhttp3.Call;

/**
 * The file at path is read in run and deleted in both upload callbacks, so it must stay in place
 * until the upload has finished.
 */
class ImageUploadRunnable implements Runnable {

    final VideoCallActivity owner;
    final String path;

    ImageUploadRunnable(VideoCallActivity activity, String path) {
        owner = activity;
        this.path = path;
    }


    @Override
    public void run() {
        // 上传图片
        byte[] data = PictureUtil.getImageData(path);

        // A new name is made for each run, so each upload gets its own remote object.
        String fileName = FileUtils.generatePicFileName();
        // The callbacks capture this path, and it is the same string later sent to the server as
        // "url".
        String imageRemotePath = Tools.getImageRemotePath(owner, fileName);
        PutObjectRequest put = OSSManager.getImageOSSdata(data, imageRemotePath);
        // asyncPutObject returns at once, so run ends before either callback fires.
        OSSManager.getInstance().getOssService().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The local copy is deleted before the server report, because from here on only
                // the remote path is used.
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
                // Switches to the UI thread before the request is built, because the request reads
                // owner's fields and its reply may show a toast or hang up the call.
                owner.runOnUiThread(() -> {
                    OkHttpUtils.postJson(this).url(URLConstants.URL_GET_PORNCALL)
                            .addParams("uid", owner.localUser.getUid())
                            .addParams("key", owner.callKey)
                            .addParams("url", imageRemotePath)
                            .build()
                            .execute(new StringCallback() {
                                // Network errors are ignored: no toast is shown and the call goes
                                // on.
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                }

                                @Override
                                public void onResponse(HttpResultBean baseResultBean) {
                                    // Any non-zero isError counts as a rejection, so the server's
                                    // message is shown and the call ends.
                                    if (baseResultBean.getIsError() != 0) {
                                        owner.showResultToast(baseResultBean.getErrorMessage(), 1);
                                        owner.onCallHangUp();
                                    }
                                }
                            });
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // A failed upload only cleans up the file, with no server report and no retry.
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
            }
        });
    }
}
