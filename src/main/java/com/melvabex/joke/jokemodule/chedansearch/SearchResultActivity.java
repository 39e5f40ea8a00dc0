/*
 * Hosts SearchResultFragment for one keyword. start puts the keyword in the intent, and
 * createFragment copies it into the fragment's arguments under searchContentKey. onFragmentReady
 * then links a new CdSearchPresenterImpl to the fragment both ways.
 */
package com.melvabex.joke.jokemodule.chedansearch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melvabex.joke.baselibrary.base.BaseMvpActivity;
import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.baselibrary.utils.ClickUtils;

public class SearchResultActivity extends BaseMvpActivity<SearchResultFragment> {

    public static String searchContentKey = "searchContent";

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onFragmentReady(@Nullable Bundle savedInstanceState, SearchResultFragment fragment) {
        CdSearchPresenterImpl presenter = new CdSearchPresenterImpl();
        presenter.setView(fragment);
        fragment.setPresenter(presenter);
    }

    @Override
    protected SearchResultFragment createFragment() {
        Intent intent = getIntent();
        // getStringExtra gives null when the extra is absent, and that null is put into the bundle
        // unchanged.
        String searchContent = intent.getStringExtra(searchContentKey);
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString(searchContentKey, searchContent);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static void start(Activity activity, String searchContent) {
        // As on the entry page, fast repeated taps are ignored.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(activity, SearchResultActivity.class);
        // The literal "searchContent" is the same string searchContentKey starts with, which
        // createFragment reads back.
        intent.putExtra("searchContent",searchContent);
        activity.startActivity(intent);
    }
}
