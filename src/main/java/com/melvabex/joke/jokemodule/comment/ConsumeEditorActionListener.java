package com.melvabex.joke.jokemodule.comment;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Returns true for every actionId and for null key events alike, so none reaches another handler.
 */
class ConsumeEditorActionListener implements TextView.OnEditorActionListener {
    final PublishCommentDialog dialog;

    ConsumeEditorActionListener(PublishCommentDialog dialog) {
        this.dialog = dialog;
    }

    // Consumes every editor action so the keyboard action does nothing.
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return true;
    }
}
