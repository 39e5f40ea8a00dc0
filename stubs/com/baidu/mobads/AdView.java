/* Stand-in for the Baidu Mobads SDK (pre-9.x API, not served on Maven Central). Init succeeds. */
package com.baidu.mobads;

import android.content.Context;

public class AdView {
    public static void setAppSid(Context context, String appSid) {
    }
}
