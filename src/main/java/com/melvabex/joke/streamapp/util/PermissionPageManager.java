/*
 * Sends the user to a system screen where this app's permissions can be changed, choosing the
 * route from Build.MANUFACTURER. Each recognised manufacturer string gets its own route. Every
 * other value uses the standard app-details settings screen, which is also the fallback when a
 * custom route can't start. The custom routes start an explicit settings component, pick a
 * permission editor by the version from getMiuiVersion, or launch another app's launcher activity
 * through openLauncherOfPackage.
 */
package com.melvabex.joke.streamapp.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.List;

public class PermissionPageManager {
    private final String logTag = "PermissionPageManager";
    private Context context;
    /**
     * Read once at construction and used as the extra_pkgname extra; openAppDetails uses
     * context.getPackageName() instead.
     */
    private String packageName = AppUtils.getAppPackageName();

    public PermissionPageManager(Context context) {
        this.context = context;
    }

    public void jumpToPermissionPage() {
        String name = Build.MANUFACTURER;
        LogUtils.e(logTag, "jumpPermissionPage --- name : " + name);
        // Matches are exact and case-sensitive, so a manufacturer string in a different case takes
        // the default branch.
        switch (name) {
            case "Xiaomi":
                openMiuiPermissionEditor();
                break;
            case "vivo":
                openInstalledAppDetails();
                break;
            case "HUAWEI":
                openAppDetailsFallback();
                break;
            default:
                openAppDetails();
                break;
        }
    }

    /**
     * 华为：跳转应用详情页
     */
    private void openAppDetailsFallback() {
        openAppDetails();
    }


    /**
     * 通用 获取应用详情页面
     */
    private void openAppDetails() {
        // This is the standard settings action and takes a package: URI. Any exception from
        // startActivity is printed and swallowed, so the call does nothing visible if the screen
        // can't open.
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * oppo：打开安全中心
     */
    private void openSafeCenter() {
        openLauncherOfPackage("com.coloros.safecenter");

    }

    /**
     * vivo：跳转系统设置中的应用详情页，失败时使用通用应用详情页
     */
    private void openInstalledAppDetails() {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            // Any exception while building or starting this explicit component falls back to
            // openAppDetails. NEW_TASK lets it start from a non-activity Context.
            intent.setComponent(new ComponentName("com.android.settings", ".applications.InstalledAppDetails"));
            intent.putExtra("extra_pkgname", packageName);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            openAppDetails();
        }
    }

    /**
     * 小米 miui跳转权限管理页面，按系统版本选择不同页面
     */
    private void openMiuiPermissionEditor() {
        String miuiVersion = getMiuiVersion();
        Intent intent = new Intent();
        // V6 and V7 use AppPermissionsEditorActivity, and V8 to V10 use PermissionsEditorActivity.
        // Any other value, including null when the property can't be read, falls back to
        // openAppDetails.
        if ("V6".equals(miuiVersion) || "V7".equals(miuiVersion)) {
            intent.setAction("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
            intent.putExtra("extra_pkgname", packageName);
        } else if ("V8".equals(miuiVersion) || "V9".equals(miuiVersion) || "V10".equals(miuiVersion)) {
            intent.setAction("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", packageName);
        } else {
            openAppDetails();
            return;
        }
        // Unlike the other routes, this start is not wrapped in a try, so a missing activity
        // throws to the caller.
        context.startActivity(intent);
    }

    /**
     * 获取miui版本号
     */
    private static String getMiuiVersion() {
        String propName = "ro.miui.ui.version.name";
        String line;
        BufferedReader input = null;
        try {
            // Runs the getprop shell command and takes only the first line of its output. An
            // IOException returns null, and empty output gives a null line.
            java.lang.Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return line;
    }

    private void openLauncherOfPackage(String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A package that isn't installed ends here without opening anything or falling back.
        if (packageInfo == null) {
            return;
        }
        // Finds the launcher activities in the target package; each is logged, then the first one
        // found is started.
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(packageInfo.packageName);

        List<ResolveInfo> resolveInfoList = context.getPackageManager()
                .queryIntentActivities(resolveIntent, 0);
        for (int i = 0; i < resolveInfoList.size(); i++) {
            LogUtils.e("PermissionPageManager",  resolveInfoList.get(i).activityInfo.packageName + resolveInfoList.get(i).activityInfo.name);

        }

        Iterator iterator = resolveInfoList.iterator();
        ResolveInfo resolveinfo = (ResolveInfo) iterator.next();
        if (resolveinfo != null) {
            String packageNames = resolveinfo.activityInfo.packageName;
            String className = resolveinfo.activityInfo.name;
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.LAUNCHER");
            ComponentName cn = new ComponentName(packageNames, className);
            intent.setComponent(cn);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                // If the launcher activity can't start, the standard app-details screen is tried
                // instead.
                openAppDetails();
                e.printStackTrace();
            }
        }
    }
}
