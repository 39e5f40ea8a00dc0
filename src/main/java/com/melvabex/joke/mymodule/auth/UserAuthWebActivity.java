/*
 * Routed screen that loads a web page built from the configured H5 host and the current user id.
 * It also exposes an AuthJsInterface to that page's script as the global object named android.
 */
package com.melvabex.joke.mymodule.auth;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.widget.ProgressWebView;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.mymodule.R;
import com.melvabex.joke.mymodule.R2;

import com.luojilab.router.facade.annotation.RouteNode;

@RouteNode(path = "/UserAuthActivity", desc = "用户认证页面")
public class UserAuthWebActivity extends BaseActivity {

    @BindView(R2.id.progressWebView)
    ProgressWebView webView;

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // The host is joined to the path with no separator added, so a host H/ and user id 42 give
        // H/vip/apply?userId=42. webView must already be bound when initData runs, or loadUrl is
        // called on null.
        String url = ConfigRouter.getConfig().getHOST_H5() +  "vip/apply?userId=" + UserServiceManager.getInstance().getUserId();
        webView.loadUrl(url);
        // Page script reaches this object as android, for example android.onAuthClick(), and only
        // methods annotated with JavascriptInterface are callable.
        webView.addJavascriptInterface(new AuthJsInterface(), "android");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_auth_activity;
    }
}
