/* Stand-in for the Getui push SDK (com.getui:gtsdk, not served on Maven Central). Push needs Getui's
 * servers: initialize registers nothing, so no client id ever arrives and binding an alias fails. */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager instance = new PushManager();

    public static PushManager getInstance() {
        return instance;
    }

    public void initialize(Context context) {
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
    }

    public void checkManifest(Context context) {
    }

    public boolean bindAlias(Context context, String alias) {
        return false;
    }
}
