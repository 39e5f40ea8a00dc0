/*
 * Final step of a list load: receives the list produced by mixing ads into articles, hands it to
 * the view as a successful load with the same refresh flag, then clears the presenter's loading
 * flag so that another load can start.
 */
package com.melvabex.joke.jokemodule.smallVideo.presenter;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.bean.IAdContainer;
import com.melvabex.joke.jokemodule.ttad.FeedADCallBack;

import java.util.List;

class AdListCallback implements FeedADCallBack {
    final boolean refresh;
    final SmallVideoPresenter presenter;

    AdListCallback(SmallVideoPresenter presenter,boolean refresh) {
        this.presenter=presenter;
        this.refresh=refresh;
    }

    @Override
    public void mixtureDataList(List<? extends IAdContainer> iAdContainers) {
        presenter.getView().getSmallVideoListSuccess(refresh, (List<JokeArticle>) iAdContainers);
        presenter.loading = false;
    }
}
