package com.melvabex.joke.componentservice.module.search;

import android.view.View;

/**
 * Contract of the search module, registered with the Router under its simple name.
 */
public interface SearchService {
    View getSearchView();

    boolean localShowSearchView();

    boolean showSearchView();
}
