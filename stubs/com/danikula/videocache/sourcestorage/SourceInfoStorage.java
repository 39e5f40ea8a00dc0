// Stand-in for AndroidVideoCache's SourceInfoStorage (a modified fork, not on Maven Central).
package com.danikula.videocache.sourcestorage;

import com.danikula.videocache.SourceInfo;

public interface SourceInfoStorage {
    SourceInfo get(String url);

    void put(String url, SourceInfo sourceInfo);
}
