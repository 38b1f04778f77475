/*
 * Serves an audio file by name from local storage, downloading it through the OSS async client
 * first when the local copy is missing or is 10 bytes or smaller. A single shared instance holds
 * the latest context and callback, so a new request replaces the callback of an earlier one still
 * in flight. When a download finishes, the file is written to disk and a message is posted to a
 * handler bound to the main looper. That handler then passes the path to the stored callback. An
 * optional progress dialog cancels the running task and deletes the partial file if it is
 * dismissed before success.
 */
package com.pribero.shouhulife.util.videoCach;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.pribero.shouhulife.helper.OSSManager;
import com.pribero.shouhulife.util.DialogUtil;
import com.pribero.shouhulife.util.FileManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 声音处理类
 */
public class VoiceLoader {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static VoiceLoader instance = null;
    Context context;
    MyHandler handler;
    VoiceCalback callBack;
    OSSAsyncTask taskhandler;
    /**
     * Becomes true only after the file is fully written; the dismiss listener reads it to tell a
     * normal dismissal from a user cancellation.
     */
    boolean seccess = false;
    // 1 = download cancelled by dismissing the dialog
    int sc = 0;
    Dialog dialog = null;

    private VoiceLoader(Context context) {
        super();
        this.context = context;
        // Bound to the main looper so handleMessage, and thus the callback, runs on the UI thread.
        handler = new MyHandler(Looper.getMainLooper());
    }

    public static VoiceLoader getInstance(Context context) {

        if (instance == null) {
            instance = new VoiceLoader(context);
        }

        // Replaced on every call so the progress dialog is built with the caller's current
        // context.
        instance.context = context;

        return instance;

    }

    /**
     * 获取音频回调
     */
    public void getVideo(final VoiceCalback borcast, String fileName, boolean showToast) {


        // An empty or null name returns without ever calling the callback.
        if (TextUtils.isEmpty(fileName)) {
            return;
        }
        File outFile = FileManager.getInstance().getFile(fileName);


        callBack = borcast;

        // Files of 10 bytes or less, for example an empty leftover, count as missing and are
        // downloaded again.
        if (outFile.exists() && outFile.length() > 10) {

            // The cached path is delivered synchronously on the caller's thread, not through the
            // handler.
            borcast.onDownSuccese(outFile.getAbsolutePath());

        } else {
            down(fileName, outFile, showToast);
        }

    }

    /**
     * 下载
     */
    private void down(String fileName, final File outFile, boolean showToast) {

        if (showToast) {
            dialog = DialogUtil.showProgressDialog(context, "", false);
            dialog.setCancelable(true);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Runs on every dismissal, but acts only before success: it marks sc, cancels
                    // the OSS task and removes the partial file.
                    if (!seccess) {
                        sc = 1;
                        if (taskhandler != null) {
                            taskhandler.cancel();
                        }
                        if (outFile != null && outFile.exists()) {
                            outFile.delete();
                        }
                    }
                }
            });
            dialog.show();
        }
        // Reset before starting so success from an earlier download does not hide a cancellation
        // of this one.
        seccess = false;
        GetObjectRequest get = OSSManager.getDatadownloadToInBackground(fileName);

        // The task is kept so the dismiss listener can cancel it.
        taskhandler = OSSManager.getInstance().getOssService().asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {


            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {

                try {
                    InputStream inputStream = result.getObjectContent();
                    FileOutputStream fos = new FileOutputStream(outFile.toString());
                    // Copies the object stream to the file in 2048-byte chunks.
                    byte[] buffer = new byte[2048];
                    int len = 0;
                    while ((len = inputStream.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                    fos.close();
                    inputStream.close();
                    // Set before dismissing so the dismiss listener sees success and keeps the
                    // finished file.
                    seccess = true;
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Message msg = new Message();
                    // 992 marks success; MyHandler acts only on this code, reading the File from
                    // obj.
                    msg.what = 992;
                    msg.obj = outFile;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    // On a read or write error, the partial file is deleted and code 991 is posted
                    // instead.
                    seccess = false;
                    if (outFile.exists()) {
                        outFile.delete();
                    }
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Message msg = new Message();
                    msg.what = 991;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientExcepion,
                                  ServiceException serviceException) {
                seccess = false;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // When the user cancelled (sc is 1), no failure message is posted.
                if (sc == 0) {
                    Message msg = new Message();
                    msg.what = 991;
                    handler.sendMessage(msg);
                }
            }
        });

    }

    /**
     * Delivers download results on the main thread by reacting to message code 992.
     */
    public class MyHandler extends Handler {
        public MyHandler(Looper mainLooper) {
            super(mainLooper);
        }


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 992) {
                // Uses the callBack field at delivery time, which is the one from the most recent
                // getVideo call.
                callBack.onDownSuccese(((File) msg.obj).getAbsolutePath());
            }
        }
    }
}
