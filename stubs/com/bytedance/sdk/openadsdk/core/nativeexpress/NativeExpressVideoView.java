/* Stand-in for the Pangle (CSJ) ad SDK (com.pangle.cn:ads-sdk-pro, not served on Maven Central). The view of a
 * video express ad; none is ever handed out. */
package com.bytedance.sdk.openadsdk.core.nativeexpress;

import android.content.Context;

public class NativeExpressVideoView extends NativeExpressView {
    public NativeExpressVideoView(Context context) {
        super(context);
    }
}
