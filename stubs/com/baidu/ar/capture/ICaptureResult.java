/* Stand-in for the Baidu DuMix AR SDK (com.baidu.ar), a vendor host not in this build. */
package com.baidu.ar.capture;

/** A frame the engine captured. */
public interface ICaptureResult {
}
