/*
 * Forwards back-button clicks to AttentionActivity.back(). As a DebouncingOnClickListener, it
 * drops clicks that arrive in quick succession, so finish is not triggered repeatedly by one burst
 * of taps.
 */
package com.melvabex.joke.login.topicattention;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final AttentionActivity_ViewBinding binding;
  final AttentionActivity activity;

  BackClickListener(AttentionActivity_ViewBinding binding, AttentionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.back();
  }
}
