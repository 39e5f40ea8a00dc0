/*
 * Click handler that forwards a tap to the detail fragment's openArticle, passing the article
 * captured when this listener was built rather than whatever the fragment shows at click time.
 */
package com.melvabex.joke.jokemodule.detail;

import android.view.View;

import com.melvabex.joke.componentservice.db.table.JokeArticle;

class ArticleClickListener implements View.OnClickListener {
  final JokeArticle article;
  final JokeDetailFragment fragment;

  ArticleClickListener(JokeDetailFragment jokeDetailFragment, JokeArticle jokeArticle) {
    this.fragment = jokeDetailFragment;
    this.article = jokeArticle;
  }

  @Override
  public void onClick(View view) {
    this.fragment.openArticle(this.article);
  }
}
