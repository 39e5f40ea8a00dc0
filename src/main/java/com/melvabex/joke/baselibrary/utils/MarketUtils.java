/*
 * Opens app-store pages and lists the installed store apps. It is a lazily created singleton: the
 * holder class builds the one instance the first time getInstance is called. Store pages are
 * opened with ACTION_VIEW intents on market: URIs in a new task, and any launch failure is printed
 * instead of thrown.
 */
package com.melvabex.joke.baselibrary.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开应用市场管理类
 *
 */

public class MarketUtils {

    private MarketUtils() {
    }

    public static class SingletonHolder {
        private static MarketUtils INSTANCE = new MarketUtils();
    }

    public static MarketUtils getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void openAppMarket(Activity context, String appPackage) {
        // A null activity makes the call a silent no-op.
        if(context == null) {
            return;
        }
        Uri uri = Uri.parse("market://details?id=" + appPackage);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            anfe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always returns a list, never null: it is empty for a null context or when no activity
     * declares CATEGORY_APP_MARKET.
     */
    public ArrayList<String> getMarketApps(Context context) {
        ArrayList<String> appPackageList = new ArrayList<>();
        if(context == null) {
            return appPackageList;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_MARKET);
        PackageManager packageManager = context.getPackageManager();
        final List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);

        if (resolveInfos == null || resolveInfos.size() == 0) {
            return appPackageList;
        } else {
            for (int i = 0, size = resolveInfos.size(); i < size; i++) {
                String appPackage = "";
                try {
                    // A lookup failure leaves the package name empty, so that entry is skipped
                    // below.
                    appPackage = resolveInfos.get(i).activityInfo.packageName;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(appPackage)) {
                    // Entries are not deduplicated, so a package with several store activities
                    // appears several times.
                    appPackageList.add(appPackage);
                }
            }
        }
        return appPackageList;
    }

    public void openMarketArticle(String articleId, String packageName, Context context) {
        try {
            if (TextUtils.isEmpty(articleId)) {
                // An empty or null article id opens nothing.
                return;
            }
            Uri uri = Uri.parse("market://details?articleId=" + articleId);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(packageName)) {
                // A package name restricts the intent to that one store; without it the system
                // picks the handler.
                intent.setPackage(packageName);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A null context throws here and is caught by the surrounding try.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
