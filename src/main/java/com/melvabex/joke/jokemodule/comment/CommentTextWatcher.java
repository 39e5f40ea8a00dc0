/*
 * Keeps the dialog's hasDraft flag current after every edit and then has the dialog call
 * updateSubmitState to refresh its submit state.
 */
package com.melvabex.joke.jokemodule.comment;

import android.text.Editable;
import android.text.TextUtils;

import com.melvabex.joke.baselibrary.utils.SimpleTextWatcher;

class CommentTextWatcher extends SimpleTextWatcher {
    final PublishCommentDialog dialog;

    CommentTextWatcher(PublishCommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Trimming first means whitespace-only input counts as empty, so typing only spaces leaves
        // hasDraft false.
        dialog.hasDraft = !TextUtils.isEmpty(dialog.mEtComment.getText().toString().trim());
        dialog.updateSubmitState();
    }
}
