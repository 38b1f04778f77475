/* Stand-in for the UGC SDK's GL renderer (faceunity.gles), a host not in this build: keeps state, draws nothing. */
package com.baidu.ugc.editvideo.faceunity.gles;

public class FullFrameRect {
}
