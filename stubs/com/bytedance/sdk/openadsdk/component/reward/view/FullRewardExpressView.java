/* Stand-in for the Pangle (CSJ) ad SDK (com.pangle.cn:ads-sdk-pro, not served on Maven Central). The view of a
 * reward express ad; none is ever handed out. */
package com.bytedance.sdk.openadsdk.component.reward.view;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;

public class FullRewardExpressView extends NativeExpressView {
    public FullRewardExpressView(Context context) {
        super(context);
    }
}
