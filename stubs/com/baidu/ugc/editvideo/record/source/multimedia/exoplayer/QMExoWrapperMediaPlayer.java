/* Stand-in for the UGC SDK's ExoPlayer wrapper, a media-player host not in this build; plays through android.media.MediaPlayer. */
package com.baidu.ugc.editvideo.record.source.multimedia.exoplayer;

public class QMExoWrapperMediaPlayer {
}
