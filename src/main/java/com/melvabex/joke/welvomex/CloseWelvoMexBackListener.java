/*
 * Click handler for CloseWelvoMexActivity's back target. The DebouncingOnClickListener base
 * filters rapid repeat taps before doClick forwards the tap to activity.back().
 */
package com.melvabex.joke.welvomex;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseWelvoMexBackListener extends DebouncingOnClickListener {
  final CloseWelvoMexActivity_ViewBinding binding;
  final CloseWelvoMexActivity activity;

  CloseWelvoMexBackListener(final CloseWelvoMexActivity_ViewBinding binding, final CloseWelvoMexActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      activity.back();
  }

}
