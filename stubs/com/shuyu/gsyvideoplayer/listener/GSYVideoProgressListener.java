// Stand-in for GSYVideoPlayer's GSYVideoProgressListener: the library is not on Maven Central.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
