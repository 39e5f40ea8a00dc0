// Stand-in for TTSDK's VideoEngineSimpleCallback (not on Maven Central): engine callbacks with
// empty defaults.
package com.ss.ttvideoengine;

public class VideoEngineSimpleCallback {
    public void onBufferingUpdate(TTVideoEngine engine, int percent) {
    }

    public void onPrepared(TTVideoEngine engine) {
    }
}
