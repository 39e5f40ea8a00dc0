/*
 * Shows a web page in a WebView under a Topbar, reading its URL and optional title from intent
 * extras that are written by start() or by the router. initData binds both views, sets the title
 * only when one was passed, and enables JavaScript. It then keeps link navigation inside the
 * WebView, attaches TitleChromeClient and loads the URL.
 */
package com.melvabex.joke.message.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ObjectUtils;
import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.widget.Topbar;
import com.melvabex.joke.componentservice.module.message.MessageNavigator;
import com.melvabex.joke.message.R;

/**
 * 通知、活动消息的网页。标题为空时显示网页自己的标题（TitleChromeClient）。
 */
@RouteNode(path = "/commonWebActivity", desc = "消息网页")
public class CommonWebActivity extends BaseActivity {

    Topbar topBar;
    String title;
    private WebView webView;

    /**
     * Same extras as the message:/commonWebActivity route, so both ways open the same page.
     */
    public static void start(Activity activity, String title, String url) {
        // Lets code that holds an Activity open this page directly with the same extras the route
        // uses.
        Intent intent = new Intent(activity, CommonWebActivity.class);
        intent.putExtra(MessageNavigator.KEY_TITLE, title);
        intent.putExtra(MessageNavigator.KEY_URL, url);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_activity_common_web;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        topBar = (Topbar) findViewById(R.id.topBar);
        webView = (WebView) findViewById(R.id.webview);
        title = getIntent().getStringExtra(MessageNavigator.KEY_TITLE);
        // ObjectUtils.isEmpty treats both a missing extra (null) and an empty string as empty, so
        // either case leaves the Topbar text unchanged here.
        if (!ObjectUtils.isEmpty(title)) {
            topBar.setTitleText(title);
        }
        // WebView starts with JavaScript off, so pages that rely on scripts would not work without
        // this.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links stay inside this page instead of opening a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new TitleChromeClient(this));
        webView.loadUrl(getIntent().getStringExtra(MessageNavigator.KEY_URL));
    }
}
