/*
 * Takes one page of a user's followed topics and applies it to the presenter's shared topics list
 * and to its view. A refresh replaces the list. A load-more leaves the list unchanged and sends
 * only the new page to fillData for appending. Subscriptions are kept in the presenter's
 * disposables.
 */
package com.melvabex.discovermodule.usertopic;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.http.model.TopicDetail;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

class UserTopicObserver implements Observer<List<TopicDetail>> {
    final  UserTopicPresenter presenter;
    final boolean refresh;

    UserTopicObserver(UserTopicPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Kept with the presenter's other subscriptions so they can be disposed together.
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(List<TopicDetail> topicDetails) {
        // The list is created on the first page and then shared by later observers of the same
        // presenter.
        if (presenter.topics == null)
            presenter.topics = new ArrayList<>();

        if (refresh) {
            presenter.topics.clear();
            presenter.topics.addAll(topicDetails);
            presenter.getView().finishLoadingAnim(refresh,false);
        } else {
            // On load-more, an empty page tells the refresh layout there is no more data. A
            // refresh never sets that flag.
            if (ObjectUtils.isEmpty(topicDetails))
                presenter.getView().finishLoadingAnim(refresh,true);
            else
                presenter.getView().finishLoadingAnim(refresh,false);
        }
        // Example: a refresh that returns no topics leaves the list empty, so the empty view is
        // shown. A load-more page is not added to topics here, so it shows empty only if no
        // refresh ever filled the list.
        if (ObjectUtils.isEmpty(presenter.topics)) {
            presenter.getView().showEmpty();
        } else {
            presenter.getView().fillData(presenter.topics,topicDetails,refresh);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Stops the running animation before showing the failed state.
        presenter.getView().finishLoadingAnim(refresh,false);
        presenter.getView().showLoadFailed();
    }

    @Override
    public void onComplete() {

    }
}
