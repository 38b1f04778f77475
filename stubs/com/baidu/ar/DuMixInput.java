/* Stand-in for the Baidu DuMix AR SDK (com.baidu.ar), a vendor host not in this build. */
package com.baidu.ar;

/** The engine's input frame size. */
public class DuMixInput {
    public int width;
    public int height;

    public DuMixInput(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
