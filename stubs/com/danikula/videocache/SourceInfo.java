// Stand-in for AndroidVideoCache's SourceInfo (a modified fork, not on Maven Central): what is known
// of a URL's source: its url, length in bytes and mime type.
package com.danikula.videocache;

public class SourceInfo {
    public final String url;
    public final long length;
    public final String mime;

    public SourceInfo(String url, long length, String mime) {
        this.url = url;
        this.length = length;
        this.mime = mime;
    }
}
