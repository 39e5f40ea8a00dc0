/*
 * Click handler that dismisses the comment detail dialog fragment.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {

    final SVideoCommentDetailFragment fragment;

    DismissClickListener(SVideoCommentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View v) {
        fragment.dismiss();
    }
}
