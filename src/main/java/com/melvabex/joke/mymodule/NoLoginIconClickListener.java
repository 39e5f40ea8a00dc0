/*
 * Debounced click handler that forwards each accepted tap to MyFragment.onIvIconNoLoginClicked,
 * keeping the view binding and fragment it was built with.
 */
package com.melvabex.joke.mymodule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoLoginIconClickListener extends DebouncingOnClickListener {
  final MyFragment_ViewBinding binding;
  final MyFragment fragment;

  NoLoginIconClickListener(MyFragment_ViewBinding binding, MyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onIvIconNoLoginClicked();
  }
}
