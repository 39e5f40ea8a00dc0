/*
 * Routes a tap on the edit-comment control to the comment fragment. ButterKnife's debouncing base
 * class drops repeat taps that arrive before it re-enables.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SVideoEditClickListener extends DebouncingOnClickListener {
    final SVideoCommentFragment_ViewBinding binding;
    final SVideoCommentFragment fragment;

    SVideoEditClickListener(SVideoCommentFragment_ViewBinding sVideoCommentFragment_ViewBinding, SVideoCommentFragment sVideoCommentFragment) {
        this.binding = sVideoCommentFragment_ViewBinding;
        this.fragment = sVideoCommentFragment;
    }

    @Override
    public void doClick(View view) {
        // The view argument is unused, and every tap that gets past the debounce runs
        // onEditCommentClick.
        this.fragment.onEditCommentClick();
    }
}
