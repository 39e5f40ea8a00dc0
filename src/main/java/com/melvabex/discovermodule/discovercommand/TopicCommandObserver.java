/*
 * Takes one page of recommended topics and applies it to the presenter's shared topics list and to
 * its view. On a refresh the list is replaced. On load-more the list is left as it is here, and
 * only the new page goes to fillData, which appends it to the adapter. Each subscription is stored
 * in the presenter's disposables.
 */
package com.melvabex.discovermodule.discovercommand;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.http.model.TopicDetail;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

class TopicCommandObserver implements Observer<List<TopicDetail>> {
    final  DiscoverCommandPresenter presenter;
    final boolean refresh;

    TopicCommandObserver(DiscoverCommandPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Stored in the presenter's disposables so this request can be disposed together with the
        // presenter's other requests.
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(List<TopicDetail> topicDetails) {
        // The shared list is created lazily on the first page and then reused by later observers.
        if (presenter.topics == null)
            presenter.topics = new ArrayList<>();

        if (refresh) {
            presenter.topics.clear();
            presenter.topics.addAll(topicDetails);
            presenter.getView().finishLoadingAnim(refresh,false);
        } else {
            // An empty load-more page marks the end of the data. A refresh never sets the
            // no-more-data flag.
            if (ObjectUtils.isEmpty(topicDetails))
                presenter.getView().finishLoadingAnim(refresh,true);
            else
                presenter.getView().finishLoadingAnim(refresh,false);
        }
        // Checked after the branch above. For example, a refresh that returns an empty page leaves
        // topics empty, so showEmpty runs instead of fillData. A load-more never changes topics
        // here, so it reaches showEmpty only if no earlier refresh filled the list.
        if (ObjectUtils.isEmpty(presenter.topics)) {
            presenter.getView().showEmpty();
        } else {
            presenter.getView().fillData(presenter.topics,topicDetails,refresh);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // The refresh or load-more animation is stopped first, so the layout does not stay in its
        // loading state behind the failure view.
        presenter.getView().finishLoadingAnim(refresh,false);
        presenter.getView().showLoadFailed();
    }

    @Override
    public void onComplete() {

    }
}
