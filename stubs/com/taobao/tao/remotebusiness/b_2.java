/* Stand-in for Taobao mtop RPC internals (mtopsdk, not served on Maven Central), ProGuard names as the
 * orphan app/mtop/callback code calls them. b_2.a reads one response header, matching the name without case. */
package com.taobao.tao.remotebusiness;

import java.util.List;
import java.util.Map;

public class b_2 {
    public static String a(Map<String, List<String>> headers, String key) {
        if (headers == null || key == null) {
            return null;
        }
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            if (key.equalsIgnoreCase(header.getKey()) && header.getValue() != null && !header.getValue().isEmpty()) {
                return header.getValue().get(0);
            }
        }
        return null;
    }
}
