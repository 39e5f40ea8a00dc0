// Stand-in for GSYVideoPlayer's GSYVideoManager (ProGuard name p): the library is not on Maven
// Central. The library's own shared manager: k() the instance, l() pauses and n() releases the
// video it is playing.
package com.shuyu.gsyvideoplayer;

public class p extends o {
    private static p instance;

    private p() {
        g();
    }

    /** instance. */
    public static synchronized p k() {
        if (instance == null) instance = new p();
        return instance;
    }

    /** onPause: the listening player pauses. */
    public static void l() {
        if (k().listener() != null) k().listener().onVideoPause();
    }

    /** releaseAllVideos: the listening player completes and the engine is released. */
    public static void n() {
        if (k().listener() != null) k().listener().onCompletion();
        k().releaseMediaPlayer();
    }
}
