/* Stand-in for the Huawei Ads Kit (com.huawei.hms:ads-lite, not served on Maven Central). */
package com.huawei.hms.ads.reward;

public interface Reward {
}
