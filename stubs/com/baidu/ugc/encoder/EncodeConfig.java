/* Stand-in for the UGC SDK's audio/video encoder tools (MediaCodec), a host not in this build. */
package com.baidu.ugc.encoder;

public class EncodeConfig {
}
