// Stand-in for the OpenInstall SDK (not served here): init works; no install was attributed to a
// link, so getInstall reports empty install data on the main thread,
// and reportRegister has no server to tell.
package com.fm.openinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;

public class OpenInstall {

    public static void init(Context context) {
    }

    public static void getInstall(final AppInstallAdapter adapter) {
        new Handler(Looper.getMainLooper()).post(() -> adapter.onInstall(new AppData("")));
    }

    public static void reportRegister() {
    }
}
