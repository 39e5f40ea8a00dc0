/*
 * Network callback for liking a comment: on success it hands the comment and that row's like icon
 * and count view to the view so the single row can be updated. A failure shows nothing and leaves
 * the row unchanged.
 */
package com.melvabex.joke.jokemodule.detail;

import android.widget.ImageView;
import android.widget.TextView;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

class DiggCommentCallback implements ApiServiceManager.NetCallback<Object> {
  final JokeComment joke;
  final ImageView likeIcon;
  final TextView countView;
  final JokeDetailPresenter presenter;

  DiggCommentCallback(JokeDetailPresenter jokeDetailPresenter, JokeComment jokeComment, ImageView imageView, TextView textView) {
    this.presenter = jokeDetailPresenter;
    this.joke = jokeComment;
    this.likeIcon = imageView;
    this.countView = textView;
  }

  @Override
  public void onSucceed(Object obj) {
    this.presenter.getView().showDiggCommentSuccess(this.joke, this.likeIcon, this.countView);
  }

  @Override
  public void onFailed(ApiError apiError) {
  }
}
