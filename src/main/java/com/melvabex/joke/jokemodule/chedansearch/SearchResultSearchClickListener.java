/*
 * On a tap of the search button, stores the trimmed field text in searchContent. A non-empty query
 * hides the keyboard, reports the query event and runs search. An empty one shows a short toast
 * asking for a keyword.
 */
package com.melvabex.joke.jokemodule.chedansearch;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

class SearchResultSearchClickListener implements View.OnClickListener{

    final SearchResultFragment fragment;

    SearchResultSearchClickListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View p0) {
        // Written before the emptiness check, so an empty entry still replaces the fragment's
        // stored query.
        fragment.searchContent = fragment.etSearch.getText().toString().trim();
        if(!TextUtils.isEmpty(fragment.searchContent)){
            KeyboardUtils.hideSoftInput(fragment.activity3);
            EventReporter.reportSearchContentEvent521(fragment.searchContent);
            fragment.search(fragment.searchContent);
        }else{
            ToastUtils.showShort("请输入搜索关键词");
        }
    }

}
