/*
 * Screen that shows the logout agreement page from the configured H5 host in a ProgressWebView at
 * the largest text size. The top bar title is a fixed prefix followed by the app name. finish is
 * overridden so every close of this screen plays the same close animation that the logout bridge
 * uses.
 */
package com.melvabex.joke.login.logout;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.WebSettings;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.widget.ProgressWebView;
import com.melvabex.joke.baselibrary.widget.Topbar;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.login.R;

@RouteNode(path = "/logoutWebViewActivity", desc = "注销协议")
public class LogoutWebViewActivity extends BaseActivity {

    @BindView(2131427962)
    Topbar topBar;
    @BindView(2131427819)
    ProgressWebView progressWebView;


    private String url = ConfigRouter.getConfig().getHOST_H5() + "agreement/logoutAgreement.html";
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // The text size is set before loadUrl, so the first render already uses it.
        progressWebView.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
        String url = this.url;
        // A URL starting with http also covers https. If the configured host is empty, the URL is
        // just the path suffix, which fails this check, and the web view stays blank.
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {//http和https的
            progressWebView.loadUrl(url);
        }
        String title = "注销协议";
        // The prefix is joined directly to the app name with no separator.
        topBar.setTitleText(title + AppUtils.getAppName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_web_view;
    }

    @Override
    public void finish() {
        // The transition is applied after super.finish so it affects this exit.
        super.finish();
        this.overridePendingTransition(0, R.anim.anima_alpha_close);
    }
}
