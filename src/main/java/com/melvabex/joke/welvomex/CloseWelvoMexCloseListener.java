/*
 * Debounced click handler that calls closeTeen() on the CloseWelvoMexActivity it was built with.
 * The DebouncingOnClickListener base drops taps that arrive in quick succession.
 */
package com.melvabex.joke.welvomex;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseWelvoMexCloseListener extends DebouncingOnClickListener {
  final CloseWelvoMexActivity_ViewBinding binding;
  final CloseWelvoMexActivity activity;

  CloseWelvoMexCloseListener(final CloseWelvoMexActivity_ViewBinding binding, final CloseWelvoMexActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      activity.closeTeen();
  }

}
