// Stand-in for GSYVideoPlayer's model.GSYModel: the library is not on Maven Central. What one prepare
// call asks for, handed to the player manager in Message.obj. Its getters keep their ProGuard names
// a() to f() (no real name known).
package com.shuyu.gsyvideoplayer.model;

import java.io.File;
import java.util.Map;

public class GSYModel {
    private final String url;
    private final Map<String, String> headers;
    private final boolean looping;
    private final float speed;
    private final boolean cache;
    private final File cachePath;

    public GSYModel(String url, Map<String, String> headers, boolean looping, float speed, boolean cache, File cachePath) {
        this.url = url;
        this.headers = headers;
        this.looping = looping;
        this.speed = speed;
        this.cache = cache;
        this.cachePath = cachePath;
    }

    /** Headers for the request. */
    public Map<String, String> a() {
        return headers;
    }

    /** Cache directory, or null for the default. */
    public File b() {
        return cachePath;
    }

    /** Playback speed. */
    public float c() {
        return speed;
    }

    /** The URL to play. */
    public String d() {
        return url;
    }

    /** Whether to play through the cache. */
    public boolean e() {
        return cache;
    }

    /** Whether to loop. */
    public boolean f() {
        return looping;
    }
}
