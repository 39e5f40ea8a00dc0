/*
 * Reacts to the page title reported by a ProgressWebView. Pages whose title names an agreement get
 * the agreement title plus the app name and the largest text size. Every other page gets normal
 * text and the title cut at its first dash. Privacy is tested first, so a title naming both
 * agreements takes the privacy branch.
 */
package com.melvabex.joke.mymodule.view;

import android.webkit.WebSettings;

import com.blankj.utilcode.util.AppUtils;
import com.melvabex.joke.baselibrary.widget.ProgressWebView;

class WebTitleListener implements ProgressWebView.OnGetTitleListener {
    final WebViewActivity activity;
    final WebSettings settings;

    WebTitleListener(WebViewActivity webViewActivity, WebSettings webSettings) {
        activity = webViewActivity;
        settings = webSettings;
    }

    @Override
    public void OnGetTitle(String s) {
        // Matches when the reported title contains an agreement's name (its title without the
        // "--"), e.g. "隐私协议". Agreement pages get the largest text size.
        if (s.contains(activity.privacyAgreementTitle.replace("-", ""))) {
            activity.topBar.setTitleText(activity.privacyAgreementTitle + AppUtils.getAppName());
            settings.setTextSize(WebSettings.TextSize.LARGEST);
        } else if (s.contains(activity.userAgreementTitle.replace("-", ""))) {
            activity.topBar.setTitleText(activity.userAgreementTitle + AppUtils.getAppName());
            settings.setTextSize(WebSettings.TextSize.LARGEST);
        } else {
            settings.setTextSize(WebSettings.TextSize.NORMAL);
            // Keeps the text before the first '-', so "Help-Site" shows "Help"; a title with no
            // dash, or one that starts with a dash, is shown whole, so the bar is never blanked.
            int index = s.indexOf("-");
            if (index > 0) {
                activity.topBar.setTitleText(s.substring(0, index));
            } else {
                activity.topBar.setTitleText(s);
            }
        }
    }
}
