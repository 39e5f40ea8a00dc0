/* Stand-in for the Pangle (CSJ) ad SDK (com.pangle.cn:ads-sdk-pro, not served on Maven Central). */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int VERTICAL = 1;
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
    public static final int IMAGE_MODE_VIDEO = 5;
}
