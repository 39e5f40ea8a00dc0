// Stand-in for TTSDK's TTVideoEngineLog (not on Maven Central). The engine stand-in writes no log
// of its own, so there is nothing to switch on.
package com.ss.ttvideoengine.utils;

public class TTVideoEngineLog {
    public static void turnOn(int logFlag, int logLevel) {
    }
}
