/* Stand-in for the Baidu Mobads SDK (pre-9.x API, not served on Maven Central). */
package com.baidu.mobad.feeds;

public enum NativeErrorCode {
    LOAD_AD_FAILED
}
