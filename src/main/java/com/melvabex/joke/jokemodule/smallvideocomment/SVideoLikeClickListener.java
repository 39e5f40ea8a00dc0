/*
 * Routes a tap on the like control to the comment fragment. ButterKnife's debouncing base class
 * filters rapid repeat taps before calling doClick.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SVideoLikeClickListener extends DebouncingOnClickListener {
    final SVideoCommentFragment_ViewBinding binding;
    final SVideoCommentFragment fragment;

    SVideoLikeClickListener(SVideoCommentFragment_ViewBinding sVideoCommentFragment_ViewBinding, SVideoCommentFragment sVideoCommentFragment) {
        this.binding = sVideoCommentFragment_ViewBinding;
        this.fragment = sVideoCommentFragment;
    }

    @Override
    public void doClick(View view) {
        // Nothing is checked here, and every tap that gets past the debounce runs onLikeClick.
        this.fragment.onLikeClick();
    }
}
