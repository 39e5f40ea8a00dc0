// Stand-in for AndroidVideoCache's SourceInfo (a modified fork, not on Maven Central): what is known
// of a URL's source. Fields by their ProGuard names: a url, b length in bytes, c mime type.
package com.danikula.videocache;

public class SourceInfo {
    public final String a;
    public final long b;
    public final String c;

    public SourceInfo(String url, long length, String mime) {
        this.a = url;
        this.b = length;
        this.c = mime;
    }
}
