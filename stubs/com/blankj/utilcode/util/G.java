// Stand-in for blankj AndroidUtilCode's DeviceUtils under its ProGuard name G (served only for AndroidX).
// b() = getAndroidID, c() = getMacAddress (of the first up interface that has one, "" if none),
// f() = getSDKVersionCode.
package com.blankj.utilcode.util;

import java.net.NetworkInterface;
import java.util.Collections;

public class G extends DeviceUtils {
    G() {
    }

    public static String b() {
        return getAndroidID();
    }

    public static String c() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                if (!ni.isUp() || mac == null || mac.length == 0) continue;
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) sb.append(String.format("%02x:", b));
                return sb.substring(0, sb.length() - 1);
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static int f() {
        return getSDKVersionCode();
    }
}
