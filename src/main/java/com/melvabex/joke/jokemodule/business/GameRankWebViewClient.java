package com.melvabex.joke.jokemodule.business;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melvabex.joke.componentservice.module.config.ConfigRouter;

class GameRankWebViewClient extends WebViewClient {
    final GameRankActivity activity;

    GameRankWebViewClient(GameRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Links on the app's H5 site stay in this view; all others go to an outside app, away from
        // the page's native bridge.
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
