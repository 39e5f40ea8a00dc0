/*
 * Recomputes how many of the 500 allowed characters remain in the feedback text whenever it
 * changes.
 */
package com.melvabex.joke.mymodule.view;

import android.text.Editable;

import com.melvabex.joke.baselibrary.utils.SimpleTextWatcher;
import com.melvabex.joke.mymodule.R;

/**
 * 用于监听反馈内容长度的变化，当变化时，实时更新文字显示
 */
class ContentLengthWatcher extends SimpleTextWatcher {
    final FeedBackFragment fragment;

    ContentLengthWatcher(FeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the fragment's edit field rather than s; both hold the same text after an edit.
        int length = fragment.edtAdvise.getText().toString().length();
        // For example, 120 typed characters show 500 - 120 = 380.
        fragment.tvContentLenght.setText(fragment.getString(R.string.my_surplus_count, 500 - length));
    }
}
