/*
 * Runs a search when the keyboard's search action is pressed, passing the field text with
 * surrounding whitespace trimmed to performSearch.
 */
package com.melvabex.joke.jokemodule.chedansearch;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchPageEditorActionListener implements TextView.OnEditorActionListener {

    final SearchPageFragment fragment;

    SearchPageEditorActionListener(SearchPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH){
            String text = fragment.etSearch.getText().toString().trim();
            fragment.performSearch(text);
            // True consumes the search action; any other action returns false so the default
            // editor handling still applies.
            return true;
        }
        return false;
    }

}
