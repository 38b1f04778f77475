/* Stand-in for the Baidu DuMix AR SDK (com.baidu.ar), a vendor host not in this build. */
package com.baidu.ar;

/** Engine version, sent with sticker requests. */
public class DuMixController {
    public static int getVersionCode() {
        // Always 0 in this stub; the real SDK reports its engine's version code.
        return 0;
    }
}
