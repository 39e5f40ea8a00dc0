/*
 * Runnable that, when run, moves the fragment's scroll view to x 0 and the vertical offset
 * captured at construction.
 */
package com.melvabex.joke.jokemodule.detail;

class ScrollToOffsetTask implements Runnable {
  final JokeDetailFragment fragment;
  final int offset;

  ScrollToOffsetTask(JokeDetailFragment jokeDetailFragment, int i) {
    this.fragment = jokeDetailFragment;
    this.offset = i;
  }

  @Override
  public void run() {
    this.fragment.mScrollView.scrollTo(0, this.offset);
  }
}
