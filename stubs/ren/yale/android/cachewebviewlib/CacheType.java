// Stand-in for CacheWebView (ren.yale.android:cachewebviewlib is not on Maven Central). NORMAL follows the servers'
// cache headers; FORCE keeps every cacheable resource.
package ren.yale.android.cachewebviewlib;

public enum CacheType {
    NORMAL, FORCE
}
