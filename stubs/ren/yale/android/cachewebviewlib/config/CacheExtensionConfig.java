// Stand-in for CacheWebView (ren.yale.android:cachewebviewlib is not on Maven Central). The file extensions whose
// resources the WebView cache keeps: a global list, copied into each config, and each config's own removals.
package ren.yale.android.cachewebviewlib.config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class CacheExtensionConfig {
    private static final Set<String> GLOBAL = new HashSet<>(Arrays.asList("html", "htm", "js", "ico", "css", "png",
            "jpg", "jpeg", "gif", "bmp", "ttf", "woff", "woff2", "otf", "eot", "svg", "xml", "swf", "txt", "text",
            "conf", "webp"));
    private final Set<String> extensions;

    public CacheExtensionConfig() {
        synchronized (GLOBAL) {
            extensions = new HashSet<>(GLOBAL);
        }
    }

    private static String clean(String extension) {
        return extension.replace(".", "").toLowerCase().trim();
    }

    public static void removeGlobalExtension(String extension) {
        synchronized (GLOBAL) {
            GLOBAL.remove(clean(extension));
        }
    }

    public CacheExtensionConfig removeExtension(String extension) {
        extensions.remove(clean(extension));
        return this;
    }

    public boolean canCache(String extension) {
        return extension != null && extensions.contains(clean(extension));
    }
}
