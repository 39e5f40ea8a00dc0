/*
 * Exposes methods to page JavaScript; BusinessWebActivity registers the bridge under the name
 * "android". The methods open a coupon or an app market page on top of the current activity. They
 * report whether an app with a given package name is installed, or run the check in
 * AppJumpUtils.isTaobaoInstalled. They also hand a code to another app.
 */
package com.melvabex.joke.jokemodule.business;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ActivityUtils;
import com.melvabex.joke.baselibrary.utils.AppJumpUtils;
import com.melvabex.joke.baselibrary.utils.MarketUtils;

public class AppLinkJsBridge {

    @JavascriptInterface
    public void gotoCoupon(String code) {
        AppJumpUtils.openCoupon(ActivityUtils.getTopActivity(), code);
    }

    @JavascriptInterface
    public void gotoInstallApp(String packageName) {
        MarketUtils.getInstance().openAppMarket(ActivityUtils.getTopActivity(), packageName);
    }

    @JavascriptInterface
    public boolean isInstalledApp(String packageName) {
        return AppJumpUtils.isAppInstalled(Utils.getApp(), packageName);
    }

    @JavascriptInterface
    public boolean isInstalledTaobao() {
        return AppJumpUtils.isTaobaoInstalled(Utils.getApp());
    }

    @JavascriptInterface
    public void gotoWechat(String code) {
        // The code goes onto the system clipboard before the launch, so it is available for
        // pasting once the other app opens.
        ClipboardManager clipboardManager = (ClipboardManager)Utils.getApp().getSystemService("clipboard");
        clipboardManager.setText(code);
        // The intent mirrors a home-screen launch: MAIN action, LAUNCHER category and an explicit
        // component in another package, with NEW_TASK so it opens in a task of its own.
        Intent intent = new Intent();
        ComponentName cmp=new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        ActivityUtils.startActivity(intent);
    }
}
