/*
 * Starts a search from the keyboard's search key, using the trimmed text of the fragment's
 * etSearch rather than the view passed in.
 */
package com.melvabex.joke.search.view;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchFragment fragment;

    SearchEditorActionListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = fragment.etSearch.getText().toString().trim();
            fragment.search(keyword);
            // Returning true consumes only the search action; other actions return false and keep
            // their default handling.
            return true;
        }
        return false;
    }
}
