/* Stand-in for the Pangle (CSJ) ad SDK (com.pangle.cn:ads-sdk-pro, not served on Maven Central). A dislike reason,
 * possibly with second-level options. */
package com.bytedance.sdk.openadsdk;

import java.util.List;

public class FilterWord {
    private String name;
    private List<FilterWord> options;

    public String getName() {
        return name;
    }

    public boolean hasSecondOptions() {
        return options != null && !options.isEmpty();
    }

    public List<FilterWord> getOptions() {
        return options;
    }
}
