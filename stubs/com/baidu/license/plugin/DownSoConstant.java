/* Stand-in for the Baidu cloud-video licence module (com.baidu.license), a vendor host not in this build.
 * Its licence server always refuses: no licence is ever granted here. */
package com.baidu.license.plugin;

/** Where the AR native library is downloaded from; points at this machine unless set. */
public class DownSoConstant {
    public static String getARDownloadUrl() {
        return System.getProperty("bdcloud.ar.so.url", "http://localhost/ar/so.zip");
    }
}
