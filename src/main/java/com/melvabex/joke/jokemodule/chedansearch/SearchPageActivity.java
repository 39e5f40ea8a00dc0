/*
 * Hosts SearchPageFragment and, once it is ready, links a fresh CdSearchPresenterImpl to it both
 * ways: the presenter gets the fragment as its view and the fragment gets the presenter.
 */
package com.melvabex.joke.jokemodule.chedansearch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melvabex.joke.baselibrary.base.BaseMvpActivity;
import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.baselibrary.utils.ClickUtils;

public class SearchPageActivity  extends BaseMvpActivity<SearchPageFragment> {
    @Override
    public void finish() {
        super.finish();

    }

    @Override
    protected void onFragmentReady(@Nullable Bundle savedInstanceState, SearchPageFragment fragment) {
        CdSearchPresenterImpl presenter = new CdSearchPresenterImpl();
        presenter.setView(fragment);
        fragment.setPresenter(presenter);
    }

    @Override
    protected SearchPageFragment createFragment() {
        SearchPageFragment fragment = SearchPageFragment.newInstance();
        return fragment;
    }

    public static void start(Activity activity) {
        // A tap that ClickUtils reports as a fast double click is dropped, so a quick second tap
        // does not open a second search page.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(activity, SearchPageActivity.class);
        activity.startActivity(intent);
    }

}
