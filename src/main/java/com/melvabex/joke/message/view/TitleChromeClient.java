package com.melvabex.joke.message.view;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.blankj.utilcode.util.qa;

class TitleChromeClient extends WebChromeClient {

    final CommonWebActivity activity;

    TitleChromeClient(CommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // The page's own title is shown only when qa.a holds for activity.title. Otherwise the
        // title passed in is kept.
        if (qa.a(activity.title)) {
            activity.topBar.setTitleText(title);
        }
    }
}
