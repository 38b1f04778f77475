/*
 * Runs on the IntentService worker thread, one intent at a time. It reads the url and version
 * extras and streams the response body into an apk file, updating a single notification with the
 * percentage as it goes. On success it launches the package installer on that file. Any failure
 * along the way replaces the progress with a failure line.
 */
package com.pribero.shouhulife.services;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.FileUtils;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.NotifyCationManger;
import com.pribero.shouhulife.util.Tools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a new app version ("url") into Constants.APP_PATH as &lt;version&gt;.apk, shows the
 * progress in a notification and opens the installer when it is done.
 */
public class UpdateService extends IntentService {
    private static final String TAG = "UpdateService";
    /**
     * One fixed id, so every progress update replaces the same notification instead of adding new
     * ones.
     */
    private static final int NOTIFY_ID = 1001;

    public UpdateService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent == null ? null : intent.getStringExtra("url");
        String version = intent == null ? null : intent.getStringExtra("version");
        // Without a url nothing is downloaded and no notification appears.
        if (TextUtils.isEmpty(url)) return;
        FileUtils.createDirFile(Constants.APP_PATH);
        // An empty version names the file update.apk, so a later download that also has no version
        // overwrites it.
        File apk = new File(Constants.APP_PATH, (TextUtils.isEmpty(version) ? "update" : version) + ".apk");
        // setOnlyAlertOnce keeps the many progress updates from sounding again after the first
        // one.
        NotificationCompat.Builder builder = NotifyCationManger.getNotificationBuilder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setOnlyAlertOnce(true);
        try {
            Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
            if (!response.isSuccessful() || response.body() == null) throw new Exception("HTTP " + response.code());
            // contentLength is -1 when the server sends no length, and the percentage below then
            // stays at 0.
            long total = response.body().contentLength();
            long done = 0;
            int shown = -1;
            try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(apk)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                    done += n;
                    // Multiplies in long before dividing. For example, done 20,000 of total
                    // 2,000,000 gives 1, and an unknown length shows 0% throughout.
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    // Notifies only when the whole percent changes, so about 101 times at most
                    // rather than once per 8 KB chunk.
                    if (percent != shown) {
                        shown = percent;
                        builder.setContentText("下载中 " + percent + "%").setProgress(100, percent, false);
                        NotifyCationManger.showNoify(this, NOTIFY_ID, builder);
                    }
                }
            }
            builder.setContentText("下载完成").setProgress(0, 0, false);
            NotifyCationManger.showNoify(this, NOTIFY_ID, builder);
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(Tools.getUriForFile(this, apk), "application/vnd.android.package-archive");
            // NEW_TASK is needed to start an activity from a service, and the read grant lets the
            // installer open the content Uri.
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(install);
        } catch (Exception e) {
            LogUtil.e(TAG, "download failed: " + e);
            builder.setContentText("下载失败").setProgress(0, 0, false);
            NotifyCationManger.showNoify(this, NOTIFY_ID, builder);
        }
    }
}
