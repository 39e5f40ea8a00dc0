// Stand-in for GSYVideoPlayer's player factory (ProGuard name player.d_2): the library is not on
// Maven Central. Picks the built-in manager for a player type (2 and 4 name the other engines).
package com.shuyu.gsyvideoplayer.player;

public class d_2 {
    public static IPlayerManager a(int type) {
        switch (type) {
            case 2:
                return new a_2();
            case 4:
                return new e_2();
            default:
                return new IjkPlayerManager();
        }
    }
}
