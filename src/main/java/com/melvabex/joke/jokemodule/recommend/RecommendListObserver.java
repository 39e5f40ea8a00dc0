/*
 * Receives the recommended-list Observable and forwards its results to the presenter's view. Each
 * emitted list goes to onRecommendVideoListSuccess, and an error goes to
 * onRecommendVideoListFailed.
 */
package com.melvabex.joke.jokemodule.recommend;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class RecommendListObserver  implements Observer<List<JokeArticle>> {
    final RecommendVideoPresenter presenter;

    RecommendListObserver(RecommendVideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }



    @Override
    public void onNext(List<JokeArticle> videosBean) {
        presenter.getView().onRecommendVideoListSuccess(videosBean);
    }

    @Override
    public void onError(Throwable e) {
        // Only the throwable's message is carried into ApiError; its type and stack trace are not
        // passed on.
        presenter.getView().onRecommendVideoListFailed(new ApiError(e.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
