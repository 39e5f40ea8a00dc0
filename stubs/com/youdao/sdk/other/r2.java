/* Stand-in for the Youdao ad SDK (not served on Maven Central). r2 sends the SDK's
 * play events (action + video key) as local broadcasts, with an error code where one is given. */
package com.youdao.sdk.other;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

public class r2 {
    public static final String EXTRA_CODE = "code";

    public static void a(Context context, String action) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(action));
    }

    public static void a(Context context, String action, int code) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(action).putExtra(EXTRA_CODE, code));
    }
}
