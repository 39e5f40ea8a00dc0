/*
 * Forwards a debounced click on the upload dialog's cancel icon to
 * CommentUploadDialog.onViewClicked. DebouncingOnClickListener calls doClick, which runs the
 * dialog's cancel callback.
 */
package com.melvabex.joke.jokemodule.comment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelUploadClickListener extends DebouncingOnClickListener {
  final CommentUploadDialog_ViewBinding binding;
final CommentUploadDialog dialog;
  CancelUploadClickListener (CommentUploadDialog_ViewBinding binding, CommentUploadDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked();
  }
}
