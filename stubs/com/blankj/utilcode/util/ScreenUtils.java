// Stand-in for blankj AndroidUtilCode's ScreenUtils (utilcode is served only for AndroidX): screen and
// app-window sizes, orientation, screen lock and the full-screen window flag.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.WindowManager;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    private static WindowManager wm() {
        return (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
    }

    private static Point real() {
        Point p = new Point();
        wm().getDefaultDisplay().getRealSize(p);
        return p;
    }

    private static Point app() {
        Point p = new Point();
        wm().getDefaultDisplay().getSize(p);
        return p;
    }

    public static int getAppScreenHeight() { return app().y; }

    public static int getAppScreenWidth() { return app().x; }

    public static int getScreenHeight() { return real().y; }

    public static int getScreenWidth() { return real().x; }

    public static boolean isLandscape() {
        return Utils.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isPortrait() {
        return Utils.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isScreenLock() {
        KeyguardManager km = (KeyguardManager) Utils.getApp().getSystemService(Context.KEYGUARD_SERVICE);
        return km != null && km.inKeyguardRestrictedInputMode();
    }

    public static void setFullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void setNonFullScreen(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
