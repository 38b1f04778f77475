/* Stand-in for the Baidu cloud-video licence module (com.baidu.license), a vendor host not in this build.
 * Its licence server always refuses: no licence is ever granted here. */
package com.baidu.license.download.exception;

/** A failed resource download. */
public class DownloadException extends Exception {
    public DownloadException(String message) {
        super(message);
    }
}
