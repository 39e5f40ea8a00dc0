/* Stand-in for the Youdao ad SDK (not served on Maven Central). No ad is rendered. */
package com.youdao.sdk.nativeads;

public class YouDaoNativeMultiAdRenderer {
    public void putRender(String key, ListVideoAdRenderer renderer) {
    }
}
