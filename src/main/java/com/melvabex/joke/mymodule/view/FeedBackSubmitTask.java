/*
 * Dialog callback that, when the user confirms, hands the text captured at construction to the
 * fragment's copyToClipboard.
 */
package com.melvabex.joke.mymodule.view;

import com.melvabex.joke.baselibrary.utils.DialogUtils;

class FeedBackSubmitTask extends DialogUtils.DialogCallback {
    final FeedBackFragment fragment;
    final String content;

    FeedBackSubmitTask(FeedBackFragment feedBackFragment, String content) {
        this.fragment = feedBackFragment;
        this.content=content;
    }

    @Override
    public void onConfirm() {
        fragment.copyToClipboard(content);
    }
}
