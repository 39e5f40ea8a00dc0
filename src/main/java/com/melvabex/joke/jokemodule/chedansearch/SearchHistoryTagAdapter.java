/*
 * Builds one tag view per search-history entry for the fragment's flow layout. It inflates the
 * history item layout and shows the entry's search text, cut to seven characters plus an ellipsis
 * when longer.
 */
package com.melvabex.joke.jokemodule.chedansearch;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melvabex.joke.componentservice.db.table.HistorySearchBean;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.chedansearch.flowlayout.FlowLayout;
import com.melvabex.joke.jokemodule.chedansearch.flowlayout.TagAdapter;

import java.util.List;

class SearchHistoryTagAdapter extends TagAdapter<HistorySearchBean> {

    final SearchPageFragment fragment;

    SearchHistoryTagAdapter(SearchPageFragment fragment, List list) {
        super(list);
        this.fragment = fragment;
    }

    @Override
    public View getView(FlowLayout parent, int position, HistorySearchBean historySearchBean) {
        // Inflated against the flow layout without attaching (false), so it gets fitting layout
        // params while the layout adds it itself.
        TextView tv = (TextView) LayoutInflater.from(fragment.getContext()).inflate(R.layout.search_item_history,
                fragment.tagFlowLayout, false);
        String words = historySearchBean.getSearchText();
        // A 10-character text shows as its first 7 characters plus "..."; a text of exactly 7
        // stays whole. getSearchText must not return null here.
        if (words.length() > 7 ) {
            words = words.substring(0, 7) + "...";
        }
        tv.setText(words);
        return tv;
    }

}
