package com.melvabex.joke.jokemodule.business;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class GameRankWebViewClient extends WebViewClient {
    final GameRankActivity activity;

    GameRankWebViewClient(GameRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
