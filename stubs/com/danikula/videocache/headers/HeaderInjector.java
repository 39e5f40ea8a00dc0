// Stand-in for AndroidVideoCache's HeaderInjector (a modified fork, not on Maven Central). Extra
// request headers for a URL.
package com.danikula.videocache.headers;

import java.util.Map;

public interface HeaderInjector {
    Map<String, String> addHeaders(String url);
}
