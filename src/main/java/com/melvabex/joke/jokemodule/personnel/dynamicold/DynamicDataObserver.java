/*
 * Receives one page of dynamics from the data engine, merges it into the presenter's shared list
 * and paging indexes, and hands the result to the view. A refresh replaces the list and indexes,
 * while a load-more appends the items and adds the page's index counts to the running totals. An
 * error switches the view to its load-failed state.
 */
package com.melvabex.joke.jokemodule.personnel.dynamicold;

import com.melvabex.joke.componentservice.module.joke.bean.DynamicsResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.apache.commons.collections4.CollectionUtils;

class DynamicDataObserver implements Observer<DynamicsResponse> {

  /**
   * This presenter's dynamicList and indexMap fields are written directly, so the presenter and
   * the observer share that state.
   */
  final DynamicPresenter presenter;
  final boolean isRefresh;

  DynamicDataObserver(DynamicPresenter presenter, boolean isRefresh) {
    this.presenter = presenter;
    this.isRefresh = isRefresh;
  }

  @Override
  public void onSubscribe(Disposable d) {

  }

  @Override
  public void onNext(DynamicsResponse dynamicsResponse) {
    if (isRefresh) {
      // An empty refresh clears the old list in place, so the fillData call below passes an empty
      // list.
      if (CollectionUtils.isEmpty(dynamicsResponse.dynamics)) {
        if (presenter.dynamicList != null) {
          presenter.dynamicList.clear();
        }
        presenter.getView().showEmpty();
      } else {
        // The response list becomes the presenter's list, so later load-more pages are appended to
        // it.
        presenter.dynamicList = dynamicsResponse.dynamics;
        presenter.indexMap = dynamicsResponse.indexMap;
      }
    } else {
      // An empty page ends loading with the no-more-data flag and leaves the list unchanged.
      if (CollectionUtils.isEmpty(dynamicsResponse.dynamics))
        presenter.getView().finishLoadingAnim(false,true);
      else {
        presenter.dynamicList.addAll(dynamicsResponse.dynamics);
        // Indexes add up across pages: with myCommentIndex at 20 and a page reporting 20, the next
        // loadData call sends 40.
        presenter.indexMap.myArticleIndex+=dynamicsResponse.indexMap.myArticleIndex;
        presenter.indexMap.upArticleIndex+=dynamicsResponse.indexMap.upArticleIndex;
        presenter.indexMap.myCommentIndex+=dynamicsResponse.indexMap.myCommentIndex;
        presenter.getView().finishLoadingAnim(false,false);
      }
    }

    // Runs on every path, including an empty refresh, so the view always gets the current list.
    presenter.getView().fillData(presenter.dynamicList,dynamicsResponse.dynamics,isRefresh);
  }

  @Override
  public void onError(Throwable e) {
    presenter.getView().showLoadFailed();
  }

  @Override
  public void onComplete() {

  }
}
