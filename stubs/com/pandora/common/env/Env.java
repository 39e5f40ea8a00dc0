// Stand-in for TTSDK's environment setup (com.pandora.common.env.Env, ProGuard name a for init; not
// on Maven Central). The refused SDK (see LicenseManager) has no use for the app's environment.
package com.pandora.common.env;

import android.content.Context;

public class Env {
    /** init. */
    public static void a(SdkContextEnv contextEnv) {
    }

    public interface SdkContextEnv {
        String getAppName();

        Context getApplicationContext();

        String getAppID();

        Thread.UncaughtExceptionHandler getUncaughtExceptionHandler();

        String getAppRegion();
    }
}
