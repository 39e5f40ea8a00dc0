/*
 * Like-button touch action built on the database-backed like animation; its resetAnimation hook
 * calls the fragment's onLikeClick without calling the base implementation.
 */
package com.melvabex.joke.jokemodule.detail;

import android.view.View;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.baselist.like.particle.db.DbLikeTouchAction;

class LikeActionListener extends DbLikeTouchAction {
  final JokeDetailFragment fragment;

  LikeActionListener(JokeDetailFragment jokeDetailFragment, JokeArticle jokeArticle, View view) {
    super(jokeArticle, view);
    this.fragment = jokeDetailFragment;
  }

  @Override
  public void resetAnimation() {
    this.fragment.onLikeClick();
  }
}
