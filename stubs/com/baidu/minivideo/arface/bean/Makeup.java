/* Stand-in for the Baidu short-video AR-face SDK (com.baidu.minivideo.arface), a vendor host not in this build. */
package com.baidu.minivideo.arface.bean;

/** A makeup case for the engine. */
public class Makeup {
    public String path;
}
