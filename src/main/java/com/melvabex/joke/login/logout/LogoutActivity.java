/*
 * Screen that shows the account-logout web page from the configured H5 host in a ProgressWebView.
 * initData loads the page, installs a client that reacts to load errors, exposes LogoutJsBridge to
 * page scripts as "android" and attaches a key listener. While canGoBack is true, back presses go
 * to the page's handleBack script. After a load error clears the flag, the listener returns false
 * for the back key.
 */
package com.melvabex.joke.login.logout;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import butterknife.BindView;

import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.widget.ProgressWebView;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.login.R;

@RouteNode(path = "/logoutActivity", desc = "账号注销")
public class LogoutActivity extends BaseActivity {

    @BindView(2131427819)
    ProgressWebView progressWebView;

    private String url = ConfigRouter.getConfig().getHOST_H5() + "logout/condition-one";

    /**
     * Starts true and is set to false by LogoutWebViewClient when a load error occurs.
     */
    boolean canGoBack = true;

    @Override
    public int getLayoutId() {
        return R.layout.user_fragment_logout;
    }

    public void goBack() {
        // Runs the page-defined handleBack function; the page decides what a back press means.
        progressWebView.loadUrl("javascript:handleBack()");
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        String url = this.url;
        // A URL starting with http also covers https. If the configured host is empty, the URL is
        // just the path suffix, which fails this check, so nothing is loaded.
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {//http和https的
            progressWebView.loadUrl(url);
        }
        progressWebView.setWebViewClient(new LogoutWebViewClient(this));
        progressWebView.addJavascriptInterface(new LogoutJsBridge(activity), "android");
        progressWebView.getSettings().setJavaScriptEnabled(true);
        progressWebView.setOnKeyDownListener(new LogoutKeyDownListener(this));
    }

}
