/*
 * Handles the result of a joke category request made for HomePresenter. On success it stores the
 * list as JSON in shared preferences under sp_key_category_cache and, if asked, builds the home
 * tabs from it. On failure it builds one fallback tab so the pager has something to show.
 */
package com.melvabex.joke.jokemodule.home;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.melvabex.joke.componentservice.db.table.JokeCategory;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import java.util.ArrayList;
import java.util.List;

class CategoryCallback implements ApiServiceManager.NetCallback<List<JokeCategory>> {
    final HomePresenter host;
    final boolean shouldInitTabs;

    CategoryCallback(HomePresenter host, boolean shouldInitTabs) {
        this.host = host;
        this.shouldInitTabs = shouldInitTabs;
    }

    @Override
    public void onSucceed(List<JokeCategory> jokeCategories) {
        //持久化到本地
        SPUtils.getInstance().put("sp_key_category_cache", GsonUtils.toJson(jokeCategories));
        // The cache is written even when shouldInitTabs is false, so a background refresh still
        // updates the stored list.
        if (shouldInitTabs) {
            (host.getView()).initTabTitle(jokeCategories);
        }
    }

    @Override
    public void onFailed(ApiError error) {
        // The fallback list holds only COMMEND. HomeFragment.refreshCategoriesIfEmpty treats a
        // one-item list as needing a new request.
        if (shouldInitTabs) {
            List<JokeCategory> categories = new ArrayList<>();
            categories.add(new JokeCategory("COMMEND", "推荐"));
            host.getView().initTabTitle(categories);
        }
    }
}
