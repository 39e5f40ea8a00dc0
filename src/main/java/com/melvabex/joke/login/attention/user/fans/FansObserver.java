/*
 * Fans-list twin of AttentionUserObserver: each page is merged into the FansPresenter's dataList,
 * and the view is told how to end its loading animation. It then shows either the empty state or
 * the filled list. The presenter is typed, so its view is used without casts.
 */
package com.melvabex.joke.login.attention.user.fans;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.db.table.UserInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

class FansObserver implements Observer<List<UserInfo>> {
   final FansPresenter presenter;
   final boolean refreshing;

   FansObserver(FansPresenter presenter, boolean refreshing) {
      this.presenter = presenter;
      this.refreshing = refreshing;
   }

   @Override
   public void onComplete() {
   }

   @Override
   public void onError(Throwable e) {
      this.presenter.getView().finishLoadingAnim(this.refreshing, false);
      this.presenter.getView().showLoadFailed();
   }

   @Override
   public void onNext(List<UserInfo> list) {
      if (this.presenter.dataList == null) {
         this.presenter.dataList = new ArrayList();
      }

      // Refreshing clears before adding, so the list holds only the new first page. Only a
      // load-more with no users passes true to finishLoadingAnim.
      if (this.refreshing) {
         this.presenter.dataList.clear();
         this.presenter.getView().finishLoadingAnim(this.refreshing, false);
      } else if (ObjectUtils.isEmpty(list)) {
         this.presenter.getView().finishLoadingAnim(this.refreshing, true);
      } else {
         this.presenter.getView().finishLoadingAnim(this.refreshing, false);
      }

      // The empty check runs on the merged list: an empty first page shows the empty view, but an
      // empty later page keeps the rows already shown.
      this.presenter.dataList.addAll(list);
      if (ObjectUtils.isEmpty(this.presenter.dataList)) {
         this.presenter.getView().showEmpty();
      } else {
         this.presenter.getView().fillData(this.presenter.dataList, list, this.refreshing);
      }

   }

   @Override
   public void onSubscribe(Disposable d) {
   }
}
