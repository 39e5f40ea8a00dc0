/*
 * Keeps each link the business page follows inside the same web view, and reports an article event
 * whenever a page finishes loading.
 */
package com.melvabex.joke.jokemodule.business;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melvabex.joke.jokemodule.analytics.EventReporter;

class BusinessWebViewClient extends WebViewClient {
    final BusinessWebActivity activity;

    BusinessWebViewClient(BusinessWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL here and returning true stops the web view from handing the link to
        // another app.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Reads the activity's article field at report time, so each finished page load, redirects
        // included, produces one report.
        EventReporter.reportGoodsEvent331(activity.article);
    }
}
