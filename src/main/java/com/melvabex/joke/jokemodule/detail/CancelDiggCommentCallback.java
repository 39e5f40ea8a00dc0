/*
 * Network callback for undoing a like on a comment: on success it hands the comment, plus that
 * row's like icon and count view, back to the view so only that row is redrawn.
 */
package com.melvabex.joke.jokemodule.detail;

import android.widget.ImageView;
import android.widget.TextView;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

class CancelDiggCommentCallback implements ApiServiceManager.NetCallback<Object> {
  final ImageView likeIcon;
  final TextView countView;
  final JokeComment joke;
  final JokeDetailPresenter presenter;

  CancelDiggCommentCallback(JokeDetailPresenter jokeDetailPresenter, JokeComment jokeComment, ImageView imageView, TextView textView) {
    this.presenter = jokeDetailPresenter;
    this.joke = jokeComment;
    this.likeIcon = imageView;
    this.countView = textView;
  }

  @Override
  public void onSucceed(Object obj) {
    this.presenter.getView().showCaneclDiggCommentSuccess(this.joke, this.likeIcon, this.countView);
  }

  /**
   * A failure changes nothing on screen, so the row keeps showing its previous state.
   */
  @Override
  public void onFailed(ApiError apiError) {
  }
}
