/*
 * Lazily created singleton that resolves the SearchService from the component Router on first use
 * and forwards view requests to it. Each public method first calls ensureService, so if an earlier
 * lookup failed, a service registered later is picked up on the next call. While no service is
 * registered, the methods return null or false instead of throwing.
 */
package com.melvabex.joke.componentservice.module.search;

import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.luojilab.component.componentlib.router.Router;

public class SearchViewManager {
    private static SearchViewManager instance = null;
    private SearchService            searchService;

    /**
     * Checks instance once without the lock and again inside it, so threads racing on first use
     * create a single object.
     */
    public static SearchViewManager getInstance() {
        if (instance == null) {
            synchronized (SearchViewManager.class) {
                if (instance == null) {
                    instance = new SearchViewManager();
                }
            }
        }
        return instance;
    }

    /**
     * Runs the Router lookup when ObjectUtils.isEmpty(searchService) holds; the lookup may still leave the field
     * null.
     */
    private void ensureService() {
        if (ObjectUtils.isEmpty(searchService)) {
            searchService = (SearchService) Router.getInstance()
                    .getService(SearchService.class.getSimpleName());
        }
    }

    public View getSearchView() {
        ensureService();
        if (searchService == null) {
            return null;
        }
        return searchService.getSearchView();
    }

    public boolean showLocalSearchView() {
        ensureService();
        if (searchService == null) {
            return false;
        }
        return searchService.localShowSearchView();
    }

    public boolean showSearchView() {
        ensureService();
        if (searchService == null) {
            return false;
        }
        return searchService.showSearchView();
    }
}
