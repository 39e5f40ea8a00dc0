// Stand-in for TTSDK's SeekCompletionListener (not on Maven Central).
package com.ss.ttvideoengine;

public interface SeekCompletionListener {
    void onCompletion(boolean success);
}
