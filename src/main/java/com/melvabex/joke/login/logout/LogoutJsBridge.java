/*
 * Methods exposed to JavaScript in the logout web page. They close the hosting activity with a
 * fade-out animation, start the account logout through LogoutAccountManager, show a toast with
 * text supplied by the page, and open the logout web view through UserRouter.
 */
package com.melvabex.joke.login.logout;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.login.R;

public class LogoutJsBridge {
    public Activity activity;

    public LogoutJsBridge(Activity activity) {
        this.activity = activity;
    }


    /**
     * Does nothing when activity is null. An enter animation of 0 means no incoming animation, and
     * the close animation plays on the finishing screen.
     */
    private void closeActivity() {
        if (activity != null) {
            activity.finish();
            activity.overridePendingTransition(0, R.anim.anima_alpha_close);
        }
    }

    /**
     * JavascriptInterface methods are called on a WebView background thread, not the main thread.
     */
    @JavascriptInterface
    public void finish() {
        closeActivity();
    }


    @JavascriptInterface
    public void logoutAccount() {
        LogUtils.d("logoutAccount");
        // The result arrives asynchronously in LogoutAccountCallback; this method returns
        // immediately.
        LogoutAccountManager.getInstance().logoutAccount(new LogoutAccountCallback(this));
    }

    @JavascriptInterface
    public void toastTip(String message) {
        ToastUtils.showShort(message);
    }

    @JavascriptInterface
    public void gotoLogoutWebViewActivity(){
        UserRouter.openLogoutWebView(activity);

    }


}
