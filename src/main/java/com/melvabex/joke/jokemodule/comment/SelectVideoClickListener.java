/*
 * Forwards a debounced click to the dialog's onSelectVideoClick. Because the debounce flag is
 * shared, this tap and the picture or publish taps cannot fire together within one frame.
 */
package com.melvabex.joke.jokemodule.comment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectVideoClickListener extends DebouncingOnClickListener {
    final PublishCommentDialog_ViewBinding binding;
    final PublishCommentDialog dialog;

    SelectVideoClickListener(PublishCommentDialog_ViewBinding binding, PublishCommentDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onSelectVideoClick();
    }
}
