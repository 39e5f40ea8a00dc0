/* Stand-in for the Pangle (CSJ) ad SDK (com.pangle.cn:ads-sdk-pro, not served on Maven Central). */
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface DislikeInfo {
    List<FilterWord> getFilterWords();

    PersonalizationPrompt getPersonalizationPrompt();
}
