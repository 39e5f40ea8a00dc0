/*
 * Starts the comment share flow by calling the fragment's shareComment when the share button is
 * tapped.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.view.View;

class ShareButtonClickListener implements View.OnClickListener {

    final CommentDetailFragment fragment;

    ShareButtonClickListener(CommentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        fragment.shareComment();
    }
}
