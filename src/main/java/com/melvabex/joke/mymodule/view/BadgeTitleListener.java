/*
 * Receives page titles that a ProgressWebView reports while BadgeWebViewActivity shows a page.
 */
package com.melvabex.joke.mymodule.view;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.widget.ProgressWebView;

class BadgeTitleListener implements ProgressWebView.OnGetTitleListener {
    final BadgeWebViewActivity activity;

    BadgeTitleListener(BadgeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnGetTitle(String title) {
        if (ObjectUtils.isEmpty(title)) {

        }
    }
}
