package com.melvabex.joke.mymodule.view;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 可以让网页在当前页面打开的 WebViewClient
 */
class BadgeWebViewClient extends WebViewClient {
    final BadgeWebViewActivity activity;

    BadgeWebViewClient(BadgeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every URL, whatever its scheme, loads in this WebView. Returning true stops the system
        // from handling it.
        view.loadUrl(url);
        return true;
    }
}
