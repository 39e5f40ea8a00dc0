/*
 * Dialog callback that, on confirm, finishes the host activity of the EditArticleFragment it
 * holds; it overrides no other dialog outcome.
 */
package com.melvabex.joke.postedmodule.view;

import com.melvabex.joke.baselibrary.utils.DialogUtils;

 class ExitCallback extends DialogUtils.DialogCallback {
    final EditArticleFragment fragment;

    ExitCallback(EditArticleFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // 确定退出
        fragment.finishHostActivity();
    }
}
