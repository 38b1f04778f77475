/* Stand-in for the Baidu DuMix AR SDK (com.baidu.ar), a vendor host not in this build. */
package com.baidu.ar;

/** Engine lifecycle callback. */
public interface DuMixCallback {
    void onSetup(boolean result, DuMixInput input, DuMixOutput output);

    void onRelease();
}
