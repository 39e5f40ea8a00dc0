/*
 * Receives one page of dynamic comments for DynamicCommentListPresenter and drives the view from
 * the result. An empty page, a page with comments and a failure each end differently for a refresh
 * and for a load-more. A successful non-empty page moves the presenter's pageIndex forward. Status
 * 2 is handled before any parsing.
 */
package com.melvabex.joke.jokemodule.personnel.dynamic.comment;

import com.melvabex.joke.componentservice.http.model.CommentDetail;
import com.melvabex.joke.componentservice.module.joke.bean.DynamicsResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

class CommentListObserver implements Observer<DynamicsResponse> {
    final DynamicCommentListPresenter presenter;
    /**
     * Fixed when the request starts. It decides whether results replace or append and which
     * loading animation is finished.
     */
    final boolean refresh;

    CommentListObserver(DynamicCommentListPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(DynamicsResponse body) {
        // Status 2 is stored so the empty view picks the logout image. Nothing is parsed; the
        // loading animation is finished.
        if (body != null && body.status == 2) {
            presenter.status = body.status;
            presenter.getView().finishLoadingAnim(refresh, false);
            presenter.getView().showEmpty();
            return;
        }
        List<CommentDetail> comments = presenter.parseComments(body);
        // pageIndex goes up only when a page has comments. An empty refresh therefore leaves it at
        // 0.
        if (refresh) {
            if (CollectionUtils.isEmpty(comments)) {
                presenter.getView().showEmpty();
            } else {
                presenter.pageIndex++;

                presenter.getView().fillData(presenter.comments, comments, refresh);
            }
            presenter.getView().finishLoadingAnim(true, false);
        } else {
            if (CollectionUtils.isEmpty(comments)) {
                // An empty load-more page marks the list as having no more data, which stops
                // further load-more requests.
                presenter.getView().finishLoadingAnim(false, true);
            } else {
                presenter.pageIndex++;
                presenter.getView().finishLoadingAnim(false, false);
                presenter.getView().fillData(presenter.comments, comments, refresh);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only a refresh shows the failure page. A failed load-more only ends the loading footer.
        if (refresh) {
            presenter.getView().showLoadFailed();
        } else {
            // noMore is false here, so the footer stays active and the user can try loading more
            // again.
            presenter.getView().finishLoadingAnim(false, false);
        }
    }

    @Override
    public void onComplete() {

    }
}
