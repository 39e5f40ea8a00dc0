/*
 * Receives one page of followed topics and updates the presenter's shared topics list and its
 * view. A refresh replaces the list's contents. A load-more page is only checked for emptiness and
 * is not appended here. The view then gets either showEmpty or fillData, which receives both the
 * full list and the new page. Subscriptions are added to the presenter's disposables.
 */
package com.melvabex.discovermodule.discoverattention;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.http.model.TopicDetail;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

class AttentionLoadObserver implements Observer<List<TopicDetail>> {
    final AttentionPresenter presenter;
    final boolean isRefresh;

    AttentionLoadObserver(AttentionPresenter presenter, boolean isRefresh) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(List<TopicDetail> followTopicList) {
        // The list is created lazily on the first result, so the presenter may start with topics
        // unset.
        if(presenter.topics == null){
            presenter.topics = new ArrayList<>();
        }
        if (isRefresh) {
            presenter.topics.clear();
            presenter.topics.addAll(followTopicList);
            presenter.getView().finishLoadingAnim(isRefresh, false);
        } else {
            // An empty load-more page passes true as the second flag, while a non-empty page
            // passes false. For example, a page 3 request returning zero items calls
            // finishLoadingAnim(false, true).
            if (ObjectUtils.isEmpty(followTopicList)) {
                presenter.getView().finishLoadingAnim(isRefresh, true);
            } else {
                presenter.getView().finishLoadingAnim(isRefresh, false);
            }
        }
        // The check uses the accumulated list, not the page. A refresh returning zero items clears
        // the list, so showEmpty runs; an empty load-more page with earlier items still calls
        // fillData.
        if (ObjectUtils.isEmpty(presenter.topics)) {
            presenter.getView().showEmpty();
        } else {
            presenter.getView().fillData(presenter.topics, followTopicList, isRefresh);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The loading animation is ended before the failure view is shown, so a refresh or
        // load-more indicator does not keep spinning.
        presenter.getView().finishLoadingAnim(isRefresh, false);
        presenter.getView().showLoadFailed();
    }

    @Override
    public void onComplete() {

    }
}
