/*
 * Maps a video type code to an IPlayerManager, and any code other than 2, 4, 5 or 6 falls to the
 * library's IjkPlayerManager by default.
 */
package com.melvabex.joke.baselibrary.widget.video.manager;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.melvabex.joke.baselibrary.widget.video.player.AliPlayerManager;
import com.melvabex.joke.baselibrary.widget.video.tt.IjkPlayerManager;

/**
 * 播放工厂实现
 */
public class PlayerManagerFactory extends com.shuyu.gsyvideoplayer.player.d_2 {

    public static IPlayerManager createPlayerManager(int videoType) {
        IPlayerManager playerManager ;
        switch (videoType) {
            default:
                playerManager = new com.shuyu.gsyvideoplayer.player.IjkPlayerManager();
                break;
            case 2:
                playerManager = new com.shuyu.gsyvideoplayer.player.a_2();
                break;
            case 4:
                playerManager = new com.shuyu.gsyvideoplayer.player.e_2();
                break;
            case ExtendedVideoType.TYPE_IJK_CUSTOM:
                // Type 6 returns the shared TT singleton, so every such request reuses one player,
                // whereas type 5 builds a new AliPlayerManager on each call.
                playerManager = IjkPlayerManager.getInstance();
                break;
            case ExtendedVideoType.TYPE_CUSTOM:
                playerManager = new AliPlayerManager();
                break;
        }
        return playerManager;
    }
}
