/* Stand-in for the Youdao ad SDK (not served on Maven Central). s2 keeps the play
 * position of each ad video by URL. */
package com.youdao.sdk.other;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class s2 {
    private static final Map<String, Integer> positions = new ConcurrentHashMap<>();

    public static void a(String url, int position) {
        if (url != null) {
            positions.put(url, position);
        }
    }
}
