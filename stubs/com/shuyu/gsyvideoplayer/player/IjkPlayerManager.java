// Stand-in for GSYVideoPlayer's IjkPlayerManager: the library is not on Maven Central. The native ijk
// engine can't be had, so it plays like the system manager; the log level is kept for the player's log
// switch.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager extends a_2 {
    static int logLevel;

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
