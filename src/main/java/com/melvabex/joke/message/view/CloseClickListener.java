/*
 * Debounced click handler that passes each accepted tap to onIvCloseClicked on the MessageFragment
 * it was built with, and keeps that fragment and its binding.
 */
package com.melvabex.joke.message.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
  final MessageFragment_ViewBinding binding;
  final MessageFragment fragment;

  CloseClickListener(MessageFragment_ViewBinding binding, MessageFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onIvCloseClicked();
  }
}
