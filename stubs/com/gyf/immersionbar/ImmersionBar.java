// Stand-in for ImmersionBar (com.gyf.immersionbar is not on Maven Central for android.support; the served
// 3.2.2 takes AndroidX fragments). Collects the bar settings of one call chain and applies them to the
// activity's window on init(): bar colours, dark status/navigation icons, hiding the status bar, content
// fitting below the bars, and sizing the views given for the status bar.
package com.gyf.immersionbar;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

public class ImmersionBar {
    /** views whose top margin already got the status bar height */
    private static final Map<View, Boolean> MARGINED = new WeakHashMap<>();
    private final Activity activity;
    private int statusBarColor = Color.TRANSPARENT;
    private int navigationBarColor = Color.BLACK;
    private boolean statusBarDarkFont, navigationBarDarkIcon, fits;
    private BarHide barHide = BarHide.FLAG_SHOW_BAR;
    private View statusBarView, titleBarMarginTop;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity());
    }

    private int color(int colorRes) {
        return ContextCompat.getColor(activity, colorRes);
    }

    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColor = color(colorRes);
        return this;
    }

    public ImmersionBar navigationBarColor(int colorRes) {
        navigationBarColor = color(colorRes);
        return this;
    }

    public ImmersionBar barColor(int colorRes) {
        statusBarColor = navigationBarColor = color(colorRes);
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        statusBarColor = Color.TRANSPARENT;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean dark) {
        statusBarDarkFont = dark;
        return this;
    }

    public ImmersionBar navigationBarDarkIcon(boolean dark) {
        navigationBarDarkIcon = dark;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        this.fits = fits;
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        this.barHide = barHide;
        return this;
    }

    public ImmersionBar statusBarView(View view) {
        statusBarView = view;
        return this;
    }

    public ImmersionBar titleBarMarginTop(View view) {
        titleBarMarginTop = view;
        return this;
    }

    public void init() {
        if (activity == null) return;
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarView == null ? statusBarColor : Color.TRANSPARENT);
        window.setNavigationBarColor(navigationBarColor);
        int ui = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // Dark status bar icons come only from the Android 6 window flag here, while the library
        // also turns them on for MIUI and Flyme through those systems' own window settings.
        if (statusBarDarkFont && Build.VERSION.SDK_INT >= 23) ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (navigationBarDarkIcon && isSupportNavigationIconDark()) ui |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        if (barHide == BarHide.FLAG_HIDE_STATUS_BAR) {
            ui |= View.SYSTEM_UI_FLAG_FULLSCREEN;
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        window.getDecorView().setSystemUiVisibility(ui);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null) {
            int top = fits && barHide != BarHide.FLAG_HIDE_STATUS_BAR ? getStatusBarHeight(activity) : 0;
            content.setPadding(0, top, 0, 0);
        }
        if (statusBarView != null) {
            ViewGroup.LayoutParams lp = statusBarView.getLayoutParams();
            lp.height = getStatusBarHeight(activity);
            statusBarView.setLayoutParams(lp);
            statusBarView.setBackgroundColor(statusBarColor);
        }
        if (titleBarMarginTop != null && !MARGINED.containsKey(titleBarMarginTop)
                && titleBarMarginTop.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) titleBarMarginTop.getLayoutParams();
            lp.topMargin += getStatusBarHeight(activity);
            titleBarMarginTop.setLayoutParams(lp);
            MARGINED.put(titleBarMarginTop, true);
        }
    }

    private static int dimen(String name) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight(Activity activity) {
        return dimen("status_bar_height");
    }

    public static int getStatusBarHeight(Fragment fragment) {
        return dimen("status_bar_height");
    }

    public static int getNavigationBarHeight(Activity activity) {
        return dimen("navigation_bar_height");
    }

    /** The window shows a display cutout (Android 9+). */
    public static boolean hasNotchScreen(Activity activity) {
        if (Build.VERSION.SDK_INT < 28) return false;
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    public static boolean isSupportNavigationIconDark() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
