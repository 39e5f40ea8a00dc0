/*
 * Opens a url in Taobao when it is installed, or else in any app that takes it. Install checks ask
 * the PackageManager for the package's info.
 */
package com.melvabex.joke.baselibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Jumps to other apps: a coupon link (in Taobao when installed) and install checks.
 */
public class AppJumpUtils {

    private static final String TAOBAO_PACKAGE = "com.taobao.taobao";

    public static void openCoupon(Activity activity, String url) {
        if (activity == null || url == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Pinning the package sends the view intent to Taobao alone; without it the system picks
        // any handler of the url.
        if (isTaobaoInstalled(activity)) {
            intent.setPackage(TAOBAO_PACKAGE);
        }
        try {
            // Failures to start, such as no app for the url, are only logged.
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        try {
            // Flags 0 asks for no extras; the call serves only to throw NameNotFoundException when
            // the package is missing.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isTaobaoInstalled(Context context) {
        return isAppInstalled(context, TAOBAO_PACKAGE);
    }
}
