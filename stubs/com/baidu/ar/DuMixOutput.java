/* Stand-in for the Baidu DuMix AR SDK (com.baidu.ar), a vendor host not in this build. */
package com.baidu.ar;

/** The engine's output surface size. */
public class DuMixOutput {
    public int width;
    public int height;

    public DuMixOutput(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
