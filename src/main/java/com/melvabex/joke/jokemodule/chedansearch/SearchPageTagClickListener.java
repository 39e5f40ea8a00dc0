/*
 * Turns a tap on a history tag into a new search for the text of the entry at that position.
 */
package com.melvabex.joke.jokemodule.chedansearch;

import android.view.View;

import com.melvabex.joke.jokemodule.chedansearch.flowlayout.FlowLayout;
import com.melvabex.joke.jokemodule.chedansearch.flowlayout.TagFlowLayout;

class SearchPageTagClickListener implements TagFlowLayout.OnTagClickListener {

    final SearchPageFragment fragment;

    SearchPageTagClickListener(SearchPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTagClick(View view, int position, FlowLayout parent) {
        // Positions outside dataList, such as -1 or one equal to its size, are ignored instead of
        // throwing.
        if (position >= 0 && position < fragment.dataList.size()) {
            String s = fragment.dataList.get(position).getSearchText();
            fragment.performSearch(s);
        }
    }

}
