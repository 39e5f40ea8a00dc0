/* Stand-in for the Baidu Mobads SDK (pre-9.x API, not served on Maven Central). */
package com.baidu.mobads;

public class AdSettings {
    public static String getSDKVersion() {
        return "stand-in";
    }
}
