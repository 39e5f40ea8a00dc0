/* Stand-in for the Youdao ad SDK (not served on Maven Central). The codes are this
 * stand-in's own. */
package com.youdao.sdk.nativeads;

public enum NativeErrorCode {
    NETWORK_NO_FILL(3), ERROR_VIDEO_PLAY_FAIL(20);

    private final int code;

    NativeErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
