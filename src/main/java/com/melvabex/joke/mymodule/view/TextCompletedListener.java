/*
 * Sets the feedback submit button's enabled state from the text-completed flag.
 */
package com.melvabex.joke.mymodule.view;

import com.melvabex.joke.baselibrary.utils.EditTextUtils;

/**
 * 判断文字输入完成，切换按钮状态
 */
class TextCompletedListener implements EditTextUtils.IOnTextCompletedListener {
    final FeedBackFragment fragment;

    TextCompletedListener(FeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(boolean enable) {
        fragment.tvSubmit.setEnabled(enable);
    }
}
