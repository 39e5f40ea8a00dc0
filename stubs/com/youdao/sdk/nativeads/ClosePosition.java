/* Stand-in for the Youdao ad SDK (not served on Maven Central). */
package com.youdao.sdk.nativeads;

public enum ClosePosition {
    TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
}
