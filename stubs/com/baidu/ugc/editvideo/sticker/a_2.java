/* Stand-in for the UGC SDK's GL sticker sprite, a host not in this build. */
package com.baidu.ugc.editvideo.sticker;

public class a_2 {
}
