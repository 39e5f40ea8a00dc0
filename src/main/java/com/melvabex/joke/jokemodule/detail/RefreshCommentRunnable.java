/*
 * Posted task that, when run, calls the fragment's showRecommendUser.
 */
package com.melvabex.joke.jokemodule.detail;

class RefreshCommentRunnable implements Runnable {
  final JokeDetailFragment fragment;

  RefreshCommentRunnable(JokeDetailFragment jokeDetailFragment) {
    this.fragment = jokeDetailFragment;
  }

  @Override
  public void run() {
    fragment.showRecommendUser();
  }
}
