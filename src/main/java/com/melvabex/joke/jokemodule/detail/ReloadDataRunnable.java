/*
 * Posted task that loads the related-article list first and then any pending video for the
 * fragment.
 */
package com.melvabex.joke.jokemodule.detail;

class ReloadDataRunnable implements Runnable {
  final JokeDetailFragment fragment;

  ReloadDataRunnable(JokeDetailFragment jokeDetailFragment) {
    this.fragment = jokeDetailFragment;
  }

  @Override
  public void run() {
    fragment.loadRecommendList();
    fragment.loadPendingVideo();
  }
}
