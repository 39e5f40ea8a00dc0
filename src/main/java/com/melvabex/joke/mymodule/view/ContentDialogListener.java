/*
 * Copies the captured content string to the clipboard when the dialog is confirmed; cancel falls
 * back to DialogCallback's own handling.
 */
package com.melvabex.joke.mymodule.view;

import com.melvabex.joke.baselibrary.utils.DialogUtils.DialogCallback;

class ContentDialogListener extends DialogCallback {
    final FeedBackFragment fragment;
    final String content;

    ContentDialogListener(FeedBackFragment fragment, String content) {
        this.fragment = fragment;
        this.content = content;
    }

    @Override
    public void onConfirm() {
        fragment.copyToClipboard(content);
    }
}
