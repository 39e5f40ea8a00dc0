/*
 * Receives the result of a feed ad request and passes the returned ad-container list straight to
 * the presenter's comment list display, along with whether this was a load-more request.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import com.melvabex.joke.componentservice.module.joke.bean.IAdContainer;
import com.melvabex.joke.jokemodule.ttad.FeedADCallBack;

import java.util.List;

class AdListCallback implements FeedADCallBack {

    final DetailCommentPresenter presenter;

    final boolean isLoadMore;

    AdListCallback(DetailCommentPresenter presenter, boolean isLoadMore) {
        this.presenter = presenter;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void mixtureDataList(List<? extends IAdContainer> jokeArticles) {
        presenter.showCommentList((List) jokeArticles, isLoadMore);
    }
}
