/*
 * On the keyboard search action, stores the trimmed field text in the fragment's searchContent. A
 * non-empty query hides the keyboard, reports the query event and runs search. An empty query only
 * shows a short toast asking for a keyword.
 */
package com.melvabex.joke.jokemodule.chedansearch;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

class SearchResultEditorActionListener implements TextView.OnEditorActionListener {

    final SearchResultFragment fragment;

    SearchResultEditorActionListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // searchContent is overwritten before the check, so an empty query still replaces the
            // stored value.
            fragment.searchContent = fragment.etSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(fragment.searchContent)) {
                KeyboardUtils.hideSoftInput(fragment.activity3);
                EventReporter.reportSearchContentEvent521(fragment.searchContent);
                fragment.search(fragment.searchContent);
            } else {
                ToastUtils.showShort("请输入搜索关键词");
            }
            // True in both branches, so an empty query also consumes the action instead of falling
            // through to default handling.
            return true;
        }
        return false;
    }

}
