/*
 * Handles a tap on the comment detail close control: if the fragment has a commentDetailListener
 * it gets onCloseClick, otherwise the host activity finishes.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.app.Activity;
import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final CommentDetailFragment fragment;

    CloseClickListener(CommentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.commentDetailListener != null) {
            fragment.commentDetailListener.onCloseClick();
        } else {
            Activity activity = fragment.getActivity();
            // getActivity can be null once the fragment is detached, and then nothing is finished.
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
