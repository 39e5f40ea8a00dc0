/*
 * Debounced click listener that routes a collect tap to the fragment's onCollectClick;
 * DebouncingOnClickListener drops rapid repeat taps before doClick runs.
 */
package com.melvabex.joke.jokemodule.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollectClickListener extends DebouncingOnClickListener {
  final JokeDetailFragment fragment;
  final JokeDetailFragment_ViewBinding binding;

  CollectClickListener(JokeDetailFragment_ViewBinding jokeDetailFragment_ViewBinding, JokeDetailFragment jokeDetailFragment) {
    super();
    this.binding = jokeDetailFragment_ViewBinding;
    this.fragment = jokeDetailFragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onCollectClick();
  }
}
