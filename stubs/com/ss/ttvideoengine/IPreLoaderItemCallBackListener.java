// Stand-in for TTSDK's IPreLoaderItemCallBackListener (not on Maven Central).
package com.ss.ttvideoengine;

public interface IPreLoaderItemCallBackListener {
    void preloadItemInfo(PreLoaderItemCallBackInfo info);
}
