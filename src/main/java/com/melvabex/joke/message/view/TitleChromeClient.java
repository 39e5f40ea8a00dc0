package com.melvabex.joke.message.view;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.blankj.utilcode.util.ObjectUtils;

class TitleChromeClient extends WebChromeClient {

    final CommonWebActivity activity;

    TitleChromeClient(CommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // The page's own title is shown only when ObjectUtils.isEmpty holds for activity.title. Otherwise the
        // title passed in is kept.
        if (ObjectUtils.isEmpty(activity.title)) {
            activity.topBar.setTitleText(title);
        }
    }
}
