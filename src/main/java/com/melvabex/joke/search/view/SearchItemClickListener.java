package com.melvabex.joke.search.view;

import com.blankj.utilcode.util.StringUtils;
import com.melvabex.joke.componentservice.module.search.SearchHotWord;
import com.melvabex.joke.search.SearchAnalytics;

class SearchItemClickListener implements HotWordAdapter.OnItemClick {
    final SearchFragment fragment;

    SearchItemClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClickListener(int position) {
        SearchHotWord searchHotWord = fragment.hotWordAdapter.getItem(position);
        if (searchHotWord == null) return;

        String keyword = StringUtils.null2Length0(searchHotWord.hotWord);
        // Null items are skipped. Analytics gets the raw hotWord, while search receives it after
        // StringUtils.null2Length0, the same form the adapter displays.
        SearchAnalytics.reportSearch(searchHotWord.hotWord);
        fragment.search(keyword);
    }
}
