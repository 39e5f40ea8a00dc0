/*
 * Posted task that scrolls the fragment's scroll view to the stored vertical offset and keeps the
 * horizontal position at 0.
 */
package com.melvabex.joke.jokemodule.detail;

class ScrollToOffsetRunnable implements Runnable {
  final JokeDetailFragment fragment;
  final int offset;

  ScrollToOffsetRunnable(JokeDetailFragment jokeDetailFragment, int i) {
    this.fragment = jokeDetailFragment;
    this.offset = i;
  }

  @Override
  public void run() {
    fragment.mScrollView.scrollTo(0, offset);
  }
}
