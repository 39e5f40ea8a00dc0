/* Stand-in for Umeng U-Share (com.umeng.umsdk:share-core, not served on Maven Central). Sharing and
 * sign-in go through the WeChat/QQ/Weibo apps and their vendor SDKs, none of which is here: isInstall asks
 * the package manager for the host app, and getPlatformInfo starts, then answers onError (main thread). */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    /** Umeng common 9.x takes U-Share for 7.1 or newer only when this field is declared (else it toasts that it is too old). */
    private static boolean isZyb;
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA media) {
        return isInstalled(activity, media);
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        Throwable error = new IllegalStateException(unavailable(activity, media, "sign-in"));
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(media);
            listener.onError(media, UMAuthListener.ACTION_GET_PROFILE, error);
        });
    }

    static boolean isInstalled(Context context, SHARE_MEDIA media) {
        try {
            context.getPackageManager().getPackageInfo(media.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    static String unavailable(Context context, SHARE_MEDIA media, String what) {
        return isInstalled(context, media)
                ? media.getName() + " " + what + " needs the U-Share SDK, which is not in this build"
                : media.getPackageName() + " is not installed";
    }
}
