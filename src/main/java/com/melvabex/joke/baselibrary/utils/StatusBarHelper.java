/*
 * Sets status and navigation bar colors, icon shades and system-window fitting through
 * ImmersionBar for activities and fragments, and sizes placeholder views to the status bar height.
 * Most setups branch on API 23 (M). From API 23 they apply a white bar with dark icons, or a
 * cover-colored bar in night mode; below it they apply a black bar with light icons. The mask
 * helpers read the night-mode flag from AppPreferences and add or remove the mask layer on the top
 * activity from ActivityUtils, which must be a BaseActivity.
 */
package com.melvabex.joke.baselibrary.utils;

import android.app.Activity;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.melvabex.joke.baselibrary.R;
import com.melvabex.joke.baselibrary.base.BaseActivity;

public class StatusBarHelper {

    private static StatusBarHelper instance;

    public StatusBarHelper() {
    }

    public static StatusBarHelper getInstance() {
        if (instance == null) {
            synchronized (StatusBarHelper.class) {
                if (instance == null) {
                    instance = new StatusBarHelper();
                }
            }
        }
        return instance;
    }

    private void applyActivityDarkBar() {
        // The result of ActivityUtils.getTopActivity() must be a BaseActivity or the cast throws. A null result leaves
        // the mask unchanged.
        BaseActivity activity = (BaseActivity) com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        activity.addMaskLayer();
    }

    private void applyActivityLightBar() {
        BaseActivity activity = (BaseActivity) com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        activity.removeMaskLayer();
    }

    /**
     * Chooses by the current night-mode flag whether to add or remove the top activity's mask.
     */
    private void applyBarByTheme() {
        if (AppPreferences.isNightMode()) {
            applyActivityDarkBar();
        } else {
            applyActivityLightBar();
        }
    }

    /**
     * 为Activity设置状态栏旁边的空白
     */
    public void setActivityPaddingView(Activity activity, View view) {
        setViewHeight(view, ImmersionBar.getStatusBarHeight(activity));
    }

    /**
     * 为Fragment设置状态栏旁边的空白
     */
    public void setFragmentStatusBarPadding(Fragment fragment, View view) {
        setViewHeight(view, ImmersionBar.getStatusBarHeight(fragment));
    }

    public void setupFragmentBar(Fragment fragment) {
        ImmersionBar barInstance = ImmersionBar.with(fragment);
        // Dark status-bar icons need API 23, so older devices get the black bar with light icons
        // whether or not night mode is on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (AppPreferences.isNightMode()) {
                barInstance.statusBarColor(R.color.base_cover_color).statusBarDarkFont(true)
                        .navigationBarColor(R.color.base_cover_color).navigationBarDarkIcon(true)
                        .fitsSystemWindows(true).init();
            } else {
                applyWhiteBar(barInstance);
            }
        } else {
            applyBlackBar(barInstance);
        }
    }

    /**
     * 为标题栏设置状态栏高度的顶部外边距
     */
    public void setTitleBarMargin(View view) {
        // The view's context must be an Activity, or the cast throws.
        ImmersionBar barInstance = ImmersionBar.with((Activity) view.getContext());
        applyTitleBarMargin(barInstance, view);
    }

    private void applyTitleBarMargin(ImmersionBar barInstance, View view) {
        // fitsSystemWindows(false) lets content draw under the status bar, and titleBarMarginTop
        // pushes the view down by the bar height so it is not covered.
        barInstance.fitsSystemWindows(false).titleBarMarginTop(view).init();
    }

    public void setupStatusBar(Activity activity) {
        ImmersionBar barInstance = ImmersionBar.with(activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (AppPreferences.isNightMode()) {
                barInstance.statusBarColor(R.color.base_cover_color).statusBarDarkFont(true)
                        .navigationBarColor(R.color.base_cover_color).navigationBarDarkIcon(true)
                        .fitsSystemWindows(true).init();
            } else {
                applyWhiteBar(barInstance);
            }
        } else {
            applyBlackBar(barInstance);
        }
    }

    /**
     * 设置完全透明状态的沉浸式 会全屏 状态栏上会显示fragment或者是activity的背景
     */
    public void setTransparentBar(Activity activity) {
        ImmersionBar.with(activity).fitsSystemWindows(false).transparentStatusBar().init();
    }

    public void setTransparentDarkFontBar() {
        // Acts on whichever activity ActivityUtils reports as on top, not on one passed in by the
        // caller.
        ImmersionBar.with(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init();
    }

    public void setTransparentLightBar() {
        ImmersionBar.with(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .init();
    }

    public void setActivityBar(Activity activity) {
        ImmersionBar barInstance = ImmersionBar.with(activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            applyWhiteBar(barInstance);
        } else {
            applyBlackBar(barInstance);
        }
    }

    public void setActivityBlackBar(Activity activity) {
        ImmersionBar barInstance = ImmersionBar.with(activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            barInstance.statusBarColor(R.color.black).statusBarDarkFont(false)
                    .navigationBarColor(R.color.black).navigationBarDarkIcon(false)
                    .fitsSystemWindows(false).init();
        } else {
            applyBlackBar(barInstance);
        }
    }

    public void setStatusBarView(Fragment fragment, View statusBarView) {
        // statusBarView gives ImmersionBar a view to size and color as the status bar, so this
        // view must be in the fragment's layout.
        ImmersionBar.with(fragment)
                .fitsSystemWindows(false)
                .statusBarView(statusBarView)
                .init();
    }

    public void setTransparentDarkBar(Fragment fragment) {
        ImmersionBar.with(fragment)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init();
    }

    public void applyFragmentTitleBar(Fragment fragment, View view) {
        ImmersionBar barInstance = ImmersionBar.with(fragment);
        applyTitleBarMargin(barInstance, view);
    }

    /**
     * Does nothing in day mode; in night mode the mask is first removed and then added again
     * through the night branch of applyBarByTheme.
     */
    public void refreshAllBars() {
        if (!AppPreferences.isNightMode()) {
            return;
        }
        applyActivityLightBar();
        applyBarByTheme();
    }

    /**
     * 按夜间模式更新当前Activity的遮罩
     */
    public void updateFragmentBar(Fragment fragment) {
        // The fragment argument is not used; the change goes to the top activity's mask.
        applyBarByTheme();
    }

    private void setViewHeight(View view, int statusBarHeight) {
        // The view must already have layout params, because they are modified directly; the width
        // is forced to the full screen width and the height to the given status bar height.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = statusBarHeight;
        view.setLayoutParams(lp);
    }

    private void applyWhiteBar(ImmersionBar barInstance) {
        int navigationBarColor = R.color.white;
        // Where the ROM cannot darken navigation icons, a black navigation bar is used instead so
        // the light icons stay visible.
        if (!ImmersionBar.isSupportNavigationIconDark()) {
            //判断ROM是否支持导航栏图标颜色修改
            navigationBarColor = R.color.black;
        }
        barInstance.statusBarColor(R.color.white).statusBarDarkFont(true)
                .navigationBarColor(navigationBarColor).navigationBarDarkIcon(true)
                .fitsSystemWindows(true).init();
    }

    private void applyBlackBar(ImmersionBar barInstance) {
        barInstance.statusBarColor(R.color.black).statusBarDarkFont(false)
                .navigationBarColor(R.color.black).navigationBarDarkIcon(false)
                .fitsSystemWindows(true).init();
    }

    public void refreshBarTheme() {
        // Unlike refreshAllBars, this skips the removal step, and in day mode it changes nothing,
        // so an existing mask stays in place.
        if (AppPreferences.isNightMode()) {
            applyBarByTheme();
        }
    }

    public void setTransparentBarWhiteNav(Activity activity) {
        // The status bar is transparent with content drawn behind it, while the navigation bar is
        // white; icon shades are not set here.
        ImmersionBar.with(activity)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .navigationBarColor(R.color.white)
                .init();
    }
}
