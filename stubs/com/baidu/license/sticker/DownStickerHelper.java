/* Stand-in for the Baidu cloud-video licence module (com.baidu.license), a vendor host not in this build.
 * Its licence server always refuses: no licence is ever granted here. */
package com.baidu.license.sticker;

/** Sticker list requests to the licence server. */
public class DownStickerHelper {
    public interface StickerDataListener {
        void onListSuccess(String data);

        void onOneSuccess(String data);

        void onFail(String message);
    }
}
