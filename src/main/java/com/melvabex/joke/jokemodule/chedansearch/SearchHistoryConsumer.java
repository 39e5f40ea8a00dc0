/*
 * Hands a loaded list of search-history entries to the search page fragment unchanged; handling of
 * an empty list is left to showSearchHistory.
 */
package com.melvabex.joke.jokemodule.chedansearch;

import com.melvabex.joke.componentservice.db.table.HistorySearchBean;

import io.reactivex.functions.Consumer;

import java.util.List;

class SearchHistoryConsumer implements Consumer<List<HistorySearchBean>> {

    final SearchPageFragment fragment;

    SearchHistoryConsumer(SearchPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(List<HistorySearchBean> dataList) throws Exception {
        fragment.showSearchHistory(dataList);
    }

}
