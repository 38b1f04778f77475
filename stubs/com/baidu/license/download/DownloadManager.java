/* Stand-in for the Baidu cloud-video licence module (com.baidu.license), a vendor host not in this build.
 * Its licence server always refuses: no licence is ever granted here. */
package com.baidu.license.download;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Tracks the resource downloads in progress by URL. */
public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    private final Set<String> mRunning = Collections.synchronizedSet(new HashSet<String>());

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public boolean isRunning(String url) {
        return url != null && mRunning.contains(url);
    }

    public void start(String url) {
        mRunning.add(url);
    }

    public void finish(String url) {
        mRunning.remove(url);
    }
}
