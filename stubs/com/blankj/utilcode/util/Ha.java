// Stand-in for blankj AndroidUtilCode's ScreenUtils under its ProGuard name Ha (utilcode is served only for
// AndroidX): screen and app-window sizes, orientation, screen lock and the full-screen window flag.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.WindowManager;

public final class Ha {
    private Ha() {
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

    /** getAppScreenHeight */
    public static int a() { return app().y; }

    /** getAppScreenWidth */
    public static int b() { return app().x; }

    /** getScreenHeight */
    public static int e() { return real().y; }

    /** getScreenWidth */
    public static int f() { return real().x; }

    /** isLandscape */
    public static boolean h() {
        return Utils.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** isPortrait */
    public static boolean i() {
        return Utils.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /** isScreenLock */
    public static boolean j() {
        KeyguardManager km = (KeyguardManager) Utils.getApp().getSystemService(Context.KEYGUARD_SERVICE);
        return km != null && km.inKeyguardRestrictedInputMode();
    }

    /** setFullScreen */
    public static void d(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** setNonFullScreen */
    public static void f(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
