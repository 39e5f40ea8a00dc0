/*
 * On EditTextUtils' completed signal for the search box, shows the delete icon and colours the
 * search button textColor; otherwise it hides the icon (GONE) and uses hintColor.
 */
package com.melvabex.joke.search.view;

import android.view.View;

import com.melvabex.joke.baselibrary.utils.EditTextUtils;

class SearchTextCompletedListener implements EditTextUtils.IOnTextCompletedListener {
    final SearchFragment fragment;

    SearchTextCompletedListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(boolean completed) {
        fragment.ivDelete.setVisibility(completed ? View.VISIBLE : View.GONE);
        fragment.tvSearch.setTextColor(completed ? fragment.textColor : fragment.hintColor);
    }
}
