// Stand-in for TTSDK's VideoEngineInfoListener (not on Maven Central).
package com.ss.ttvideoengine;

public interface VideoEngineInfoListener {
    void onVideoEngineInfos(VideoEngineInfos infos);
}
