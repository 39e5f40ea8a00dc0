/*
 * Shows the liked-article list on top of the shared JokeListFragment, supplying its own empty view
 * and refresh header; the first load is started from initData as a full refresh.
 */
package com.melvabex.joke.jokemodule.personnel.like;

import android.os.Bundle;
import android.view.View;

import com.melvabex.joke.baselibrary.utils.PresenterBinder;
import com.melvabex.joke.baselibrary.widget.refresh.MyMaterialHeader;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.baselist.JokeListFragment;

import java.util.List;

public class JokeLikeListFragment extends JokeListFragment<JokeLikeListContract.Presenter>
        implements JokeLikeListContract.View {

    /**
     * Creates the fragment and binds a new JokeLikeListPresenter to it, so getPresenter is usable
     * by the time initData runs.
     */
    public static JokeLikeListFragment computeTopOffset() {
        JokeLikeListFragment fragment = new JokeLikeListFragment();
        PresenterBinder.bindPresenter(new JokeLikeListPresenter(), fragment);
        return fragment;
    }

    @Override
    protected View getEmptyView() {
        return View.inflate(getContext(), R.layout.joke_like_article_list_empty, null);
    }

    private void setupRefreshHeader() {
        mSmartRefreshLayout.setRefreshHeader(new MyMaterialHeader(getContext()));
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        showLoading();
        // Passing true makes the presenter reset its article-id cursor and request from the start
        // of the list.
        getPresenter().loadData(true);
        setupRefreshHeader();
    }

    @Override
    public void fillData(List<JokeArticle> allArticles, List<JokeArticle> newArticles, boolean refresh) {
        super.fillData(allArticles, newArticles, refresh);
    }

}
