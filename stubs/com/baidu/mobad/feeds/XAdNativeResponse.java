/* Stand-in for the Baidu Mobads SDK (pre-9.x API, not served on Maven Central). The SDK's own feed
 * ad type; none is ever handed out. */
package com.baidu.mobad.feeds;

public abstract class XAdNativeResponse implements NativeResponse {
}
