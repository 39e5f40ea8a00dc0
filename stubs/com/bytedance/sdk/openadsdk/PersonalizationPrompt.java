/* Stand-in for the Pangle (CSJ) ad SDK (com.pangle.cn:ads-sdk-pro, not served on Maven Central). */
package com.bytedance.sdk.openadsdk;

public class PersonalizationPrompt {
    private String name;

    public String getName() {
        return name;
    }
}
