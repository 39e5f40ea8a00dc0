package com.melvabex.joke.mymodule.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melvabex.joke.componentservice.module.config.ConfigRouter;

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
        // URLs on the app's H5 site load in this WebView; all others go to an outside app, away
        // from the page's native bridge. Returning true stops the system from handling it.
        if (ConfigRouter.isH5Url(url)) {
            view.loadUrl(url);
        } else {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                // no application can handle this link
            }
        }
        return true;
    }
}
