/* Stand-in for the Youdao ad SDK (not served on Maven Central). No ad is rendered. */
package com.youdao.sdk.nativeads;

public class ListVideoAdRenderer {
    public ListVideoAdRenderer(ViewBinder binder) {
    }
}
