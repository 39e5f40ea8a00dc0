/*
 * An application entry that sets up the Sophix hot-patch manager before StreamApplication, which
 * the nested SophixEntry stub names as the real application. attachBaseContext installs MultiDex
 * and then configures and initialises SophixManager. The setup uses the app's version name, the
 * secret metadata, debug mode from the manifest flag, full logging and a SophixLoadListener.
 */
package com.melvabex.joke.streamapp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.support.annotation.Keep;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;

public class SophixStubApplication extends SophixApplication {

    // 此处SophixEntry应指定真正的Application，并且保证RealApplicationStub类名不被混淆。
    @SophixEntry(StreamApplication.class)
    @Keep
    static class RealApplicationStub {
    }

    private final String TAG = "SophixStubApplication";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs before initSophix, so code loaded during Sophix setup can come from secondary
        // dex files.
        MultiDex.install(this);
        initSophix();
    }

    private void initSophix() {

        // This fallback version is used if the package lookup fails; the failure is logged and
        // setup continues.
        String appVersion = "0.0.0";
        try {
            appVersion = this.getPackageManager()
                    .getPackageInfo(this.getPackageName(), 0)
                    .versionName;
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }

        final SophixManager instance = SophixManager.getInstance();
        // Debug mode follows FLAG_DEBUGGABLE, and initialize comes last so it sees every setting
        // made above.
        instance.setContext(this)
                .setAppVersion(appVersion)
                .setSecretMetaData("YOUR_APP_ID", "YOUR_APP_SECRET", "YOUR_RSA_SECRET")
                .setEnableDebug((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                .setEnableFullLog()
                .setPatchLoadStatusStub(new SophixLoadListener(this))
                .initialize();


    }
}
