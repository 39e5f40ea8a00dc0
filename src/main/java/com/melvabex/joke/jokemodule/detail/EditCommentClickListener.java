/*
 * Debounced click listener that routes a tap on the comment input to the fragment's
 * onEditCommentClick; DebouncingOnClickListener filters rapid repeat taps before doClick runs.
 */
package com.melvabex.joke.jokemodule.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditCommentClickListener extends DebouncingOnClickListener {
  final JokeDetailFragment_ViewBinding binding;
  final JokeDetailFragment fragment;

  EditCommentClickListener(JokeDetailFragment_ViewBinding jokeDetailFragment_ViewBinding, JokeDetailFragment jokeDetailFragment) {
    super();
    this.binding = jokeDetailFragment_ViewBinding;
    this.fragment = jokeDetailFragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onEditCommentClick();
  }
}
