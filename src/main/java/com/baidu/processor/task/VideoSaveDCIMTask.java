/*
 * Copies a video file from a given path into DCIM/Camera on a background thread, under a new name
 * built from the current time. Start it with execute(path). It checks free space, copies in 1 KB
 * chunks and watches for cancellation, and sorts any failure into an internal status. Each outcome
 * is posted to the main thread as a toast. On success the copy is announced to the media scanner
 * and SaveDCIMListener.onSuccess is called. That listener call happens on the background thread,
 * not the UI thread.
 */
package com.baidu.processor.task;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.arview.utils.FileUtils;
import com.baidu.processor.R;
import com.baidu.processor.capture.util.AlbumNotifyUtils;
import com.baidu.ugc.utils.MToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class VideoSaveDCIMTask extends AsyncTask<String, Void, Void> {
    Context mContext;

    /**
     * Public outcome codes passed to noticeUserStatus; each one maps to a toast string.
     */
    public static final int SUCCESS = 1003;
    public static final int SD_CARD_NOT_AVAILABLE = 1004;
    public static final int NO_SPACE = 1005;
    public static final int FAILED = 1006;
    public static final int NO_PERMISSION = 1008;

    //DCIM下的存储目录。
    public final static String LOCAL_STORAGE_PATH = "Camera";

    /**
     * Bound to the main looper so toasts can be shown from doInBackground.
     */
    private Handler mMainHandler;

    public VideoSaveDCIMTask(Context context) {
        mContext = context;
        mMainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    private SaveDCIMListener mSaveDCIMListener;

    public void setSaveDCIMListener(SaveDCIMListener saveDCIMListener) {
        mSaveDCIMListener = saveDCIMListener;
    }

    @Override
    protected Void doInBackground(String... params) {
        // Only the first argument is used; an empty path ends the task with no message.
        String tmpPath = params[0];
        if (TextUtils.isEmpty(tmpPath)) {
            return null;
        }

        long fileSize = FileUtils.getFileLength(tmpPath);
        if (!FileUtils.checkSDCard()) {
            //SD卡不可用
            noticeUserStatus(SD_CARD_NOT_AVAILABLE);
        }
        // Stops before copying when there is not enough room for the source file's length.
        if (!FileUtils.haveSpace(fileSize, true)) {
            //空间不足
            noticeUserStatus(NO_SPACE);
            return null;
        }

        String videoLocalPath = createLocalStoragePath(tmpPath);
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        // Internal result: 0 means not finished, 1 copied, 2 cancelled, 3 failed, 4 permission
        // error. Only 1, 3 and 4 lead to a toast.
        int saveStatus = 0;
        try {
            inputStream = FileUtils.openFileInputStream(tmpPath);
            outputStream = FileUtils.openFileOutputStream(videoLocalPath);
            int len = 0;
            byte[] data = new byte[1024];
            // read returns -1 at end of file, and the loop also stops as soon as the task is
            // cancelled.
            while ((len = inputStream.read(data)) > 0 && !isCancelled()) {
                outputStream.write(data, 0, len);
            }
            outputStream.flush();
            // A cancel during the copy leaves a partial file, so that file is deleted and status 2
            // is recorded.
            if (!isCancelled()) {
                saveStatus = 1;
            } else {
                saveStatus = 2;
                FileUtils.removeFile(mContext, videoLocalPath);
            }
        } catch (Exception e) {
            // A permission problem is recognised only by the word "Permission" in the exception
            // message; any other exception counts as a general failure.
            if (!TextUtils.isEmpty(e.getMessage()) && e.getMessage().contains("Permission")) { // 没有读写sd卡权限
                saveStatus = 4;
            } else {
                saveStatus = 3;
            }
        } finally {
            // Each stream is closed in its own try, so a failure closing one does not stop the
            // other from closing.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ex) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ex) {
                }
            }
        }
        if (saveStatus == 1) {
            // Tells the media scanner about the new file so the gallery can list it.
            AlbumNotifyUtils.notifyScanDcim(mContext, videoLocalPath);
            noticeUserStatus(SUCCESS);
            if (mSaveDCIMListener != null) {
                mSaveDCIMListener.onSuccess();
            }
        } else if (saveStatus == 3) {
            noticeUserStatus(FAILED);
        } else if (saveStatus == 4) {
            noticeUserStatus(NO_PERMISSION);
        }
        return null;
    }

    /**
     * 生成DCIM下的存储路径。
     *
     * @param tmpPath 源文件路径
     * @return dcim下存储地址
     */
    public static String createLocalStoragePath(String tmpPath) {
        // The file name is the last "/" segment of the source path.
        String fileName = null;
        String[] temp = tmpPath.split("/");
        if (temp.length > 0) {
            fileName = temp[temp.length - 1];
        }

        String subfixName = "mp4";
        // Keeps the source extension, or uses mp4 when there is none. For example, "/x/clip.mov"
        // gives ".../DCIM/Camera/<millis>.mov", while "/x/clip" and "/x/clip." give ".mp4".
        if (!fileName.contains(".") || fileName.endsWith(".")) {
            subfixName = "mp4";
        } else {
            subfixName = fileName.substring(fileName.lastIndexOf('.') + 1);
        }

        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + File.separator
                + LOCAL_STORAGE_PATH + File.separator + System.currentTimeMillis() + "." + subfixName;
    }

    /**
     * Runs on the main thread and skips the toast when no context is held; other codes, such as a
     * cancel, show nothing.
     */
    private void noticeUserStatus(final int status) {
        if (mMainHandler != null) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (null == mContext) {
                        return;
                    }
                    if (status == SD_CARD_NOT_AVAILABLE) {
                        //sdcard不可用
                        MToast.showToastMessage(mContext.getString(R.string.void_publish_sdcard_no_available));
                    } else if (status == NO_SPACE) {
                        //空间不足
                        MToast.showToastMessage(mContext.getString(R.string.void_publish_no_space));
                    } else if (status == FAILED) {
                        //保存失败
                        MToast.showToastMessage(mContext.getString(R.string.void_publish_save_error));
                    } else if (status == NO_PERMISSION) {
                        //没有读写sd卡权限
                        MToast.showToastMessage(mContext.getString(R.string.void_publish_no_permission));
                    } else if (status == SUCCESS) {
                        MToast.showToastMessage(mContext.getString(R.string.void_publish_success));
                    }
                }
            });

        }
    }

    public interface SaveDCIMListener {
        void onSuccess();
    }

}
