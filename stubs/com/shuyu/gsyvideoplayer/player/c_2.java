// Stand-in for GSYVideoPlayer's IjkPlayerManager (ProGuard name player.c_2): the library is not on
// Maven Central. The native ijk engine can't be had, so it plays like the system manager; the log
// level is kept for the player's log switch.
package com.shuyu.gsyvideoplayer.player;

public class c_2 extends a_2 {
    static int logLevel;

    /** setLogLevel. */
    public static void a(int level) {
        logLevel = level;
    }
}
