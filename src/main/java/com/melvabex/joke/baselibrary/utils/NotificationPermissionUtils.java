/*
 * Answers whether the app may post notifications, choosing the check by API level in
 * areNotificationsEnabled. Android O and later call the notification service's
 * areNotificationsEnabledForPackage by reflection. KitKat through N run
 * AppOpsManager.checkOpNoThrow for OP_POST_NOTIFICATION, also by reflection, and older releases
 * simply return true. Both reflective paths return false when any lookup or call throws, so false
 * can also mean the check itself failed.
 */
package com.melvabex.joke.baselibrary.utils;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.support.annotation.RequiresApi;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationPermissionUtils {
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";



    /**
     * Looks up OP_POST_NOTIFICATION and checkOpNoThrow(int, int, String) on AppOpsManager, then
     * passes the op, the app uid and the package name. Only MODE_ALLOWED counts as allowed, so any
     * other mode gives false.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static boolean isNotificationAllowedByAppOps(Context context) {

        AppOpsManager mAppOps = (AppOpsManager)
                context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass;

        /* Context.APP_OPS_SERVICE was added in API 19 */
        boolean isNotificationAllowed = false;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", new Class[]{Integer.TYPE, Integer.TYPE, String.class});
            Field opValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

            // The field is static, so the object passed to get is ignored.
            int value = (Integer) opValue.get(Integer.class);

            int result = (Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg);

            isNotificationAllowed = (result == AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
        }
        return isNotificationAllowed;
    }


    /**
     * Calls NotificationManager's getService to reach the underlying service object, then calls
     * its areNotificationsEnabledForPackage(pkg, uid). setAccessible lets both calls go through
     * even if the methods are not public. A null Boolean would throw while unboxing inside the try
     * and also end as false.
     */
    public static boolean areNotificationsEnabledReflect(Context context) {
        try {
            NotificationManager mNotificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            Method sService = mNotificationManager.getClass().getDeclaredMethod("getService");
            sService.setAccessible(true);
            Object sServiceObj = sService.invoke(mNotificationManager);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            Method method = sServiceObj.getClass().getDeclaredMethod("areNotificationsEnabledForPackage", String.class, Integer.TYPE);
            method.setAccessible(true);
            Boolean enabled = (Boolean) method.invoke(sServiceObj, pkg, uid);
            return enabled;

        } catch (Exception e) {
            return false;
        }
    }

    public static boolean areNotificationsEnabled(Context context) {
        boolean areNotificationsEnabled = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            areNotificationsEnabled = areNotificationsEnabledReflect(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            areNotificationsEnabled = isNotificationAllowedByAppOps(context);
        } else {
            areNotificationsEnabled = true;
        }
        return areNotificationsEnabled;
    }

}
