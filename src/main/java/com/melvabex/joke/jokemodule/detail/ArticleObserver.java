/*
 * RxJava observer that feeds a loaded article into the presenter's view: each emitted article goes
 * to fillArticleData, and an error calls onLoadArticleFailed.
 */
package com.melvabex.joke.jokemodule.detail;

import com.melvabex.joke.componentservice.db.table.JokeArticle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ArticleObserver implements Observer<JokeArticle> {
  final JokeDetailPresenter presenter;

  ArticleObserver(JokeDetailPresenter jokeDetailPresenter) {
    this.presenter = jokeDetailPresenter;
  }

  @Override
  public void onNext(JokeArticle jokeArticle) {
    this.presenter.getView().fillArticleData(jokeArticle);
  }

  @Override
  public void onError(Throwable th) {
    this.presenter.getView().onLoadArticleFailed();
  }

  /**
   * Completion needs no action because the view is already updated for each emitted item.
   */
  @Override
  public void onComplete() {
  }

  @Override
  public void onSubscribe(Disposable disposable) {
  }
}
