/*
 * Sends a click to the dialog's onPublishClick through Butter Knife's debouncing base class, which
 * ignores further clicks until its re-enable runnable has run on the main thread.
 */
package com.melvabex.joke.jokemodule.comment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishClickListener extends DebouncingOnClickListener {
    final PublishCommentDialog_ViewBinding binding;
    final PublishCommentDialog dialog;

    PublishClickListener(PublishCommentDialog_ViewBinding binding, PublishCommentDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onPublishClick();
    }
}
