/*
 * Receives one page of users for the attention list and merges it into the presenter's shared
 * dataList. It then tells the view how to stop its loading animation and whether to show the empty
 * state or fill the list. A refresh replaces what was loaded before, while a load-more appends to
 * it.
 */
package com.melvabex.joke.login.attention.user;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.db.table.UserInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

class AttentionUserObserver implements Observer<List<UserInfo>> {
   final AttentionUserPresenter presenter;
   final boolean refreshing;

   AttentionUserObserver(AttentionUserPresenter presenter, boolean refreshing) {
      this.presenter = presenter;
      this.refreshing = refreshing;
   }

   @Override
   public void onComplete() {
   }

   /**
    * On failure the animation is stopped with a false flag and the failed-load view is shown;
    * dataList is left untouched.
    */
   @Override
   public void onError(Throwable e) {
      ((AttentionUserContract.View) this.presenter.getView()).finishLoadingAnim(this.refreshing, false);
      ((AttentionUserContract.View) this.presenter.getView()).showLoadFailed();
   }

   @Override
   public void onNext(List<UserInfo> list) {
      // The list is created on first use, so both refresh and load-more can append without
      // checking for null.
      if (this.presenter.dataList == null) {
         this.presenter.dataList = new ArrayList();
      }

      // A refresh clears old rows before the new page is added. The second argument of
      // finishLoadingAnim is true only for a load-more that came back empty.
      if (this.refreshing) {
         this.presenter.dataList.clear();
         ((AttentionUserContract.View) this.presenter.getView()).finishLoadingAnim(this.refreshing, false);
      } else if (ObjectUtils.isEmpty(list)) {
         ((AttentionUserContract.View) this.presenter.getView()).finishLoadingAnim(this.refreshing, true);
      } else {
         ((AttentionUserContract.View) this.presenter.getView()).finishLoadingAnim(this.refreshing, false);
      }

      // Emptiness is judged on the merged list, not the page. A refresh returning 0 users shows
      // the empty view, while an empty load-more after 20 loaded rows still calls fillData.
      this.presenter.dataList.addAll(list);
      if (ObjectUtils.isEmpty(this.presenter.dataList)) {
         ((AttentionUserContract.View) this.presenter.getView()).showEmpty();
      } else {
         ((AttentionUserContract.View) this.presenter.getView()).fillData(this.presenter.dataList, list, this.refreshing);
      }

   }

   @Override
   public void onSubscribe(Disposable d) {
   }
}
