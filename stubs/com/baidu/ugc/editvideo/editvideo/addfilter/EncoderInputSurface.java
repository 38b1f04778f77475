/* Stand-in for the UGC SDK's GL filter pipeline, a host not in this build. */
package com.baidu.ugc.editvideo.editvideo.addfilter;

public class EncoderInputSurface {
}
