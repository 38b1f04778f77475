/* Stand-in for the Baidu cloud-video licence module (com.baidu.license), a vendor host not in this build.
 * Its licence server always refuses: no licence is ever granted here. */
package com.baidu.license;

/** Licence server address and the client identity sent to it. */
public class SDKHttpConfig {
    /** Points at this machine unless the system property says otherwise. */
    public static String HOST = System.getProperty("bdcloud.license.host", "http://localhost/");
    public static String appId = "";
    public static String sdkVersion = "5.9.0";
    public static String packageName = "";
}
