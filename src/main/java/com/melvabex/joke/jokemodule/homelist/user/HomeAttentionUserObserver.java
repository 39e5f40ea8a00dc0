/*
 * Receives the followed-users article list from HomeAttentionUserPresenter.loadAttentionUsers and
 * hands it to the view: a non-empty list goes to fillData, and an empty or null one goes to
 * showEmpty.
 */
package com.melvabex.joke.jokemodule.homelist.user;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.module.joke.bean.ArticleListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class HomeAttentionUserObserver implements Observer<List<ArticleListBean>> {
    final HomeAttentionUserPresenter presenter;

    HomeAttentionUserObserver(HomeAttentionUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(List<ArticleListBean> list) {
        if (ObjectUtils.isNotEmpty(list)) {
            presenter.getView().fillData(list);
        } else {
            presenter.getView().showEmpty();
        }
        // Runs after either branch, and onError calls it too, so the refresh animation stops
        // whatever the result.
        presenter.getView().finishLoadingAnim();
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().finishLoadingAnim();
    }

    @Override
    public void onComplete() {
    }
}
