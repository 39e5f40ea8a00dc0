/*
 * Click handler for the navigator title at a fixed position: it passes that position to the
 * adapter's onTitleViewClick listener, read at click time, and does nothing when no listener is
 * set.
 */
package com.melvabex.joke.jokemodule.detail;

import android.view.View;

class NavigatorClickListener implements View.OnClickListener {
  final JokeDetailNavigatorAdapter adapter;
  final int position;

  NavigatorClickListener(JokeDetailNavigatorAdapter jokeDetailNavigatorAdapter, int i) {
    this.adapter = jokeDetailNavigatorAdapter;
    this.position = i;
  }

  @Override
  public void onClick(View view) {
    if (this.adapter.onTitleViewClick != null) {
      this.adapter.onTitleViewClick.onTitleViewClick(this.position);
    }
  }
}
