/*
 * Receives the article page after the ad manager has mixed ads into it and hands the page and the
 * mixed list to the presenter's CES lookup and display step.
 */
package com.melvabex.joke.jokemodule.homelist;

import com.melvabex.joke.componentservice.module.joke.bean.IAdContainer;
import com.melvabex.joke.jokemodule.ttad.FeedADCallBack;

import java.util.List;

class MixtureAdCallBack implements FeedADCallBack {
    final HomeListPresenter presenter;
    final List articles;
    final boolean refresh;

    MixtureAdCallBack(HomeListPresenter presenter, List articles, boolean refresh) {
        this.presenter = presenter;
        this.articles = articles;
        this.refresh = refresh;
    }

    @Override
    public void mixtureDataList(List<? extends IAdContainer> data) {
        // The first argument is the unmixed page, the second the mixed result.
        presenter.fetchCesInfoAndShow(articles, (List) data, refresh);
    }
}
