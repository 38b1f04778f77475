/* Stand-in for the Baidu short-video AR-face SDK (com.baidu.minivideo.arface), a vendor host not in this build. */
package com.baidu.minivideo.arface;

import com.baidu.ar.DuMixCallback;
import com.baidu.ar.DuMixInput;
import com.baidu.ar.DuMixOutput;

/** Empty DuMixCallback for callers that only want some of its events. */
public class DuMixCallbackAdapter implements DuMixCallback {
    @Override
    public void onSetup(boolean result, DuMixInput input, DuMixOutput output) {
    }

    @Override
    public void onRelease() {
    }
}
