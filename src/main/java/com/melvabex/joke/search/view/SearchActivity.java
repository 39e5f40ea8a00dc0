/*
 * Hosts the search screen: it creates a SearchFragment, then pairs it with a new SearchPresenter
 * in both directions.
 */
package com.melvabex.joke.search.view;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseMvpActivity;
import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.search.presenter.SearchContract;
import com.melvabex.joke.search.presenter.SearchPresenter;

/**
 * desc   : 搜索界面
 */
@RouteNode(path = "/searchActivity", desc = "搜索")
public class SearchActivity extends BaseMvpActivity<SearchFragment> {

    @Override
    protected SearchFragment createFragment() {
        return SearchFragment.newInstance();
    }

    @Override
    protected void onFragmentReady(@Nullable Bundle savedInstanceState, SearchFragment fragment) {
        // The fragment's initView calls getPresenter() to request hot words, so the presenter must
        // be attached before the fragment's views are initialised.
        SearchPresenter presenter = new SearchPresenter();
        presenter.setView(fragment);
        fragment.setPresenter(presenter);
    }
}
