/*
 * Adapts the follow-user callback to the detail fragment. Both log hooks forward to the fragment
 * and return its answer, and each result is passed to the fragment before the recommended-user
 * panel is hidden or shown.
 */
package com.melvabex.joke.jokemodule.detail;

import com.melvabex.joke.componentservice.module.userinfo.attention.AttentionUserCallback;

class AttentionCallbackAdapter implements AttentionUserCallback {
  final JokeDetailFragment fragment;

  AttentionCallbackAdapter(JokeDetailFragment jokeDetailFragment) {
    this.fragment = jokeDetailFragment;
  }

  @Override
  public boolean onAttentionLog(String str) {
    return fragment.onAttentionLog(str);
  }

  @Override
  public boolean onCancelAttentionLog(String str) {
    return fragment.onCancelAttentionLog(str);
  }

  @Override
  public void onResult(int i) {
    this.fragment.onResult(i);
    // Result code 3 hides the recommended-user panel; every other code schedules it to show after
    // a delay.
    if (i == 3) {
      this.fragment.hideRecommendUser();
    } else {
      this.fragment.showRecommendUserDelayed();
    }
  }
}
