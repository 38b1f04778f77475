/*
 * Downloads a FilterItem or DuStickerItem archive with HttpURLConnection on ThreadPool.io, writes
 * it to the item's loading file, and then unzips it into the item's folder. The paths come from
 * the item's file URL, getLoadingFile and getFilePath. Any other type, or any empty value, fails
 * with ERROR_NO_URL before any work starts. Otherwise the URL is passed to DownloadManager.start
 * before the job and to finish after it, whether the job succeeds or fails. Every callback is
 * posted through SafeHandler, so callbacks arrive on the main thread in the order they were
 * posted.
 */
package com.baidu.arview.sticker;

import android.text.TextUtils;

import com.baidu.arview.custom.SafeHandler;
import com.baidu.arview.filter.bean.FilterItem;
import com.baidu.arview.sticker.bean.DuStickerItem;
import com.baidu.arview.utils.FileUtils;
import com.baidu.license.download.DownloadManager;
import com.baidu.minivideo.arface.utils.ThreadPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a sticker or filter zip (its "file" URL) to its loading file and unpacks it into its
 * folder. Callbacks come on the main thread; the URL is marked running in DownloadManager meanwhile.
 */
public class StickerDownloadManager {
    /**
     * Error codes passed to onFailed. Inside the job, 0 means success and is never reported as an
     * error.
     */
    public static final int ERROR_NO_URL = 1;
    public static final int ERROR_NETWORK = 2;
    public static final int ERROR_UNZIP = 3;

    public interface OnStickerDownloadCallback<T> {
        void onStarted(T item);

        void onCompleted(T item);

        /**
         * This class always passes 0 for innerErrCode.
         */
        void onFailed(T item, int errorCode, int innerErrCode, String errMsg);

        void onProgress(T item, long curProgress, long maxProgress, int percentProgress);
    }

    public static <T> void download(final T item, final OnStickerDownloadCallback<T> callback) {
        final String url;
        final String zip;
        final String dir;
        // Only these two types are recognized. Anything else, including null, leaves all three
        // values null.
        if (item instanceof FilterItem) {
            FilterItem f = (FilterItem) item;
            url = f.file;
            zip = f.getLoadingFile();
            dir = f.getFilePath();
        } else if (item instanceof DuStickerItem) {
            DuStickerItem s = (DuStickerItem) item;
            url = s.file;
            zip = s.getLoadingFile();
            dir = s.getFilePath();
        } else {
            url = null;
            zip = null;
            dir = null;
        }
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(zip) || TextUtils.isEmpty(dir)) {
            // The failure is posted instead of called directly, so onFailed runs on the main
            // thread and never inside download itself.
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailed(item, ERROR_NO_URL, 0, "no url");
                }
            });
            return;
        }
        // Marks the URL as running before onStarted is posted and before the background job
        // starts. finish clears the mark at the end of the job.
        DownloadManager.getInstance().start(url);
        post(new Runnable() {
            @Override
            public void run() {
                callback.onStarted(item);
            }
        });
        ThreadPool.io().execute(new Runnable() {
            @Override
            public void run() {
                int code = 0;
                String msg = null;
                try {
                    // Connection, HTTP and write errors throw here and skip the unzip, which leads
                    // to ERROR_NETWORK.
                    fetch(item, url, zip, callback);
                    try {
                        FileUtils.unzipFile(new File(zip), new File(dir));
                        // The archive is deleted only after a successful unzip. If the unzip
                        // fails, the partly filled folder is deleted and the archive stays.
                        new File(zip).delete();
                    } catch (Exception e) {
                        FileUtils.delete(new File(dir));
                        code = ERROR_UNZIP;
                        msg = e.toString();
                    }
                } catch (Exception e) {
                    code = ERROR_NETWORK;
                    msg = e.toString();
                }
                // Reached on success and after any caught Exception, so the running mark is
                // cleared before the result is posted.
                DownloadManager.getInstance().finish(url);
                // Copied into final locals so the anonymous Runnable can capture them.
                final int fCode = code;
                final String fMsg = msg;
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (fCode == 0) {
                            callback.onCompleted(item);
                        } else {
                            callback.onFailed(item, fCode, 0, fMsg);
                        }
                    }
                });
            }
        });
    }

    private static <T> void fetch(final T item, String url, String zip, final OnStickerDownloadCallback<T> callback)
            throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(15000);
        try {
            // Any status other than 200 throws, for example 206 or 404.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + conn.getResponseCode());
            }
            // This is -1 when the server sends no length, and progress then reports 0 percent.
            final long total = conn.getContentLength();
            File out = new File(zip);
            if (out.getParentFile() != null) {
                out.getParentFile().mkdirs();
            }
            try (InputStream in = conn.getInputStream(); OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                long done = 0;
                int n;
                // The loop stops when read returns -1 at the end of the stream.
                while ((n = in.read(buf)) > 0) {
                    os.write(buf, 0, n);
                    done += n;
                    final long cur = done;
                    // One progress update is posted per chunk of up to 8192 bytes. For example,
                    // 4096 of 16384 bytes reports 25.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            // cur * 100 is computed as a long, so large sizes do not overflow
                            // before the division.
                            callback.onProgress(item, cur, total, total > 0 ? (int) (cur * 100 / total) : 0);
                        }
                    });
                }
            }
        } finally {
            // Runs after the try-with-resources has closed both streams, and also when an
            // exception is thrown.
            conn.disconnect();
        }
    }

    private static void post(Runnable r) {
        SafeHandler.getInst().post(r);
    }
}
