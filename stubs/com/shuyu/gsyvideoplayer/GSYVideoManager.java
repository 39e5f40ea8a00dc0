// Stand-in for GSYVideoPlayer's GSYVideoManager: the library is not on Maven Central. The library's
// own shared manager: instance(), onPause() pauses and releaseAllVideos() releases the video it is
// playing.
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager extends GSYVideoBaseManager {
    private static GSYVideoManager instance;

    private GSYVideoManager() {
        init();
    }

    public static synchronized GSYVideoManager instance() {
        if (instance == null) instance = new GSYVideoManager();
        return instance;
    }

    /** The listening player pauses. */
    public static void onPause() {
        if (instance().listener() != null) instance().listener().onVideoPause();
    }

    /** The listening player completes and the engine is released. */
    public static void releaseAllVideos() {
        if (instance().listener() != null) instance().listener().onCompletion();
        instance().releaseMediaPlayer();
    }
}
