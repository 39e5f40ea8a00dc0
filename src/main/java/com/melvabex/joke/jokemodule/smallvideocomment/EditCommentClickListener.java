/*
 * Debounced click handler, built by the detail fragment's view binding, that forwards a click to
 * onEditCommentClick on that fragment. DebouncingOnClickListener calls doClick, so rapid repeat
 * taps are dropped.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditCommentClickListener extends DebouncingOnClickListener {

    final SVideoCommentDetailFragment_ViewBinding binding;
    final SVideoCommentDetailFragment target;

    EditCommentClickListener(SVideoCommentDetailFragment_ViewBinding binding, SVideoCommentDetailFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onEditCommentClick();
    }
}
