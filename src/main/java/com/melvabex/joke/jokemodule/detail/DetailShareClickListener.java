/*
 * Debounced click listener that routes a share tap to the fragment's onShareClick;
 * DebouncingOnClickListener filters rapid repeat taps before doClick runs.
 */
package com.melvabex.joke.jokemodule.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailShareClickListener extends DebouncingOnClickListener {
  final JokeDetailFragment fragment;
  final JokeDetailFragment_ViewBinding binding;

  DetailShareClickListener(JokeDetailFragment_ViewBinding jokeDetailFragment_ViewBinding, JokeDetailFragment jokeDetailFragment) {
    super();
    this.binding = jokeDetailFragment_ViewBinding;
    this.fragment = jokeDetailFragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onShareClick();
  }
}
