package com.baidu.ugc.editvideo.player;

/** A player whose left/right volume can be set. */
public interface IPlayer {
    /**
     * Each channel gets its own gain; PlayerDataSource passes both on to its IMediaPlayer.
     */
    void setVolume(float left, float right);
}
