package com.melvabex.joke.jokemodule.business;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;

import java.util.HashMap;
import java.util.Map;

class GameWebViewClient extends WebViewClient {

    final GameWebActivity activity;

    GameWebViewClient(GameWebActivity activity) {
        this.activity = activity;
    }

    /**
     * Records the loaded URL so the back key can tell whether the home page is showing.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.currentUrl = url;
        LogUtils.d("onPageFinished：：" + url);
    }

    /**
     * Always returns true, so the WebView never loads a URL on its own; other schemes are dropped.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        if (url.startsWith("weixin://")) {
            // 微信支付
            try {
                // startActivity throws when no app handles the scheme, which leads to the install
                // prompt.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));

            } catch (Exception e) {
                // 未安装微信时提示
                new AlertDialog.Builder(activity).setTitle("支付中心").setMessage("该手机没有安装微信客户端，请安装微信后重新完成支付，或换用支付宝进行支付")
                        .setPositiveButton("确定", new DismissDialogListener(this))
                        .create().show();
            }
            return true;

        } else if (url.startsWith("alipays://") || url.startsWith("alipay")) {
            // A failure here shows a prompt to install the payment app.
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                // 未安装支付宝时提示
                new AlertDialog.Builder(activity).setTitle("支付中心").setMessage("该手机没有安装支付宝客户端，请安装支付宝后重新完成支付，或换用微信进行支付")
                        .setPositiveButton("确定", new DismissDialogListener(this))
                        .create().show();
            }
            return true;

        } else if (url.startsWith("http") || url.startsWith("https")) {
            if (!ConfigRouter.isH5Url(url) && !ConfigRouter.isOnSite(url, activity.homeUrl)
                    && !ConfigRouter.isOnSite(url, activity.getIntent().getStringExtra("key_url"))) {
                // Pages off the app's H5 site, the game center's site and the opened game's site go
                // to an outside app, away from the page's native bridge.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    // no application can handle this link
                }
                return true;
            }
            // Reloading through loadUrl sends the fixed Referer header with every http(s)
            // navigation on those sites.
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("Referer", "http://www.shandw.com");
            view.loadUrl(url, extraHeaders);
            return true;

        } else {
            return true;
        }
    }
}
