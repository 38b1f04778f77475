package com.baidu.ugc.editvideo.record.source;

import com.baidu.ugc.editvideo.player.IPlayer;

/** Views that follow a data source. */
public interface IDataSourceView {
    /** Follows a player data source's events. */
    interface IPlayerDataSourceView {
        void onPrepared(IPlayer player);

        void onInfo(IPlayer player, int what, int extra);

        void onCompletion(IPlayer player);

        /**
         * PlayerDataSource always passes e as null; what and extra are the player's codes.
         */
        void onError(IPlayer player, int what, int extra, Exception e);

        /**
         * state is one of PlayerDataSource's STATE_ values.
         */
        void onPlayStateListener(IPlayer player, int state);

        void onVideoSizeChanged(int width, int height);
    }
}
