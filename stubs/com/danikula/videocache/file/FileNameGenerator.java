// Stand-in for AndroidVideoCache's FileNameGenerator (a modified fork, not on Maven Central). Names
// the cache file of a URL.
package com.danikula.videocache.file;

public interface FileNameGenerator {
    String generate(String url);
}
