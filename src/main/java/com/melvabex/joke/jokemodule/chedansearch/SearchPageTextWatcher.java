/*
 * Keeps the search page's delete icon and search label in step with whether the search field holds
 * any text.
 */
package com.melvabex.joke.jokemodule.chedansearch;

import android.view.View;

import com.melvabex.joke.baselibrary.utils.EditTextUtils;

class SearchPageTextWatcher implements EditTextUtils.IOnTextCompletedListener {

    final SearchPageFragment fragment;

    SearchPageTextWatcher(SearchPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(boolean hasText) {
        // 根据是否有文字显示或隐藏删除按钮
        fragment.ivDelete.setVisibility(hasText ? View.VISIBLE : View.GONE);
        // The label uses textColor when there is text and hintColor when the field is empty, so it
        // looks inactive until typing starts.
        fragment.tvSearch.setTextColor(hasText ?  fragment.textColor:  fragment.hintColor);
    }
}
