/*
 * Forwards a debounced tap on the publish-comment view to the fragment's onEditCommentClick, so a
 * quick burst of taps triggers it once.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditCommentClickListener extends DebouncingOnClickListener {

  final CommentDetailFragment_ViewBinding binding;
  final CommentDetailFragment fragment;

  EditCommentClickListener(CommentDetailFragment_ViewBinding binding, CommentDetailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onEditCommentClick();
  }
}
