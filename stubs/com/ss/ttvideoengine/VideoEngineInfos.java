// Stand-in for TTSDK's VideoEngineInfos (not on Maven Central): what the engine says about a start.
package com.ss.ttvideoengine;

public class VideoEngineInfos {
    private final String key;
    private final String taskKey;
    private final long hitCacheSize;

    public VideoEngineInfos(String key, String taskKey, long hitCacheSize) {
        this.key = key;
        this.taskKey = taskKey;
        this.hitCacheSize = hitCacheSize;
    }

    public String getKey() {
        return key;
    }

    public String getUsingMDLPlayTaskKey() {
        return taskKey;
    }

    public long getUsingMDLHitCacheSize() {
        return hitCacheSize;
    }
}
