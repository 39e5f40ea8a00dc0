/*
 * Click listener that calls showShareDialog on the detail fragment whenever its view is clicked.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import android.view.View;

class WriteCommentClickListener implements View.OnClickListener {

    final SVideoCommentDetailFragment fragment;

    WriteCommentClickListener(SVideoCommentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showShareDialog();
    }
}
