/*
 * Deferred setup for the detail fragment: when run it builds the view from the saved bundle and
 * loads detail data, but only while the fragment is still attached and the container has not
 * already shown the detail.
 */
package com.melvabex.joke.jokemodule.detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

class VideoShowRunnable implements Runnable {
  final JokeDetailFragment fragment;
  final Bundle bundle;
  final Fragment targetFragment;
  final View view;

  VideoShowRunnable(JokeDetailFragment jokeDetailFragment, Fragment fragment, Bundle bundle, View view) {
    this.fragment = jokeDetailFragment;
    this.targetFragment = fragment;
    this.bundle = bundle;
    this.view = view;
  }

  @Override
  public void run() {
    // targetFragment is cast to JokeDetailContainerFragment, so it must be one; setup is skipped
    // once the container reports the detail as shown.
    if (!fragment.isDetached() && !((JokeDetailContainerFragment) targetFragment).isDetailShown()) {
      fragment.initView(bundle, view);
      fragment.initDetailData();
    }
  }
}
