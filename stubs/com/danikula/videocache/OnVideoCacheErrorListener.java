// Stand-in for the AndroidVideoCache fork's OnVideoCacheErrorListener (not on Maven Central). Told
// when fetching a URL into the cache fails.
package com.danikula.videocache;

public interface OnVideoCacheErrorListener {
    void onError(Exception e, String url);
}
